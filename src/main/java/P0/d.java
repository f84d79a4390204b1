package P0;

import app.handlers.AppUtils;
import com.fenrirel.agecalculator.DisplayActivity;
import com.fenrirel.agecalculator.MainActivity;

/**
 * Mode 5: the app-open ad step is over, so the DisplayActivity in l opens MainActivity.
 */
public final class d implements Runnable {
    public final Object l;
    public final int mode;

    public d(Object target, int mode) {
        this.l = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        AppUtils.launchWithCreatorTag((DisplayActivity) l, MainActivity.class, "FROM_DISPLAY_JJ_ACTIVITY_AGE");
    }
}
