package app.handlers;

import com.fenrirel.agecalculator.TimeCounterActivity;

/**
 * Handles loading ads or calculating time count in
 * {@link TimeCounterActivity}.
 */
public final class TimeCounterTask implements Runnable {

    /**
     * Mode 0 reposts this task with mode 1 onto the UI thread, 1 shows the ad there, and any other
     * value runs calculateDifference.
     */
    public final int mode;
    public final TimeCounterActivity activity;

    public TimeCounterTask(TimeCounterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        TimeCounterActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Load the ad on the UI thread
                activity.runOnUiThread(new TimeCounterTask(activity, 1));
                break;
            case 1:
                activity.adHelper.showAd(activity.binding.adContainer);
                break;
            default:
                /* Start the calculation */
                activity.calculateDifference();
                break;
        }
    }
}
