package app.handlers;

import com.google.android.gms.internal.ads.c6;

public final class AdLoadCallback2 extends D1.b_2 {
    public final AppOpenAdState holder;

    public AdLoadCallback2(AppOpenAdState holder) {
        this.holder = holder;
    }

    /**
     * A failed load clears holder.isLoading. Only a successful load also stores the ad in
     * holder.ad.
     */
    @Override
    public final void b(s1.i_2 adError) {
        this.holder.isLoading = false;
    }

    @Override
    public final void d(Object rewardedAd) {
        c6 ad = (c6) rewardedAd;
        this.holder.ad = ad;
        this.holder.isLoading = false;
    }
}
