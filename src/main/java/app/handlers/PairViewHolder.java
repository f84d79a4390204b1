package app.handlers;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import holders.BackgroundTask;

/**
 * Holder for one row showing the two halves of a Pair.
 */
public final class PairViewHolder extends RecyclerView.ViewHolder {
    public final BackgroundTask binding;

    public PairViewHolder(BackgroundTask backgroundTask) {
        super((ConstraintLayout) backgroundTask.root);
        this.binding = backgroundTask;
    }
}
