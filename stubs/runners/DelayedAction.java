// Declaration of CascadingMenuPopup's delayed submenu opener (compile-only: only BillingAdsHost names it).
package runners;

import app.billing.BillingAdsHost;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.ShownMenuInfo;

public class DelayedAction implements Runnable {
    public DelayedAction(BillingAdsHost host, ShownMenuInfo next, MenuItemModel item, MenuModel menu, int mode, boolean flag) {
    }

    @Override
    public void run() {
    }
}
