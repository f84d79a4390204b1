// Declaration of a fragment back-stack listener under its minified name (compile-only: only BillingAdsHost names it).
package androidx.fragment.app;

public interface Q_2 {
    void a();
}
