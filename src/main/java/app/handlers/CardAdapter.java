/*
 * Feeds a RecyclerView from one list in one of two modes, fixed by which constructor runs. Mode 0
 * binds FactItem entries into fact cards inflated with a LayoutInflater kept from construction.
 * Mode 1 binds LabeledValue entries into icon cards whose whole card is clickable. The mode
 * decides how items, extra and the view holders are cast, so onCreateViewHolder and
 * onBindViewHolder must agree on it for every position. The list is held by reference, so the
 * caller's later changes to it change what the adapter reports.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.fenrirel.agecalculator.R;

import java.util.ArrayList;
import java.util.List;

import callbacks.ItemClickCallback;
import cards.IconCardBinding;
import layouts.DialogBinding;
import views.ViewFinder;

public final class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: fact cards, 1: clickable icon cards
    public final int mode;
    public final Context context;
    /**
     * Raw list whose element type depends on mode: FactItem in mode 0, LabeledValue in mode 1. A
     * mismatched element only fails, with a ClassCastException, when that position is bound.
     */
    public final List items;
    // LayoutInflater in mode 0, the callback in mode 1
    public final Object extra;

    /**
     * Mode 0 constructor: creates the LayoutInflater once here, and every onCreateViewHolder call
     * in this mode reuses it.
     */
    public CardAdapter(Context context, ArrayList list) {
        super();
        this.mode = 0;
        this.context = context;
        this.items = list;
        this.extra = LayoutInflater.from(context);
    }

    /**
     * Mode 1 constructor: extra holds the callback, so creating holders in this mode never reads
     * extra as an inflater.
     */
    public CardAdapter(Context context, List list, ItemClickCallback callback) {
        super();
        this.mode = 1;
        this.context = context;
        this.items = list;
        this.extra = callback;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.mode) {
            case 0:
                // Fact card binding. The mapping is not in field order: title goes to primary,
                // subtitle to tertiary and detail to secondary.
                FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) viewHolder;
                FactItem factItem = (FactItem) this.items.get(i);
                DialogBinding dialogBinding = favoriteViewHolder.binding;
                ((TextView) dialogBinding.primary).setText(factItem.title);
                ((TextView) dialogBinding.tertiary).setText(factItem.subtitle);
                ((TextView) dialogBinding.secondary).setText(factItem.detail);
                ((ImageView) dialogBinding.icon).setImageDrawable(ViewFinder.loadDrawable(this.context, factItem.iconRes));
                return;
            default:
                SettingsHolderB settingsHolderB = (SettingsHolderB) viewHolder;
                LabeledValue labeledValue = (LabeledValue) this.items.get(i);
                IconCardBinding iconCardBinding = settingsHolderB.settings;
                iconCardBinding.title.setText(labeledValue.label);
                iconCardBinding.icon.setImageDrawable(ViewFinder.loadDrawable(this.context, labeledValue.value));
                // The listener is set again on each bind because a recycled holder would otherwise
                // keep the click target of the item it showed before.
                iconCardBinding.root.setOnClickListener(new CalculateClickListener(this, 1, labeledValue));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (mode) {
            case 0:
                // Each required child is looked up in turn, and i2 is updated before every lookup
                // so the exception below names the missing one. For example, if fact_icon and
                // fact_primary exist but fact_secondary does not, i2 holds R.id.fact_secondary
                // when the throw runs.
                View inflate = ((LayoutInflater) this.extra).inflate(2131492936, viewGroup, false);
                int i2 = R.id.fact_icon;
                ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.fact_icon);
                if (imageView != null) {
                    i2 = R.id.fact_primary;
                    TextView textView = (TextView) ViewFinder.find(inflate, R.id.fact_primary);
                    if (textView != null) {
                        i2 = R.id.fact_secondary;
                        TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.fact_secondary);
                        if (textView2 != null) {
                            i2 = R.id.fact_tertiary;
                            TextView textView3 = (TextView) ViewFinder.find(inflate, R.id.fact_tertiary);
                            if (textView3 != null) {
                                return new FavoriteViewHolder(new DialogBinding((MaterialCardView) inflate, imageView, textView, textView2, textView3, 21));
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups returned null, because the successful
                // path returns above.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            default:
                // Inflates from the parent's context instead of extra, since in this mode extra
                // holds the callback.
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131492941, viewGroup, false);
                // Same tracking as in mode 0: i3 names whichever of the two views is missing
                // first.
                int i3 = R.id.settings_icon;
                ImageView imageView2 = (ImageView) ViewFinder.find(inflate2, R.id.settings_icon);
                if (imageView2 != null) {
                    i3 = R.id.settings_title;
                    TextView textView4 = (TextView) ViewFinder.find(inflate2, R.id.settings_title);
                    if (textView4 != null) {
                        return new SettingsHolderB(new IconCardBinding((MaterialCardView) inflate2, imageView2, textView4));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
        }
    }
}
