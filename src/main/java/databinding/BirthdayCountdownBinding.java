/*
 * Holds direct references to the birthday countdown screen's views, so the screen's code can reach
 * them without repeated lookups. The caller finds each view and passes it in, and the constructor
 * only copies the references. Every field is final, so a new binding is needed whenever the layout
 * is inflated again; otherwise the fields keep pointing at the old views.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of the birthday countdown screen (layout activity_birthday_countdown). The root is
 * passed twice, as the root and as rootLayout.
 */
public final class BirthdayCountdownBinding {
    public final ImageView backButton;
    public final Button submitButton;
    public final CardView resultCard;
    public final TextView daysText;
    public final TextView timeText;
    public final ImageView photoView;
    public final CardView adCard;
    public final TextView counterView;
    public final EditText dateInput;
    public final ImageView clearButton;
    public final View keyboardAnchor;
    public final ImageView hintIcon;
    public final LottieAnimationView animationView;
    /**
     * Holds the screen's top-level layout, so a visibility or layout change made through it
     * reaches every other view in this binding.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView shareButton;
    public final ConstraintLayout inputLayout;
    /**
     * A ViewPager2 chooses the page it shows through its adapter and current item, not through
     * this binding.
     */
    public final ViewPager2 pager;

    /**
     * Arguments are matched by position, not by name. Among them are five ImageViews, two
     * CardViews and three ConstraintLayouts, so swapping two of the same type at the call site
     * still compiles but binds the wrong views.
     */
    public BirthdayCountdownBinding(ConstraintLayout root, ImageView backButton,
            Button submitButton, CardView resultCard, TextView daysText, TextView timeText,
            ImageView photoView, CardView adCard, TextView counterView, EditText dateInput,
            ImageView clearButton, View keyboardAnchor, ImageView hintIcon,
            LottieAnimationView animationView, ConstraintLayout rootLayout, ImageView shareButton,
            ConstraintLayout inputLayout, ViewPager2 pager) {
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.resultCard = resultCard;
        this.daysText = daysText;
        this.timeText = timeText;
        this.photoView = photoView;
        this.adCard = adCard;
        this.counterView = counterView;
        this.dateInput = dateInput;
        this.clearButton = clearButton;
        this.keyboardAnchor = keyboardAnchor;
        this.hintIcon = hintIcon;
        this.animationView = animationView;
        this.rootLayout = rootLayout;
        this.shareButton = shareButton;
        this.inputLayout = inputLayout;
        this.pager = pager;
    }
}
