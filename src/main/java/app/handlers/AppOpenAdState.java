/*
 * Shared flags and held ad for the app-open ad, read and set by ShowAppOpenAdTask through
 * AdapterAdsOpen.adConfig.
 */
package app.handlers;

import com.google.android.gms.internal.ads.c6;

/**
 * App-open ad state: isLoading while a load is in flight, isShowing while the ad is on screen, ad
 * the loaded ad.
 */
public final class AppOpenAdState {
    public boolean isLoading;
    public boolean isShowing;
    public c6 ad;
}
