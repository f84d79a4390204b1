/*
 * Collects the horoscope screen's views into final fields: a date entry area, daily and weekly
 * result texts with a scroll view, an expandable hint section, and the premium and upgrade
 * buttons. The constructor copies the references it is given, and the caller is responsible for
 * looking each one up.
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

/**
 * View binding of the horoscope screen (layout activity_horoscope).
 */
public final class HoroscopeBinding {
    public final ImageView backButton;
    public final Button calculateButton;
    /**
     * premiumButton and upgradeButton are distinct Buttons, so a change made to one leaves the
     * other as it was.
     */
    public final Button premiumButton;
    public final CardView adContainer;
    public final TextView dailyLabel;
    public final TextView dailyTitle;
    public final TextView dateHint;
    public final EditText dateInput;
    public final ImageView calendarButton;
    public final View focusView;
    public final ImageView expandIcon;
    public final TextView hintTitle;
    public final TextView hintText;
    public final ConstraintLayout expandableLayout;
    public final TextView statusText;
    public final Button upgradeButton;
    public final ConstraintLayout progressLayout;
    /**
     * A NestedScrollView accepts only one direct child, so views must be added inside that child,
     * not to the scroll view itself.
     */
    public final NestedScrollView resultScroll;
    public final TextView weeklyLabel;
    public final TextView weeklyText;

    /**
     * Takes twenty-five views by position. They include eight TextViews, three Buttons, three
     * ImageViews and three ConstraintLayouts, so a swapped pair of the same type compiles but
     * binds the wrong view. Nothing here checks for null.
     */
    public HoroscopeBinding(ConstraintLayout root, ImageView backButton, Button calculateButton,
                            Button premiumButton, CardView adContainer, TextView dailyLabel,
                            View dailyDivider, TextView dailyTitle, View titleDivider,
                            TextView dateHint, EditText dateInput, ImageView calendarButton,
                            View focusView, ImageView expandIcon, TextView hintTitle,
                            TextView hintText, ConstraintLayout expandableLayout,
                            TextView statusText, Button upgradeButton,
                            ConstraintLayout progressLayout, NestedScrollView resultScroll,
                            TextView weeklyLabel, View weeklyDivider, TextView weeklyText,
                            View bottomDivider) {
        this.backButton = backButton;
        this.calculateButton = calculateButton;
        this.premiumButton = premiumButton;
        this.adContainer = adContainer;
        this.dailyLabel = dailyLabel;
        this.dailyTitle = dailyTitle;
        this.dateHint = dateHint;
        this.dateInput = dateInput;
        this.calendarButton = calendarButton;
        this.focusView = focusView;
        this.expandIcon = expandIcon;
        this.hintTitle = hintTitle;
        this.hintText = hintText;
        this.expandableLayout = expandableLayout;
        this.statusText = statusText;
        this.upgradeButton = upgradeButton;
        this.progressLayout = progressLayout;
        this.resultScroll = resultScroll;
        this.weeklyLabel = weeklyLabel;
        this.weeklyText = weeklyText;
    }
}
