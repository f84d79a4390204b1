// Declaration of appcompat's SubMenuBuilder (compile-only: only BillingAdsHost names it).
package menu;

public abstract class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;
    public MenuItemModel item;
}
