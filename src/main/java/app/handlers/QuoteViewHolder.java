package app.handlers;

import databinding.QuoteBinding;

/**
 * Holder of one quote row; it keeps the binding to reach the text and the button.
 */
public final class QuoteViewHolder extends k0.d0_2 {
    public final QuoteBinding settings;

    public QuoteViewHolder(QuoteBinding settings) {
        super(settings.root);
        this.settings = settings;
    }
}
