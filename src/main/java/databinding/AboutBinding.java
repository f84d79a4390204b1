/*
 * Holds the about screen's views after inflation. Every field is final and set once by the
 * constructor, and callers read them directly.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the about screen (layout activity_about).
 */
public final class AboutBinding {
    public final ImageView backButton;
    public final CardView adCard;
    /**
     * The numbered line views are plain Views with no behaviour given here.
     */
    public final View firstLine;
    public final TextView shareText;
    public final ImageView rateIcon;
    /**
     * The three cards are plain CardViews; this binding attaches no click handling to them.
     */
    public final CardView firstCard;
    public final View secondLine;
    public final View thirdLine;
    public final ImageView relyIcon;
    public final TextView moreAppsText;
    public final CardView secondCard;
    public final View fourthLine;
    public final View fifthLine;
    public final CardView thirdCard;
    public final View sixthLine;
    public final View seventhLine;

    /**
     * The root layout is only a parameter. Fields are assigned in parameter order, and many
     * parameters share a type, so swapping two arguments still compiles but binds the wrong view
     * without any error.
     */
    public AboutBinding(ConstraintLayout root, ImageView backButton, CardView adCard,
            View firstLine, TextView shareText, ImageView rateIcon, CardView firstCard,
            View secondLine, View thirdLine, ImageView relyIcon, TextView moreAppsText,
            CardView secondCard, View fourthLine, View fifthLine, CardView thirdCard,
            View sixthLine, View seventhLine) {
        this.backButton = backButton;
        this.adCard = adCard;
        this.firstLine = firstLine;
        this.shareText = shareText;
        this.rateIcon = rateIcon;
        this.firstCard = firstCard;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.relyIcon = relyIcon;
        this.moreAppsText = moreAppsText;
        this.secondCard = secondCard;
        this.fourthLine = fourthLine;
        this.fifthLine = fifthLine;
        this.thirdCard = thirdCard;
        this.sixthLine = sixthLine;
        this.seventhLine = seventhLine;
    }
}
