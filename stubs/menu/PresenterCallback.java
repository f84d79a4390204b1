// Declaration of appcompat's MenuPresenter.Callback (compile-only: only BillingAdsHost names it).
package menu;

public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
