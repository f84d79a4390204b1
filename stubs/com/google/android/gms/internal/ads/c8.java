// Stand-in for a Mobile Ads flag: r() reads false.
package com.google.android.gms.internal.ads;

public class c8 {
    public static final c8 d = new c8();

    public Object r() {
        return Boolean.FALSE;
    }
}
