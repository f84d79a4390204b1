/*
 * Keeps the three views of one quote row in final fields. The root is a MaterialCardView, so card
 * styling can be changed on it directly.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

// View binding of one quote row (R.layout.quote).
public final class QuoteBinding {
    public final MaterialCardView root;
    public final ImageView button;
    public final TextView text;

    public QuoteBinding(MaterialCardView root, ImageView button, TextView text) {
        this.root = root;
        this.button = button;
        this.text = text;
    }
}
