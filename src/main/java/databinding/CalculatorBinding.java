/*
 * Gathers the calculator page's views into one object of final fields, built once by the caller
 * that looks each view up. The fields fall into three groups: an input part (date and time fields
 * with their picker icons and labels), a result part (a per-unit set and a total set of texts,
 * with a scroll view), and three floating buttons. The binding does no work beyond holding the
 * references.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the calculator page (f_calculator), in the order CalculatorFragment looks them up.
 */
public final class CalculatorBinding {
    /**
     * The page's top-level layout, which holds every other view of this binding.
     */
    public final ConstraintLayout root;
    public final FloatingActionButton favoriteButton;
    public final Button calculateButton;
    public final TextView dateLabel;
    public final EditText dateInput;
    public final ImageView datePickerIcon;
    public final TextView birthDayText;
    public final TextView daysText;
    public final CardView timeCard;
    public final View keyboardAnchor;
    public final ImageView expandIcon;
    public final TextView hoursText;
    public final ConstraintLayout inputBlock;
    public final TextView minutesText;
    public final TextView monthsText;
    public final FloatingActionButton menuButton;
    public final ConstraintLayout shareArea;
    /**
     * A NestedScrollView accepts only one direct child, so anything added to it must go into that
     * child's layout.
     */
    public final NestedScrollView resultScroll;
    public final TextView secondsText;
    public final FloatingActionButton shareButton;
    public final TextView timeLabel;
    public final EditText timeInput;
    public final ImageView timePickerIcon;
    /**
     * The total texts are a second set of six, one per unit from years to seconds, beside the
     * yearsText to secondsText set. Nothing here links the two sets, so each must be filled on its
     * own.
     */
    public final TextView totalDaysText;
    public final TextView totalHoursText;
    public final TextView totalMinutesText;
    public final TextView totalMonthsText;
    public final TextView totalSecondsText;
    public final TextView totalYearsText;
    public final TextView yearsText;

    /**
     * Takes thirty views by position. Fifteen are TextViews and three are FloatingActionButtons,
     * and views of the same type often sit side by side. A swapped pair at the call site therefore
     * compiles but shows values in the wrong place.
     */
    public CalculatorBinding(ConstraintLayout root, FloatingActionButton favoriteButton,
                             Button calculateButton, TextView dateLabel, EditText dateInput,
                             ImageView datePickerIcon, TextView birthDayText, TextView daysText,
                             CardView timeCard, View keyboardAnchor, ImageView expandIcon,
                             TextView hoursText, ConstraintLayout inputBlock, TextView minutesText,
                             TextView monthsText, FloatingActionButton menuButton,
                             ConstraintLayout shareArea, NestedScrollView resultScroll,
                             TextView secondsText, FloatingActionButton shareButton,
                             TextView timeLabel, EditText timeInput, ImageView timePickerIcon,
                             TextView totalDaysText, TextView totalHoursText,
                             TextView totalMinutesText, TextView totalMonthsText,
                             TextView totalSecondsText, TextView totalYearsText, TextView yearsText) {
        this.root = root;
        this.favoriteButton = favoriteButton;
        this.calculateButton = calculateButton;
        this.dateLabel = dateLabel;
        this.dateInput = dateInput;
        this.datePickerIcon = datePickerIcon;
        this.birthDayText = birthDayText;
        this.daysText = daysText;
        this.timeCard = timeCard;
        this.keyboardAnchor = keyboardAnchor;
        this.expandIcon = expandIcon;
        this.hoursText = hoursText;
        this.inputBlock = inputBlock;
        this.minutesText = minutesText;
        this.monthsText = monthsText;
        this.menuButton = menuButton;
        this.shareArea = shareArea;
        this.resultScroll = resultScroll;
        this.secondsText = secondsText;
        this.shareButton = shareButton;
        this.timeLabel = timeLabel;
        this.timeInput = timeInput;
        this.timePickerIcon = timePickerIcon;
        this.totalDaysText = totalDaysText;
        this.totalHoursText = totalHoursText;
        this.totalMinutesText = totalMinutesText;
        this.totalMonthsText = totalMonthsText;
        this.totalSecondsText = totalSecondsText;
        this.totalYearsText = totalYearsText;
        this.yearsText = yearsText;
    }
}
