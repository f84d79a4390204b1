/*
 * Serves two roles picked by the constructor: a rewarded ad helper, and the zodiac screen's
 * callback that shows the chosen sign after the ad. The helper passes itself as the load callback,
 * so load results arrive in b and d. show() acts only after d has stored an ad in rewardedAd.
 */
package app.handlers;

import android.app.Activity;
import android.os.RemoteException;

import com.fenrirel.agecalculator.ZodiacActivity;
import com.google.android.gms.internal.ads.ea;
import com.google.android.gms.internal.ads.fd;

import app.billing.BillingAdsHost;

/**
 * Mode 9: rewarded ad preloader of a screen. load() loads an ad, show() shows it and hands the
 * reward on. Mode 10: the zodiac screen's callback that shows the sign once the ad has paid out.
 */
public class RewardedAdPreloader extends D1.b_2 implements DateRangeCallback {
    public final Activity activity;
    public final int mode;
    public final Object[] sign;
    public D1.a_2 rewardedAd;
    public fd appOpenAd;

    public RewardedAdPreloader(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        // sign stays null in the ad-helper role; only the zodiac constructor sets it.
        this.sign = null;
    }

    public RewardedAdPreloader(ZodiacActivity activity, Object[] sign, int mode, boolean unused) {
        this.activity = activity;
        this.mode = mode;
        this.sign = sign;
    }

    public final void load() {
        D1.a_2.a(activity, "ca-app-pub-3940256099942544/5224354917", new s1.d(new BillingAdsHost()), this);
    }

    /**
     * Does nothing until an ad has loaded. The reward goes to listener, then the next ad loads.
     */
    public final void show(s1.l_2 listener) {
        if (rewardedAd != null) {
            rewardedAd.b(activity);
            try {
                ((ea) rewardedAd).c.s1(new y1.s_2(new DataTask(this, 0, listener)));
            } catch (RemoteException e) {
                // rewardedAd.b(activity) has already run by this point, so a failure here is only
                // logged.
                C1.i_2.k("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void b(s1.i_2 error) {
        // Clearing the ad makes show() do nothing until d stores a new one.
        rewardedAd = null;
    }

    @Override
    public final void d(Object ad) {
        rewardedAd = (D1.a_2) ad;
    }

    @Override
    public final void onRangeSelected() {
        ((ZodiacActivity) activity).showResult(sign);
    }

    @Override
    public final void onRangePreview() {
        ((ZodiacActivity) activity).showResult(sign);
    }
}
