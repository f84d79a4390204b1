/*
 * Handles long presses on the birthday countdown screen, with the action code fixed at
 * construction choosing the behaviour. Code 0 opens an image picker for premium users, and any
 * other code replays the Lottie animation once the countdown has finished.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrirel.agecalculator.BirthdayCountdownActivity;
import com.fenrirel.agecalculator.DisplayActivity;
import com.fenrirel.agecalculator.R;

public final class ActionLongClickListener implements View.OnLongClickListener {

    public final int action;
    public final BirthdayCountdownActivity activity;

    public ActionLongClickListener(BirthdayCountdownActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        BirthdayCountdownActivity activity = this.activity;
        switch (action) {
            case 0:
                // ageForeverUser is a static flag read at press time. Non-premium users get a
                // toast, and nothing is launched.
                if (DisplayActivity.ageForeverUser) {
                    Intent pickerIntent = new Intent("android.intent.action.PICK");
                    pickerIntent.setType("image/*");
                    activity.resultLauncher.launch(pickerIntent);
                } else {
                    AppUtils.showShortToast(activity, activity.getString(R.string.pursue_msg));
                }
                return true;

            default:
                // BirthdayCountdownTimer.onFinish sets initialized to true, so a press before the
                // countdown ends does nothing. The press is still consumed because true is
                // returned.
                if (activity.initialized) {
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) activity.binding.animationView;
                    lottieAnimationView.playAnimation();
                }
                return true;
        }

    }
}
