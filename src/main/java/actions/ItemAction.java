/*
 * Turns a tap on a wish category into a launch of the quotes screen. The intent carries the tapped
 * item's label and the launcher tag that the quotes screen checks.
 */
package actions;

import android.content.Intent;

import app.handlers.LabeledValue;

import callbacks.ItemClickCallback;

import com.fenrirel.agecalculator.QuotesActivity;
import com.fenrirel.agecalculator.WishesActivity;

/**
 * Mode 6 opens the quotes of the tapped wish category.
 */
public final class ItemAction implements ItemClickCallback {
    public final WishesActivity activity;
    public final int mode;

    public ItemAction(WishesActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemClick(Object item) {
        Intent intent = new Intent(activity, QuotesActivity.class);
        // The item must be a LabeledValue, or this cast throws ClassCastException before any
        // launch.
        intent.putExtra("wishCategory", ((LabeledValue) item).label);
        // The key QuotesActivity passes to verifyInstall, with the value it accepts.
        intent.putExtra("FROM_WISHES_JJ_ACTIVITY_AGE", "APP_ACTIVITY_LAUNCHER");
        activity.startActivity(intent);
    }
}
