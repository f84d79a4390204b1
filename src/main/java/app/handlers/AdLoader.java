/*
 * Holds one rewarded-ad slot for a context that is cast to Activity, so the context must be an
 * Activity. The constructor posts a RewardedAdLoadTask to that activity's UI thread. show() hands
 * the activity to the stored ad, then registers a RewardEarnedListener on the ad's client.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ea;

public final class AdLoader {
    public final Context context;
    public D1.a_2 rewardedAd;
    public boolean isLoading = false;
    public DateRangeCallback callback;
    public Refreshable loadListener;

    public AdLoader(Context context) {
        this.context = context;
        ((Activity) context).runOnUiThread(new RewardedAdLoadTask(this, 12));
    }

    public final void show() {
        // show() does nothing while rewardedAd is null, for example before anything has assigned
        // it.
        if (rewardedAd != null) {
            rewardedAd.b((Activity) context);
            D1.a_2 rewardedAd = this.rewardedAd;

            RewardEarnedListener rewardListener = new RewardEarnedListener(this, 1);
            ea adImpl = (ea) rewardedAd;
            try {
                y1.J_2 client = adImpl.c;
                if (client != null) {
                    client.s1(new y1.s_2(rewardListener));
                }
            } catch (RemoteException e) {
                // A RemoteException is only logged, so show() returns normally without the
                // listener attached.
                C1.i_2.k("#007 Could not call remote method.", e);
            }
        }
    }


}
