// Stand-in for Play Billing's BillingClient.Builder (a: pending purchases params, c: purchases listener).
package androidx.emoji2.text;

import android.content.Context;

public class f_2 {
    public Object a;
    public Object c;

    public f_2(Context context) {
    }

    // Whether the extended client is wanted.
    public boolean a() {
        return false;
    }
}
