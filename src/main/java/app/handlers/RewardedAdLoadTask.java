/*
 * Requests a fresh rewarded ad for an AdLoader. AdLoadCallback stores the result in the owner.
 */
package app.handlers;

import app.billing.BillingAdsHost;

/**
 * Mode 12 loads a rewarded ad for the owner's context; AdLoadCallback keeps it in the owner.
 */
public final class RewardedAdLoadTask implements Runnable {
    public final AdLoader owner;
    public final int mode;

    public RewardedAdLoadTask(AdLoader owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Each run() starts a new request, and nothing here checks owner.isLoading first.
        D1.a_2.a(owner.context, "ca-app-pub-3940256099942544/5224354917", new s1.d(new BillingAdsHost()), new AdLoadCallback(owner));
    }
}
