// Stand-in for Play Billing's BillingResult.
package billingapi;

public class BillingResult {
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
