/*
 * Holds the premium screen's views as final fields, filled by the constructor from references the
 * caller has looked up. They are the price, title and subtitle texts, eight feature lines, and the
 * purchase, back and support buttons.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

// View binding of the premium layout (activity_premium).
public final class PremiumBinding {
    public final TextView priceText;
    public final ImageView backButton;
    public final ImageView logoImage;
    public final ImageView supportButton;
    /**
     * The eight feature texts are separate fields, not a list, so code that sets all of them must
     * name each one.
     */
    public final TextView firstFeature;
    public final TextView secondFeature;
    public final TextView thirdFeature;
    public final TextView fourthFeature;
    public final TextView fifthFeature;
    public final TextView sixthFeature;
    public final TextView seventhFeature;
    public final TextView eighthFeature;
    public final Button purchaseButton;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Takes sixteen views in order. Eleven are TextViews, eight of them in an unbroken run, so a
     * slip in that run compiles but puts a feature in the wrong line.
     */
    public PremiumBinding(ConstraintLayout root, TextView priceText, ImageView backButton,
            ImageView logoImage, ImageView supportButton, TextView firstFeature,
            TextView secondFeature, TextView thirdFeature, TextView fourthFeature,
            TextView fifthFeature, TextView sixthFeature, TextView seventhFeature,
            TextView eighthFeature, Button purchaseButton, TextView subtitleText,
            TextView titleText) {
        this.priceText = priceText;
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.supportButton = supportButton;
        this.firstFeature = firstFeature;
        this.secondFeature = secondFeature;
        this.thirdFeature = thirdFeature;
        this.fourthFeature = fourthFeature;
        this.fifthFeature = fifthFeature;
        this.sixthFeature = sixthFeature;
        this.seventhFeature = seventhFeature;
        this.eighthFeature = eighthFeature;
        this.purchaseButton = purchaseButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
