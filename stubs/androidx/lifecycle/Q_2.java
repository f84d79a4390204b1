// Declaration of lifecycle's ViewModelProvider.Factory under its minified name (compile-only: only BillingAdsHost names it).
package androidx.lifecycle;

import viewmodel.ViewModelExtras;

public interface Q_2 {
    O_2 u(Class modelClass, ViewModelExtras extras);
}
