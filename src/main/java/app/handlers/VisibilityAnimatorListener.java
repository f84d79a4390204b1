/*
 * Shows or hides the share and favorite buttons around the menu animations: mode 0 reveals them
 * when an animation starts, and mode 1 removes them when one ends.
 */
package app.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    public final CalculatorFragment f;

    public VisibilityAnimatorListener(CalculatorFragment f, int mode) {
        this.mode = mode;
        this.f = f;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                // Making the buttons visible at the start lets the fade-in be seen; if they stayed
                // GONE, the animation would play unseen.
                AppUtils.setVisibilityAll(View.VISIBLE, f.binding.shareButton, f.binding.favoriteButton);
                break;

            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 1:
                AppUtils.setVisibilityAll(View.GONE, f.binding.shareButton, f.binding.favoriteButton);
                break;

            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

}
