/*
 * A Runnable selected by mode. Mode 0 posts a new mode 1 task with runOnUiThread, and mode 1 calls
 * pendingTask.loadInto on adCard. Other modes call calculate on the thread that runs the task.
 */
package app.handlers;

import com.fenrirel.agecalculator.DaysInYearActivity;

public final class DaysInYearTask implements Runnable {
    public final int mode;
    public final DaysInYearActivity activity;

    public DaysInYearTask(DaysInYearActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // A new instance is needed because mode is final and cannot be switched on this
                // one.
                activity.runOnUiThread(new DaysInYearTask(activity, 1));
                break;
            case 1:
                activity.pendingTask.loadInto(activity.binding.adCard);
                break;
            default:
                activity.calculate();
                break;
        }
    }
}
