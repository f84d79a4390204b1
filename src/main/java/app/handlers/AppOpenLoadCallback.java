package app.handlers;

import com.google.android.gms.internal.ads.fd;

/**
 * Stores a loaded ad in owner.appOpenAd. Load failures are ignored, which leaves appOpenAd as it
 * was.
 */
public final class AppOpenLoadCallback extends D1.b_2 {
    public final RewardedAdPreloader owner;

    public AppOpenLoadCallback(RewardedAdPreloader owner) {
        this.owner = owner;
    }

    @Override
    public final void d(Object appOpenAd) {
        this.owner.appOpenAd = (fd) appOpenAd;
    }

    @Override
    public final void b(s1.i_2 adError) {}
}
