// Thin class under the minified name of Play Billing's logger.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public class o0_2 {
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
