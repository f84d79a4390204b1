/*
 * Holder for PairAdapter rows; it keeps the row binding so onBindViewHolder can reach both text
 * views directly.
 */
package app.handlers;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.TextContentBinding;

public final class PairViewHolder extends RecyclerView.ViewHolder {
    public final TextContentBinding binding;

    public PairViewHolder(TextContentBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
