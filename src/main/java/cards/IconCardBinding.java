/*
 * Holds the three views of a tappable icon card: the card itself, its image and its label.
 */
package cards;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

// View binding of a clickable icon card (layout 0x7f0c004d).
public final class IconCardBinding {
    /**
     * The card is both the root view and the surface that takes the tap.
     */
    public final MaterialCardView root;
    public final ImageView icon;
    public final TextView title;

    public IconCardBinding(MaterialCardView root, ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }
}
