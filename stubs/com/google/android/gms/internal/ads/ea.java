// Stand-in for a loaded rewarded ad: b() (show) grants the reward to the listener set on c after a post to the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.LoadedAd;

public class ea extends LoadedAd {
    public final y1.J_2 c = new y1.J_2();

    @Override
    public void b(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c.a != null) c.a.a.b(new va());
        });
    }
}
