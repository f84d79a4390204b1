// Stand-in for Play Billing's BillingClient: it answers unpaid; only a test's own call to sell() makes a purchase go through.
package billingapi;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.billing.BillingAdsHost;
import app.listeners.ProductDetailsListener;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import params.PendingPurchasesParams;

public class PlayBillingClient {
    public final BillingAdsHost purchasesListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });
    public boolean ready;
    public List<Purchase> sale;

    public PlayBillingClient(PendingPurchasesParams params, Context context, BillingAdsHost purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public PlayBillingClient(PendingPurchasesParams params, Context context) {
        this(params, context, null);
    }

    /**
     * Always reports success (0) after a post, with no service to reach; the real client can fail
     * or disconnect.
     */
    public void startConnection(BillingAdsHost stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.launchPurchaseFlow(new BillingResult(0));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void logResult(int reason, int operation, BillingResult result) {
    }

    public static Object runAsync(Callable task, long timeoutMs, Runnable onTimeout, Handler handler, ExecutorService executor) {
        return executor.submit(task);
    }

    public Handler uiHandler() {
        return handler;
    }

    public ExecutorService executor() {
        return executor;
    }

    public BillingResult serviceErrorResult() {
        return BillingResults.SERVICE_DISCONNECTED;
    }

    /**
     * Answers with one product, for the first id only, at a fixed price, not what Play lists.
     */
    public void queryProductDetails(ProductQueryParams params, ProductDetailsListener listener) {
        String productId = ((ProductQueryParams.Product) params.productList.get(0)).productId;
        handler.post(() -> listener.onProductDetailsResponse(new BillingResult(0),
                Collections.singletonList(new ProductDetails(productId, "$ 1.99"))));
    }

    /**
     * Shows no purchase screen; ends in USER_CANCELED (1) unless sell() staged a purchase, which
     * is used once.
     */
    public void launchBillingFlow(Activity activity, ProductDetails productDetails) {
        List<Purchase> purchases = sale;
        sale = null;
        handler.post(() -> purchasesListener.onPurchasesUpdated(new BillingResult(purchases == null ? 1 : 0), purchases));
    }

    // A test's own call: the next purchase flow ends with this purchase instead of a cancel.
    public void sell(Purchase purchase) {
        sale = Collections.singletonList(purchase);
    }
}
