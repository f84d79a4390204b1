// Declaration of the Play services binder proxy base (compile-only: only BillingAdsHost names it).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class C5 {
    public IBinder l;
    public String m;
}
