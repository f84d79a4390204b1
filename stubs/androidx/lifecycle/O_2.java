// Declaration of lifecycle's ViewModel under its minified name (compile-only: only BillingAdsHost names it).
package androidx.lifecycle;

public class O_2 {
}
