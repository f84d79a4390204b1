package app.handlers;

import androidx.recyclerview.widget.RecyclerView;

import databinding.MoreRowBinding;

/**
 * Row holder for the more tab's items; MultiViewAdapter fills the kept binding's views.
 */
public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final MoreRowBinding binding;

    public ActionViewHolder(MoreRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
