package app.handlers;

import com.google.android.gms.internal.ads.Kv;
import com.google.android.gms.internal.ads.fd;

/**
 * Stores a loaded ad in owner.m. Load failures are ignored, which leaves m as it was.
 */
public final class AppOpenLoadCallback extends D1.b_2 {
    public final Kv owner;

    public AppOpenLoadCallback(Kv owner) {
        this.owner = owner;
    }

    @Override
    public final void d(Object appOpenAd) {
        this.owner.m = (fd) appOpenAd;
    }

    @Override
    public final void b(s1.i_2 adError) {}
}
