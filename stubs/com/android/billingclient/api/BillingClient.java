package com.android.billingclient.api;

// Stand-in for Play Billing's BillingClient response codes.
public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }
}
