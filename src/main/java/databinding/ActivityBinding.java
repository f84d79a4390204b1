/*
 * Holds every view of the age difference screen. The inflater passes each one in, except the share
 * tip, which the constructor finds inside the root by id. Fields come in matching start and end
 * sets for the two dates being compared. A set of total fields shows the result in each unit.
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

import com.fenrirel.agecalculator.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the age difference screen (layout activity_age_difference). The share tip is
 * looked up here, next to the share button it belongs to.
 */
public final class ActivityBinding {
    /**
     * Must not be null, because the constructor calls findViewById on it.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView backIcon;
    public final Button calculateButton;
    public final CardView adContainer;
    public final TextView differenceDetailText;
    public final View focusView;
    public final TextView startAgeText;
    public final TextView startDateHint;
    /**
     * Dates are typed into EditText fields, so they stay strings until the activity parses them.
     */
    public final EditText startDateInput;
    public final ImageView startCalendarIcon;
    public final TextView startLabelText;
    /**
     * A Material text field, which is still an EditText subclass, so EditText methods apply.
     */
    public final TextInputEditText startNameInput;
    public final TextView startTimeText;
    public final ImageView expandIcon;
    public final ConstraintLayout inputLayout;
    public final TextView summaryText;
    public final ConstraintLayout contentLayout;
    public final NestedScrollView resultScroll;
    /**
     * The end fields mirror the start fields one for one. A change to one set usually needs the
     * same change to the other.
     */
    public final TextView endAgeText;
    public final TextView endDateHint;
    public final EditText endDateInput;
    public final ImageView endCalendarIcon;
    public final TextView endLabelText;
    public final TextInputEditText endNameInput;
    public final TextView endTimeText;
    public final FloatingActionButton resetButton;
    /**
     * Six total fields, from years down to seconds, each show the same difference in a single
     * unit. They are plain TextViews, and the activity writes their text.
     */
    public final TextView totalDaysText;
    public final TextView totalHoursText;
    public final TextView totalMinutesText;
    public final TextView totalMonthsText;
    public final TextView totalSecondsText;
    public final TextView totalYearsText;
    /**
     * Typed as View rather than TextView because it is looked up, not passed in. findViewById
     * returns null when the layout has no share_tip view, so readers must allow for null.
     */
    public final View tipText;

    /**
     * Over thirty positional parameters, many of the same type. A swapped pair compiles but binds
     * the wrong views, so the inflater's argument order must match this list exactly.
     */
    public ActivityBinding(ConstraintLayout rootLayout, ImageView backIcon, Button calculateButton,
                           CardView adContainer, TextView differenceDetailText, View focusView,
                           TextView startAgeText, TextView startDateHint, EditText startDateInput,
                           ImageView startCalendarIcon, TextView startLabelText,
                           TextInputEditText startNameInput, TextView startTimeText,
                           ImageView expandIcon, ConstraintLayout inputLayout, TextView summaryText,
                           ConstraintLayout contentLayout, NestedScrollView resultScroll,
                           TextView endAgeText, TextView endDateHint, EditText endDateInput,
                           ImageView endCalendarIcon, TextView endLabelText,
                           TextInputEditText endNameInput, TextView endTimeText,
                           FloatingActionButton resetButton, TextView totalDaysText,
                           TextView totalHoursText, TextView totalMinutesText,
                           TextView totalMonthsText, TextView totalSecondsText,
                           TextView totalYearsText) {
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.calculateButton = calculateButton;
        this.adContainer = adContainer;
        this.differenceDetailText = differenceDetailText;
        this.focusView = focusView;
        this.startAgeText = startAgeText;
        this.startDateHint = startDateHint;
        this.startDateInput = startDateInput;
        this.startCalendarIcon = startCalendarIcon;
        this.startLabelText = startLabelText;
        this.startNameInput = startNameInput;
        this.startTimeText = startTimeText;
        this.expandIcon = expandIcon;
        this.inputLayout = inputLayout;
        this.summaryText = summaryText;
        this.contentLayout = contentLayout;
        this.resultScroll = resultScroll;
        this.endAgeText = endAgeText;
        this.endDateHint = endDateHint;
        this.endDateInput = endDateInput;
        this.endCalendarIcon = endCalendarIcon;
        this.endLabelText = endLabelText;
        this.endNameInput = endNameInput;
        this.endTimeText = endTimeText;
        this.resetButton = resetButton;
        this.totalDaysText = totalDaysText;
        this.totalHoursText = totalHoursText;
        this.totalMinutesText = totalMinutesText;
        this.totalMonthsText = totalMonthsText;
        this.totalSecondsText = totalSecondsText;
        this.totalYearsText = totalYearsText;
        // Uses the rootLayout parameter, not the field, so it does not depend on assignment order.
        // The search covers rootLayout and all its descendants.
        this.tipText = rootLayout.findViewById(R.id.share_tip);
    }
}
