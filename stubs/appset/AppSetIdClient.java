// Declaration of the App Set ID client (compile-only: only BillingAdsHost names it).
package appset;

public interface AppSetIdClient {
    Object requestInfo();
}
