// Stand-in for Play Billing's PendingPurchasesParams.
package params;

public class PendingPurchasesParams {
    public PendingPurchasesParams(int flags) {
    }
}
