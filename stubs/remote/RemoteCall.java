// Declaration of Play services' RemoteCall (compile-only: only BillingAdsHost names it).
package remote;

public interface RemoteCall {
    void accept(Object client, Object source);
}
