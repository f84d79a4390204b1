// Declaration of appcompat's MenuItemImpl (compile-only: only BillingAdsHost names it).
package menu;

public class MenuItemModel {
    public int itemId;
}
