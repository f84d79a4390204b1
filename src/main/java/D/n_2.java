package D;

import android.app.Activity;

import app.handlers.AdDismissCallback;
import com.fenrirel.agecalculator.AdapterAdsOpen;
import com.google.android.gms.internal.ads.Yb;

/**
 * Mode 4 shows the loaded app-open ad over the current activity; without one the step ends at once.
 */
public final class n_2 implements Runnable {
    public final AdapterAdsOpen app;
    public final int mode;
    public final P0.d extra;

    public n_2(AdapterAdsOpen app, int mode, P0.d extra) {
        this.app = app;
        this.mode = mode;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Yb state = AdapterAdsOpen.adConfig;
        // An ad already on screen is left alone.
        if (state.b) return;
        if (state.c == null) {
            extra.run();
            return;
        }
        state.c.callback = new AdDismissCallback(state, extra);
        state.b = true;
        state.c.show((Activity) app.currentActivity.get());
    }
}
