/*
 * Fills the quotes list from a JSON array once the quotes are read. It touches views, so it must
 * run on the UI thread.
 */
package app.common;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.handlers.MultiViewAdapter;

import com.fenrirel.agecalculator.QuotesActivity;

import org.json.JSONArray;

/**
 * Mode 5, on the UI thread: lists the quotes read by QuotesLoader.
 */
public final class UiUpdateTask implements Runnable {
    public final QuotesActivity activity;
    public final int mode;
    public final Object data;

    public UiUpdateTask(QuotesActivity activity, int mode, Object data) {
        this.activity = activity;
        this.mode = mode;
        this.data = data;
    }

    @Override
    public void run() {
        activity.binding.quotesList.setLayoutManager(new LinearLayoutManager(activity));
        // data must be a JSONArray, or the cast throws after the layout manager is set but before
        // any adapter is attached.
        activity.binding.quotesList.setAdapter(new MultiViewAdapter((JSONArray) data, activity));
    }
}
