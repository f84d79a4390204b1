/*
 * Holds a fact card for mode 0 of CardAdapter and keeps the card's binding, so each bind fills the
 * fields without searching the view tree again.
 */
package app.handlers;

import com.google.android.material.card.MaterialCardView;

import layouts.DialogBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public final DialogBinding binding;

    public FavoriteViewHolder(DialogBinding dialogBinding) {
        super((MaterialCardView) dialogBinding.root);
        this.binding = dialogBinding;
    }
}
