// Declaration of appcompat's MenuBuilder (compile-only: only BillingAdsHost names it).
package menu;

public abstract class MenuModel {
    public abstract MenuModel getRootMenu();

    public abstract void close(boolean allMenusAreClosing);
}
