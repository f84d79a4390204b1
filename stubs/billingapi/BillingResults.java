// Stand-in for Play Billing's fixed results.
package billingapi;

public class BillingResults {
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1);
    public static final BillingResult INVALID_PRODUCT_TYPE = new BillingResult(5);
}
