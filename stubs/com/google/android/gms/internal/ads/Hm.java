// Stand-in for Play Billing's purchases-query timeout: answers SERVICE_TIMEOUT with no purchases.
package com.google.android.gms.internal.ads;

import billingapi.BillingResult;

import core.PurchasesResponseListener;

import java.util.ArrayList;

public class Hm implements Runnable {
    public final Object listener;

    public Hm(Object client, int mode, Object listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ((PurchasesResponseListener) listener).onPurchasesResponse(new BillingResult(-3), new ArrayList());
    }
}
