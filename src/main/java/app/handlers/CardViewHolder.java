package app.handlers;

import com.google.android.material.card.MaterialCardView;

import databinding.CardBinding;
import recycler.ItemHolder;

/**
 * Holder whose item view is the binding's card root; it keeps the binding to reach the card's
 * children.
 */
public final class CardViewHolder extends ItemHolder {
    public final CardBinding binding;

    public CardViewHolder(CardBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
