// Stand-in for the Mobile Ads app-open loader: a() fills the request after a post to the main looper.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l6 {
    public final D1.b_2 callback;

    public l6(Context context, String adUnitId, Object requestData, int orientation, D1.b_2 callback) {
        this.callback = callback;
    }

    /**
     * Always succeeds with a new ad, ignoring ad unit and request; real loads can fail.
     */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> callback.d(new c6()));
    }
}
