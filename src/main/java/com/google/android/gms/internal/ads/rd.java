package com.google.android.gms.internal.ads;

/**
 * Binding of one row of the more tab's lists: l root, m icon, n subtitle, o title.
 */
public final class rd {
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;

    public rd(Object l, Object m, Object n, Object o, int mode) {
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
