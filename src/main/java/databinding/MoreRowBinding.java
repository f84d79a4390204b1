/*
 * Keeps one row's four views as final fields, copied from the constructor's arguments.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of one row of the more tab's lists.
 */
public final class MoreRowBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * messageText comes before titleText and both are TextViews, so swapping them compiles but
     * shows each string in the other's place.
     */
    public MoreRowBinding(ConstraintLayout root, ImageView icon, TextView messageText, TextView titleText) {
        this.root = root;
        this.icon = icon;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
