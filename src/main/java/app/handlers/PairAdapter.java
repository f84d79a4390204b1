/*
 * Shows a list of android.util.Pair entries as rows of two text views, with first in one and
 * second in the other. The constructor copies the given list into a new ArrayList, so later
 * additions to or removals from the caller's list do not reach the adapter.
 */
package app.handlers;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrirel.agecalculator.R;

import java.util.ArrayList;

import databinding.TextContentBinding;
import views.ViewFinder;

public final class PairAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList pairs;

    public PairAdapter(ArrayList result) {
        this.pairs = new ArrayList(result);
    }

    @Override
    public final int getItemCount() {
        return this.pairs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PairViewHolder pairViewHolder = (PairViewHolder) viewHolder;
        Pair pair = (Pair) this.pairs.get(i);
        TextContentBinding rowBinding = pairViewHolder.binding;
        ((TextView) rowBinding.text).setText(pair.first != null ? (CharSequence) pair.first : "");
        ((TextView) rowBinding.content).setText(pair.second != null ? (CharSequence) pair.second : "");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // pair_first and pair_second are looked up in order, with i2 naming the missing one for
        // the exception. The row binding stores pair_first as text and pair_second as content, and
        // onBindViewHolder reads them that way.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492942, viewGroup, false);
        int i2 = R.id.pair_first;
        TextView textView = (TextView) ViewFinder.find(inflate, R.id.pair_first);
        if (textView != null) {
            i2 = R.id.pair_second;
            TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.pair_second);
            if (textView2 != null) {
                return new PairViewHolder(new TextContentBinding((ConstraintLayout) inflate, textView, textView2, 24));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
