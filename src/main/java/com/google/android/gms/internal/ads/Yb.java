package com.google.android.gms.internal.ads;

/**
 * App-open ad state: a while a load is in flight, b while the ad is on screen, c the loaded ad.
 */
public final class Yb {
    public boolean a;
    public boolean b;
    public c6 c;
}
