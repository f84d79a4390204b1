/*
 * Shows one full-size plain View for each entry of a fixed table of twenty colour pairs, each
 * filled with a top-to-bottom two-colour GradientDrawable. The holders have no child views, so
 * binding only replaces the background. The item count is always twenty, and the flag from
 * construction decides which pair each position uses.
 */
package app.handlers;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class GradientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each row is {start colour, end colour} as packed ARGB ints, and the table's length is also
     * the item count.
     */
    public final int[][] gradientColors = {
            {-6543440, -10011977},
            {-769226, -1499549},
            {-14575885, -16537100},
            {-11751600, -7617718},
            {-26624, -16121},
            {-16728876, -16738680},
            {-1236553, -424097},
            {-12627531, -14575885},
            {-8825528, -10453621},
            {-16746133, -12015207},
            {-43230, -36797},
            {-10011977, -6982195},
            {-3285959, -5317},
            {-13070788, -8271996},
            {-2937041, -1023342},
            {-13615201, -8812853},
            {-16121, -10929},
            {-16611119, -8268550},
            {-7461718, -3238952},
            {-6381922, -10395295},};
    // When false, every item shows the first gradient
    public final boolean dark;

    public GradientAdapter(boolean z) {
        this.dark = z;
    }

    @Override
    public final int getItemCount() {
        return gradientColors.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GradientViewHolder gradientViewHolder = (GradientViewHolder) viewHolder;
        GradientDrawable gradientDrawable;
        // Position i indexes the table directly, so positions 0 to 19 are valid because the count
        // comes from the same table.
        if (this.dark) {
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            int[] iArr = this.gradientColors[i];
            // A new drawable is made on each bind, so items never share one drawable's state.
            gradientDrawable = new GradientDrawable(orientation, new int[]{iArr[0], iArr[1]});
        } else {
            GradientDrawable.Orientation orientation2 = GradientDrawable.Orientation.TOP_BOTTOM;
            int[] iArr2 = this.gradientColors[0];
            gradientDrawable = new GradientDrawable(orientation2, new int[]{iArr2[0], iArr2[1]});
        }
        gradientViewHolder.itemView.setBackground(gradientDrawable);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = new View(viewGroup.getContext());
        // MATCH_PARENT in both directions makes each item fill the RecyclerView or page that holds
        // it.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new GradientViewHolder(view);
    }
}
