/*
 * Runnable that starts the Mobile Ads SDK with the stored context when run.
 */
package launch;

import android.content.Context;

import ads.MobileAds;

/**
 * Mode 13 initialises the Mobile Ads SDK for the given context, off the main thread.
 */
public final class AdInitTask implements Runnable {
    public final Object context;
    public final int mode;

    public AdInitTask(Object context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // A stored value that is not a Context fails here with a ClassCastException, not at
        // construction.
        MobileAds.initialize((Context) context);
    }
}
