/*
 * Holds the entered date so the birthday countdown can start later from either DateRangeCallback
 * method.
 */
package app.handlers;

import com.fenrirel.agecalculator.BirthdayCountdownActivity;

import java.time.LocalDate;

/**
 * Starts the countdown for the entered date once the ad shown before it is done. The flag is
 * not used.
 */
public final class CountdownStartCallback implements DateRangeCallback {
    public final BirthdayCountdownActivity activity;
    public final LocalDate date;

    public CountdownStartCallback(BirthdayCountdownActivity activity, LocalDate date, boolean flag) {
        this.activity = activity;
        this.date = date;
    }

    @Override
    public void onRangeSelected() {
        activity.startCountdown(date);
    }

    @Override
    public void onRangePreview() {
        // Both methods do the same thing, so the countdown begins whichever way the ad step
        // reports back.
        activity.startCountdown(date);
    }
}
