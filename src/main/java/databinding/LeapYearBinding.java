/*
 * Serves two screens with one class: the first constructor fills the leap year views and the
 * second fills the zodiac screen's views. Each constructor sets only its own fields and leaves the
 * rest null, so code must read only the fields of the constructor that built the binding. Unlike
 * most bindings here, the fields are public and mutable.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

// View binding of the leap year screen.
public final class LeapYearBinding {
    public ImageView backButton;
    public Button calculateButton;
    public CardView adContainer;
    public View focusView;
    public MaterialCardView nextYearsCard;
    public ImageView resultTitle;
    public TextView hintText;
    public TextView placeholderView;
    public TextView nextYearsText;
    public TextView previousYearsText;
    public TextView resultText;
    public MaterialCardView previousYearsCard;
    public TextView nextYearsTitle;
    public EditText yearInput;
    // Zodiac screen's views (second constructor).
    public Button resetButton;
    public CardView adCard;
    public TextView dateLabel;
    public EditText dateInput;
    public ImageView calendarButton;
    public ImageView titleIcon;
    public TextView titleText;
    public TextView subtitleText;
    public ImageView resultImage;
    public CardView resultCard;

    /**
     * Both constructors take fifteen arguments whose first four types match, so the compiler picks
     * between them by the later types. For example, a MaterialCardView in sixth place selects this
     * form, while an EditText there selects the zodiac form. In this form, resetButton, adCard,
     * dateLabel, dateInput, calendarButton and the other zodiac fields stay null.
     */
    public LeapYearBinding(ConstraintLayout root, ImageView backButton, Button calculateButton,
            CardView adContainer, View focusView, MaterialCardView nextYearsCard,
            ImageView resultTitle, TextView hintText, TextView placeholderView,
            TextView nextYearsText, TextView previousYearsText, TextView resultText,
            MaterialCardView previousYearsCard, TextView nextYearsTitle, EditText yearInput) {
        this.backButton = backButton;
        this.calculateButton = calculateButton;
        this.adContainer = adContainer;
        this.focusView = focusView;
        this.nextYearsCard = nextYearsCard;
        this.resultTitle = resultTitle;
        this.hintText = hintText;
        this.placeholderView = placeholderView;
        this.nextYearsText = nextYearsText;
        this.previousYearsText = previousYearsText;
        this.resultText = resultText;
        this.previousYearsCard = previousYearsCard;
        this.nextYearsTitle = nextYearsTitle;
        this.yearInput = yearInput;
    }

    /**
     * backButton, focusView, calculateButton and resultText are shared with the leap year form,
     * and yearInput and the other leap year fields stay null here. calculateButton comes tenth in
     * this constructor but third in the other, so calls must not be copied between the two.
     */
    public LeapYearBinding(ConstraintLayout root, ImageView backButton, Button resetButton,
            CardView adCard, TextView dateLabel, EditText dateInput, ImageView calendarButton,
            View focusView, ImageView titleIcon, Button calculateButton, TextView titleText,
            TextView subtitleText, TextView resultText, ImageView resultImage, CardView resultCard) {
        this.backButton = backButton;
        this.resetButton = resetButton;
        this.adCard = adCard;
        this.dateLabel = dateLabel;
        this.dateInput = dateInput;
        this.calendarButton = calendarButton;
        this.focusView = focusView;
        this.titleIcon = titleIcon;
        this.calculateButton = calculateButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.resultText = resultText;
        this.resultImage = resultImage;
        this.resultCard = resultCard;
    }
}
