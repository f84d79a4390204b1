package com.google.android.gms.internal.ads;

import android.app.Activity;

/**
 * The rewarded ad preloader (Kv mode 9) under the name the facts screen uses; load() is e().
 */
public final class AdPreloader extends Kv {

    public AdPreloader(Activity activity, int mode) {
        super(activity, mode);
    }

    public final void load() {
        e();
    }
}
