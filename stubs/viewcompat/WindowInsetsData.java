// Declaration of core's WindowInsetsCompat (compile-only: only BillingAdsHost names it).
package viewcompat;

public class WindowInsetsData {
}
