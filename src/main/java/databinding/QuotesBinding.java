/*
 * Holds the quotes screen's views; only root and quotesList have concrete types.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

// View binding of the quotes screen; the callers cast the views they use.
public final class QuotesBinding {
    public final ConstraintLayout root;
    /**
     * Declared as Object, so each use needs a cast to the view type, and a wrong cast fails only
     * at run time with a ClassCastException.
     */
    public final Object backButton;
    public final Object categoryImage;
    public final Object adContainer;
    public final RecyclerView quotesList;
    public final Object titleText;

    public QuotesBinding(ConstraintLayout root, Object backButton, Object categoryImage,
            Object adContainer, RecyclerView quotesList, Object titleText) {
        this.root = root;
        this.backButton = backButton;
        this.categoryImage = categoryImage;
        this.adContainer = adContainer;
        this.quotesList = quotesList;
        this.titleText = titleText;
    }
}
