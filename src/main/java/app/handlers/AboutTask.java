/*
 * Runs in two steps. Mode 0 posts a new mode 1 task with runOnUiThread, and mode 1 calls
 * cardUpdater.loadInto on adCard. The view work therefore runs on the UI thread, whichever thread
 * ran mode 0.
 */
package app.handlers;

import com.fenrirel.agecalculator.AboutActivity;

public final class AboutTask implements Runnable {
    public final int mode;
    public final AboutActivity activity;

    public AboutTask(AboutActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.runOnUiThread(new AboutTask(activity, 1));
                break;
            default:
                activity.cardUpdater.loadInto(activity.binding.adCard);
                break;
        }
    }
}
