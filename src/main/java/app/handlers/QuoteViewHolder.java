/*
 * Keeps one quote row's binding so the adapter can rebind it without looking views up again.
 */
package app.handlers;

import androidx.recyclerview.widget.RecyclerView;

import databinding.QuoteBinding;

/**
 * Holder of one quote row; it keeps the binding to reach the text and the button.
 */
public final class QuoteViewHolder extends RecyclerView.ViewHolder {
    public final QuoteBinding settings;

    public QuoteViewHolder(QuoteBinding settings) {
        // The binding's root becomes the item view that the RecyclerView recycles.
        super(settings.root);
        this.settings = settings;
    }
}
