// Declaration of appcompat's CascadingMenuPopup (compile-only: only BillingAdsHost names it).
package menu;

import android.os.Handler;

import java.util.ArrayList;

public class CascadingPopup {
    public Handler handler;
    public ArrayList shownMenus;
}
