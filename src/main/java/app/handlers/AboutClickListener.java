/*
 * Handles clicks on the about screen, with the action chosen by an integer mode fixed at
 * construction. Mode 0 closes the activity. Mode 1 starts an endless spin on rateIcon. Modes 2 and
 * 3 pass a fixed address and a string resource to AppUtils.openUrl. Any other mode drops relyIcon
 * toward the bottom of the screen with a bouncing motion.
 */
package app.handlers;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.fenrirel.agecalculator.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {
    public final int mode;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                final ImageView firebaseLogo = activity.binding.rateIcon;
                // A pivot of 0.5, 0.5 relative to itself turns the icon about its own centre. With
                // 3000 ms per turn, a linear interpolator and INFINITE repeats, it turns at a
                // steady 120 degrees per second until the animation is cleared.
                final Animation firebaseAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                firebaseAnimation.setDuration(3000);
                firebaseAnimation.setInterpolator(new LinearInterpolator());
                firebaseAnimation.setRepeatCount(Animation.INFINITE);
                firebaseLogo.startAnimation(firebaseAnimation);
                break;
            case 2:
                AppUtils.openUrl(activity, "https://www.freepik.com", activity.getString(2131886467));
                break;
            case 3:
                AppUtils.openUrl(activity, "http://www.rapidapi.com", activity.getString(2131886467));
                break;
            default:
                final ImageView imageView = activity.binding.relyIcon;
                final float screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
                // The drop is the distance from the icon's bottom to the screen height, less the
                // adCard height. For example, a 2000 px screen, a bottom at 600 and a 150 px card
                // give 1250 px. This reads laid-out view positions, so layout must have run.
                final float targetY = (screenHeight - imageView.getBottom()) - activity.binding.adCard.getHeight();
                final Animation animation = new TranslateAnimation(0f, 0f, 0f, targetY);
                animation.setDuration(5000);
                animation.setInterpolator(new ScaledBounceInterpolator());
                // At the end, ImageRestoreListener clears the animation from the icon and
                // re-applies its bounds.
                animation.setAnimationListener(new ImageRestoreListener(imageView));
                imageView.startAnimation(animation);
                break;
        }
    }
}
