package app.handlers;

import android.view.View;

/**
 * Holds resource IDs plus a click action for one wish card; all fields are fixed once built.
 */
public final class WishItem {
    public final int titleRes;
    public final int iconRes;
    public final int colorRes;
    public final View.OnClickListener clickListener;

    public WishItem(int titleRes, int iconRes, int colorRes, View.OnClickListener clickListener) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.clickListener = clickListener;
    }
}
