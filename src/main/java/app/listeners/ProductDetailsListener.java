/*
 * Handles the product query answer in one of two ways: caching the price for display, or opening
 * the purchase sheet. Only the first product in the list is ever used.
 */
package app.listeners;

import app.billing.BillingAdsHost;
import app.handlers.AppUtils;

import billingapi.BillingResult;

import com.android.billingclient.api.ProductDetails;
import com.fenrirel.agecalculator.PremiumActivity;
import com.fenrirel.agecalculator.R;

import java.util.List;

/**
 * Answer to the premium product query. Mode 1 keeps the product's price in
 * BillingAdsHost.priceText; mode 4 starts the purchase flow on the premium screen.
 */
public final class ProductDetailsListener {
    public final PremiumActivity activity;
    public final int mode;

    public ProductDetailsListener(PremiumActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * For callers with no screen at hand. Only mode 1 works without an activity.
     */
    public ProductDetailsListener(int mode) {
        this(null, mode);
    }

    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // The && leaves the list unread when the response code is not 0, the billing library's OK
        // code.
        boolean found = billingResult.responseCode == 0 && !productDetailsList.isEmpty();
        switch (mode) {
            case 1:
                if (found) {
                    BillingAdsHost.priceText = productDetailsList.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice();
                }
                // When no product is found, mode 1 leaves the previous priceText as it was.
                return;
            // Every mode except 1 takes this branch, not only 4.
            default:
                if (found) {
                    BillingAdsHost.billingClient.launchBillingFlow(activity, productDetailsList.get(0));
                } else {
                    AppUtils.showShortToast(activity, activity.getString(R.string.billing_error));
                }
        }
    }
}
