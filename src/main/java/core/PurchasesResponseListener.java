/*
 * Routes the owned-purchases answer into the purchase-update path, so restoring and buying share
 * one handler.
 */
package core;

import app.billing.BillingAdsHost;

import billingapi.BillingResult;

import java.util.List;

// Answer to the owned-purchases query. Mode 3: handled like a purchase update, so an owned purchase restores premium.
public final class PurchasesResponseListener {
    public final BillingAdsHost owner;
    public final int mode;

    public PurchasesResponseListener(BillingAdsHost owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    public void onPurchasesResponse(BillingResult billingResult, List purchases) {
        // The billing result is passed on as is, so error codes are handled there as well.
        owner.onPurchasesUpdated(billingResult, purchases);
    }
}
