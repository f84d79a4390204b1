/*
 * Holds the time counter screen's views in final fields. These are start and end time inputs with
 * their hints and picker icons, a result card with its image and total text, a details card with
 * four unit texts, and a help button. The constructor only copies what it is given.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

// View binding of the time counter screen.
public final class TimeCounterBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final Button calculateButton;
    public final CardView adContainer;
    public final View focusView;
    public final TextView startTimeHint;
    public final EditText startTimeInput;
    public final ImageView startTimePicker;
    public final ImageView resultImage;
    /**
     * resultCard and resultDetailsCard are separate CardViews, so showing or hiding one leaves the
     * other as it was.
     */
    public final CardView resultCard;
    public final TextView totalDifferenceText;
    public final TextView endTimeHint;
    public final EditText endTimeInput;
    public final ImageView endTimePicker;
    public final ImageView helpButton;
    public final TextView hoursText;
    public final TextView millisecondsText;
    public final TextView minutesText;
    public final TextView secondsText;
    public final CardView resultDetailsCard;

    /**
     * Takes twenty arguments by position. The four unit texts come in alphabetical order (hours,
     * milliseconds, minutes, seconds) rather than by size, so an argument list written from
     * largest unit to smallest would bind the wrong texts.
     */
    public TimeCounterBinding(ConstraintLayout root, ImageView backButton, Button calculateButton,
            CardView adContainer, View focusView, TextView startTimeHint, EditText startTimeInput,
            ImageView startTimePicker, ImageView resultImage, CardView resultCard,
            TextView totalDifferenceText, TextView endTimeHint, EditText endTimeInput,
            ImageView endTimePicker, ImageView helpButton, TextView hoursText,
            TextView millisecondsText, TextView minutesText, TextView secondsText,
            CardView resultDetailsCard) {
        this.root = root;
        this.backButton = backButton;
        this.calculateButton = calculateButton;
        this.adContainer = adContainer;
        this.focusView = focusView;
        this.startTimeHint = startTimeHint;
        this.startTimeInput = startTimeInput;
        this.startTimePicker = startTimePicker;
        this.resultImage = resultImage;
        this.resultCard = resultCard;
        this.totalDifferenceText = totalDifferenceText;
        this.endTimeHint = endTimeHint;
        this.endTimeInput = endTimeInput;
        this.endTimePicker = endTimePicker;
        this.helpButton = helpButton;
        this.hoursText = hoursText;
        this.millisecondsText = millisecondsText;
        this.minutesText = minutesText;
        this.secondsText = secondsText;
        this.resultDetailsCard = resultDetailsCard;
    }
}
