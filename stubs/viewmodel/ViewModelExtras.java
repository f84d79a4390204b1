// Declaration of lifecycle's CreationExtras (compile-only: only BillingAdsHost names it).
package viewmodel;

public class ViewModelExtras {
}
