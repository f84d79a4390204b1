// Declaration of appcompat's CascadingMenuPopup.CascadingMenuInfo (compile-only: only BillingAdsHost names it).
package menu;

public class ShownMenuInfo {
    public MenuModel menu;
}
