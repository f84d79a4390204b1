/*
 * Links the ad step to the calculator. refresh() may be called from any thread, and it reposts to
 * the main looper so that showResult runs on the UI thread.
 */
package app.handlers;

import android.os.Handler;
import android.os.Looper;

import java.time.LocalDate;
import java.time.LocalTime;

/**
 * Shows the calculator result once the ad before it is done, on the main looper.
 */
public final class ResultCallback implements Refreshable, Runnable {
    public final CalculatorFragment fragment;
    public final LocalDate date;
    public final LocalTime time;
    public final int mode;

    public ResultCallback(CalculatorFragment fragment, LocalDate date, LocalTime time, int mode) {
        this.fragment = fragment;
        this.date = date;
        this.time = time;
        this.mode = mode;
    }

    @Override
    public void refresh() {
        // A new Handler is made on each call. Posting this means run() happens later, never inside
        // refresh() itself, even when refresh() is called on the main thread.
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        fragment.showResult(date, time);
    }
}
