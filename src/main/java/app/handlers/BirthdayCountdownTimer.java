/*
 * Drives the birthday countdown display, ticking once per second until the target time and then
 * switching to the birthday message. onFinish also sets activity.initialized, which enables the
 * animation replay in ActionLongClickListener.
 */
package app.handlers;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrirel.agecalculator.BirthdayCountdownActivity;
import com.fenrirel.agecalculator.R;

public final class BirthdayCountdownTimer extends CountDownTimer {

    public final BirthdayCountdownActivity activity;


    public BirthdayCountdownTimer(BirthdayCountdownActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        BirthdayCountdownActivity activity = this.activity;
        activity.initialized = true;
        ((TextView) activity.binding.daysText).setVisibility(View.VISIBLE);
        ((TextView) activity.binding.daysText).setText(R.string.happy_birthday);
        ((TextView) activity.binding.timeText).setText(R.string.text_random);

        // Start Lottie animation
        LottieAnimationView lottieView = (LottieAnimationView) activity.binding.animationView;
        lottieView.playAnimation();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Splits the remaining time into whole units. For example, 90061000 ms gives 90061 s,
        // which is 1 day, 1 hour (3661 / 3600), 1 minute (61 / 60) and 1 second.
        long seconds = millisUntilFinished / 1000;
        long days = seconds / (24 * 3600);
        long hours = (seconds % (24 * 3600)) / 3600;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;
        // Under one day the days line is set INVISIBLE rather than GONE, so its space is kept.
        // Exactly one day uses the singular day_away string, and more days use days_away_msg with
        // the count.
        BirthdayCountdownActivity activity = this.activity;

        // Update UI
        if (days > 0) {
            ((TextView) activity.binding.daysText).setText((days == 1) ? activity.getString(R.string.day_away) : String.format(activity.getString(R.string.days_away_msg), days));
            ((TextView) activity.binding.daysText).setVisibility(View.VISIBLE);
        } else {
            ((TextView) activity.binding.daysText).setVisibility(View.INVISIBLE);
        }

        ((TextView) activity.binding.timeText).setText(String.format(activity.getString(R.string.time_away_msg),
                hours, minutes, remainingSeconds));
    }
}
