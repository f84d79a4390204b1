/*
 * A plain holder for GradientAdapter's views that adds nothing to the base class.
 */
package app.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GradientViewHolder extends RecyclerView.ViewHolder {
    public GradientViewHolder(View view) {
        super(view);
    }
}
