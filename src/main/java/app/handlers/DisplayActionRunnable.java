/*
 * Runs one of two actions for a DisplayActivity, chosen by the action code. Action 0 decides what
 * follows: without signedByPlayStore it stops the animation and shows the text and button.
 * Otherwise it opens MainActivity directly or hands off to ShowAppOpenAdTask on the app's current
 * activity. Any other action scales the image back to normal size, which DisplayClickListener uses
 * as the end step of its grow animation.
 */
package app.handlers;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrirel.agecalculator.AdapterAdsOpen;
import com.fenrirel.agecalculator.DisplayActivity;
import com.fenrirel.agecalculator.MainActivity;

public final class DisplayActionRunnable implements Runnable {
    public final DisplayActivity activity;

    public DisplayActionRunnable(DisplayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        DisplayActivity activity = (DisplayActivity) this.activity;
        int action = this.action;
        switch (action) {
            case 0:

                // The animation is cancelled before it is hidden, and only then do the text and
                // button become visible.
                if (!activity.signedByPlayStore) {
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) activity.binding.animationView;
                    lottieAnimationView.cancelAnimation();
                    ((LottieAnimationView) activity.binding.animationView).setVisibility(View.GONE);
                    layouts.DisplayBinding binding = activity.binding;
                    AppUtils.setVisibilityAll(View.VISIBLE, (TextView) binding.textView, (Button) binding.button);
                } else {
                    // When either static flag is set, the ad is skipped and MainActivity opens at
                    // once.
                    if (DisplayActivity.firstTime || DisplayActivity.ageForeverUser) {
                        AppUtils.launchWithCreatorTag(activity, MainActivity.class, "FROM_DISPLAY_JJ_ACTIVITY_AGE");
                    } else {
                        AdapterAdsOpen adapterAdsOpen = (AdapterAdsOpen) activity.getApplication();
                        OpenMainTask mainActivityExtra = new OpenMainTask(activity, 5);
                        // The ad task is posted only if the app's currentActivity reference is
                        // set, still holds an activity, and that activity is not destroyed;
                        // otherwise nothing is launched from here.
                        if (adapterAdsOpen.currentActivity != null && adapterAdsOpen.currentActivity.get() != null && !((Activity) adapterAdsOpen.currentActivity.get()).isDestroyed()) {
                            ((Activity) adapterAdsOpen.currentActivity.get()).runOnUiThread(new ShowAppOpenAdTask(adapterAdsOpen, 4, mainActivityExtra));
                        }
                    }
                }
                return;
            // Returns the image to scale 1.0 over 500 ms and undoes the 1.2 growth started in
            // DisplayClickListener.
            default: {
                ((ImageView) activity.binding.imageView).animate().scaleX(1.0F).scaleY(1.0F).setDuration(500L);
                return;
            }
        }
    }

    public final int action;
}
