// Declaration of appcompat's ActionMenuPresenter (compile-only: only BillingAdsHost names it).
package widget;

import menu.MenuModel;
import menu.PresenterCallback;

public class ActionPresenter {
    public PresenterCallback callback;
    public MenuModel menu;
    public int openSubMenuId;
}
