// Declaration of the App Set ID service binder proxy (compile-only: only BillingAdsHost names it).
package appsetservice;

import com.google.android.gms.internal.ads.C5;

public class AppSetServiceProxy extends C5 {
}
