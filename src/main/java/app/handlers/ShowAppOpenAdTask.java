/*
 * Shows the held app-open ad at most once at a time, then runs the follow-up task when the ad step
 * is over.
 */
package app.handlers;

import android.app.Activity;

import com.fenrirel.agecalculator.AdapterAdsOpen;

/**
 * Mode 4 shows the loaded app-open ad over the current activity; without one the step ends at once.
 */
public final class ShowAppOpenAdTask implements Runnable {
    public final AdapterAdsOpen app;
    public final int mode;
    public final OpenMainTask extra;

    public ShowAppOpenAdTask(AdapterAdsOpen app, int mode, OpenMainTask extra) {
        this.app = app;
        this.mode = mode;
        this.extra = extra;
    }

    @Override
    public final void run() {
        AppOpenAdState state = AdapterAdsOpen.adConfig;
        // An ad already on screen is left alone.
        if (state.isShowing) return;
        if (state.ad == null) {
            extra.run();
            return;
        }
        // extra goes to the dismiss callback instead of running here, so the follow-up waits for
        // the ad.
        state.ad.callback = new AdDismissCallback(state, extra);
        // Set before show(), so a second run that comes meanwhile returns early.
        state.isShowing = true;
        state.ad.show((Activity) app.currentActivity.get());
    }
}
