/*
 * Runs an AdLoader's pending work when its reward arrives, then starts the next ad load.
 */
package app.handlers;

import com.google.android.gms.internal.ads.va;

/**
 * Mode 1: the rewarded ad of an AdLoader paid out, so the result waiting on it runs; the used ad
 * is dropped and a new one loaded.
 */
public final class RewardEarnedListener implements s1.l_2 {
    public final AdLoader owner;
    public final int mode;

    public RewardEarnedListener(AdLoader owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void b(va rewardItem) {
        // loadListener runs before callback, and either one is skipped when null.
        if (owner.loadListener != null) owner.loadListener.refresh();
        if (owner.callback != null) owner.callback.onRangeSelected();
        // Both are cleared after firing, so a later reward cannot run the same result a second
        // time.
        owner.loadListener = null;
        owner.callback = null;
        owner.rewardedAd = null;
        owner.isLoading = false;
        new RewardedAdLoadTask(owner, 12).run();
    }
}
