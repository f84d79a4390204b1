// Declaration of an appcompat popup callback (compile-only: only BillingAdsHost names it).
package widget;

public interface PopupCallback {
}
