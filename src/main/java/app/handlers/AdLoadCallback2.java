package app.handlers;

import com.google.android.gms.internal.ads.Yb;
import com.google.android.gms.internal.ads.c6;

public final class AdLoadCallback2 extends D1.b_2 {
    public final Yb holder;

    public AdLoadCallback2(Yb holder) {
        this.holder = holder;
    }

    /**
     * A failed load clears holder.a. Only a successful load also stores the ad in holder.c.
     */
    @Override
    public final void b(s1.i_2 adError) {
        this.holder.a = false;
    }

    @Override
    public final void d(Object rewardedAd) {
        c6 ad = (c6) rewardedAd;
        this.holder.c = ad;
        this.holder.a = false;
    }
}
