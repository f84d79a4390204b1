package app.handlers;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.rd;

/**
 * Row holder for wish items; MultiViewAdapter fills the kept binding's views.
 */
public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final rd binding;

    public ActionViewHolder(rd binding) {
        // The binding's l view, cast to ConstraintLayout, is handed to the superclass constructor.
        super((ConstraintLayout) binding.l);
        this.binding = binding;
    }
}
