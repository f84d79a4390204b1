/*
 * Animates a view's height by writing each frame's value into its layout params.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Mode 2 sets the view's height to each animated value.
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int mode;

    public HeightUpdateListener(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ValueAnimator.ofInt(0, 300) does, growing
        // the view to 300 px. Float values throw here.
        view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        // Changing the params alone does not relayout the view.
        view.requestLayout();
    }
}
