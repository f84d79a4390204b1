package params;

// Stand-in for Play Billing's PendingPurchasesParams.
public class PendingPurchasesParams {
    public PendingPurchasesParams(int flags) {
    }
}
