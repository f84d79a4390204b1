// Stand-in for Play Billing's purchases query: nothing has been bought.
package billingtasks;

import billingapi.BillingResult;
import billingapi.PlayBillingClient;

import core.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class QueryPurchasesTask implements Callable<Object> {
    public final PlayBillingClient client;
    public final PurchasesResponseListener listener;

    public QueryPurchasesTask(PlayBillingClient client, PurchasesResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        // Always reports OK with no purchases, unlike Play Billing, which returns what the user
        // owns.
        client.uiHandler().post(() -> listener.onPurchasesResponse(new BillingResult(0), new ArrayList()));
        return null;
    }
}
