// Stand-in for the Mobile Ads flag registry: ia is the app-open background-load flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class D7 {
    public static final Object ia = new Object();

    public static void a(Context context) {
    }
}
