package app.handlers;

import android.view.View;

/**
 * Holds resource IDs plus a click action for one row of the more tab; all fields are fixed once
 * built.
 */
public final class WishItem {
    public final int iconRes;
    public final int titleRes;
    public final int messageRes;
    public final View.OnClickListener clickListener;

    public WishItem(int iconRes, int titleRes, int messageRes, View.OnClickListener clickListener) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.clickListener = clickListener;
    }
}
