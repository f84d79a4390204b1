// Stand-in for Play Billing's BillingClient response codes.
package com.android.billingclient.api;

public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }
}
