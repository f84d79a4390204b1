// Stand-in for a loaded app-open ad: show() reports it dismissed after a post to the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class c6 extends fd {
    public s1.q_2 callback;

    /**
     * Displays nothing; the real AppOpenAd shows a full-screen ad first.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a());
    }
}
