/*
 * Hides a view once its animation finishes.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Mode 6 hides the view when the animation ends.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int mode;

    public ViewAnimatorListener(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE rather than INVISIBLE, so the view also stops taking up space in the layout.
        view.setVisibility(View.GONE);
    }
}
