// Stand-in for Play Billing's extended BillingClient (same behaviour as PlayBillingClient).
package billingapi;

import android.content.Context;

import app.billing.BillingAdsHost;

import params.PendingPurchasesParams;

public class ExtendedBillingClient extends PlayBillingClient {
    public ExtendedBillingClient(PendingPurchasesParams params, Context context, BillingAdsHost purchasesListener) {
        super(params, context, purchasesListener);
    }

    public ExtendedBillingClient(PendingPurchasesParams params, Context context) {
        super(params, context);
    }
}
