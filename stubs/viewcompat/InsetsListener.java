// Declaration of core's OnApplyWindowInsetsListener (compile-only: only BillingAdsHost names it).
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
