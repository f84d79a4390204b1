/*
 * Holds final references to the days counter screen's views, passed in one by one and copied by
 * the constructor. Three of the chip fields and one card field are second names for objects
 * already stored, so the binding has more fields than distinct views.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;

// View binding of the days counter screen; the chips and the ad card are also read under a second name.
public final class DaysCounterBinding {
    public final ImageView backButton;
    public final Button calculateButton;
    public final Chip saturdayChip;
    public final Chip secondSaturdayChip;
    public final Chip sundayChip;
    public final Chip excludeStartChip;
    public final Chip includeEndChip;
    public final Chip countDaysChip;
    /**
     * adContainer is the same CardView as adCard, so hiding it through either name hides it for
     * both.
     */
    public final CardView adCard;
    public final CardView adContainer;
    public final View focusView;
    public final CardView resultDetails;
    public final TextView startDateHint;
    public final EditText startDateInput;
    public final ImageView startDatePicker;
    public final ImageView resultExtra;
    public final TextView saturdaysCount;
    public final TextView endDateHint;
    public final EditText endDateInput;
    public final ImageView endDatePicker;
    public final TextView sundaysCount;
    public final CardView resultLayout;
    public final TextView resultText;

    /**
     * Takes twenty positional arguments, including three Chips in a row and two EditTexts with
     * their picker ImageViews. Swapping neighbours of the same type compiles but binds the wrong
     * views, and through the aliases the error spreads to a second field name.
     */
    public DaysCounterBinding(ConstraintLayout root, ImageView backButton, Button calculateButton,
            Chip saturdayChip, Chip secondSaturdayChip, Chip sundayChip, CardView adCard,
            View focusView, CardView resultDetails, TextView startDateHint, EditText startDateInput,
            ImageView startDatePicker, ImageView resultExtra, TextView saturdaysCount,
            TextView endDateHint, EditText endDateInput, ImageView endDatePicker,
            TextView sundaysCount, CardView resultLayout, TextView resultText) {
        this.backButton = backButton;
        this.calculateButton = calculateButton;
        this.saturdayChip = saturdayChip;
        this.secondSaturdayChip = secondSaturdayChip;
        this.sundayChip = sundayChip;
        // excludeStartChip, includeEndChip and countDaysChip are not separate chips. They are the
        // same objects as saturdayChip, secondSaturdayChip and sundayChip, in that order, so a
        // check state or listener set through one name is seen through the other.
        this.excludeStartChip = saturdayChip;
        this.includeEndChip = secondSaturdayChip;
        this.countDaysChip = sundayChip;
        this.adCard = adCard;
        this.adContainer = adCard;
        this.focusView = focusView;
        this.resultDetails = resultDetails;
        this.startDateHint = startDateHint;
        this.startDateInput = startDateInput;
        this.startDatePicker = startDatePicker;
        this.resultExtra = resultExtra;
        this.saturdaysCount = saturdaysCount;
        this.endDateHint = endDateHint;
        this.endDateInput = endDateInput;
        this.endDatePicker = endDatePicker;
        this.sundaysCount = sundaysCount;
        this.resultLayout = resultLayout;
        this.resultText = resultText;
    }
}
