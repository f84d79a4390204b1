// Declaration of Play services' GmsClient (compile-only: only BillingAdsHost names it).
package client;

public abstract class BaseServiceClient {
    public abstract Object getService();
}
