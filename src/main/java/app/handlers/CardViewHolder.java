/*
 * RecyclerView holder built from a CardBinding; the binding's root must be a MaterialCardView,
 * because it is cast to become the item view.
 */
package app.handlers;

import com.google.android.material.card.MaterialCardView;

import databinding.CardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public CardViewHolder(CardBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
