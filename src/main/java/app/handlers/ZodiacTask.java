/*
 * A Runnable selected by mode. Mode 0 posts a mode 2 task, not a mode 1 task, to the UI thread.
 * Mode 1 runs calculate on the current thread, and mode 2 and others call bannerAd.loadInto on
 * adCard.
 */
package app.handlers;

import com.fenrirel.agecalculator.ZodiacActivity;

public final class ZodiacTask implements Runnable{
    public final int mode;
    public final ZodiacActivity activity;

    public ZodiacTask(ZodiacActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.runOnUiThread(new ZodiacTask(activity, 2));
                break;
            case 1:
                activity.calculate();
                break;
            default:
                activity.bannerAd.loadInto(activity.binding.adCard);
                break;
        }
    }
}
