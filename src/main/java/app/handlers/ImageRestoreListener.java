/*
 * An animation listener that acts only when an animation ends, clearing it from the image.
 */
package app.handlers;

import android.view.animation.Animation;
import android.widget.ImageView;

public final class ImageRestoreListener implements Animation.AnimationListener {
    public final ImageView image;

    public ImageRestoreListener(ImageView image) {
        this.image = image;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        image.clearAnimation();
        // Re-applies the view's current left, top, right and bottom values, so its laid-out
        // position stays where it was.
        image.layout(image.getLeft(), image.getTop(), image.getRight(), image.getBottom());
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
