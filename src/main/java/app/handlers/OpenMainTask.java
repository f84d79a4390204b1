/*
 * Ends the startup screen by opening the main screen, tagged with the display screen's creator
 * key.
 */
package app.handlers;

import com.fenrirel.agecalculator.DisplayActivity;
import com.fenrirel.agecalculator.MainActivity;

/**
 * Mode 5: the app-open ad step is over, so the DisplayActivity in activity opens MainActivity.
 */
public final class OpenMainTask implements Runnable {
    public final Object activity;
    public final int mode;

    public OpenMainTask(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // activity must be a DisplayActivity, or the cast throws before anything opens.
        AppUtils.launchWithCreatorTag((DisplayActivity) activity, MainActivity.class, "FROM_DISPLAY_JJ_ACTIVITY_AGE");
    }
}
