/*
 * A Runnable whose mode selects the work. Mode 0 reposts itself as mode 1 through runOnUiThread,
 * and mode 1 calls bannerController.loadInto on adCard. Any other mode runs calculateDays directly
 * on whatever thread runs the task.
 */
package app.handlers;

import com.fenrirel.agecalculator.DaysCounterActivity;

public final class DaysCounterTask implements Runnable {
    public final int mode;
    public final DaysCounterActivity activity;

    public DaysCounterTask(DaysCounterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.runOnUiThread(new DaysCounterTask(activity, 1));
                break;
            case 1:
                activity.bannerController.loadInto(activity.binding.adCard);
                break;
            default:
                activity.calculateDays();
                break;
        }
    }
}
