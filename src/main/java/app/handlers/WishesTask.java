/*
 * A Runnable for the wishes screen with three modes. Mode 0 gives recyclerView a three-column grid
 * and a CardAdapter over activity.wishes with an ItemAction click handler, then shows titleText
 * and subtitleText. Mode 1 posts a mode 2 task to the UI thread. Mode 2 and higher call
 * bannerAd.loadInto on adCard. Mode 0 touches views, so it must run on the UI thread.
 */
package app.handlers;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.ItemAction;

import com.fenrirel.agecalculator.WishesActivity;

public final class WishesTask implements Runnable {
    public final int mode;
    public final WishesActivity activity;

    public WishesTask(WishesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((RecyclerView) activity.binding.recyclerView)
                        .setLayoutManager(new GridLayoutManager(activity, 3));

                final app.handlers.CardAdapter adapter =
                        new app.handlers.CardAdapter(
                                activity,
                                activity.wishes,
                                new ItemAction(
                                        activity,
                                        6
                                )
                        );

                ((RecyclerView) activity.binding.recyclerView).setAdapter(adapter);

                // The title and subtitle become visible only after the grid has its adapter.
                AppUtils.setVisibilityAll(
                        View.VISIBLE,
                        (TextView) activity.binding.titleText,
                        (TextView) activity.binding.subtitleText
                );
                break;

            case 1:
                // Mode 1 hands over to mode 2, not to mode 0.
                activity.runOnUiThread(new WishesTask(activity, 2));
                break;

            default:
                activity.bannerAd.loadInto((CardView) activity.binding.adCard);
                break;
        }
    }
}
