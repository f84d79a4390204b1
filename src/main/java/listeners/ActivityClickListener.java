/*
 * Click listener that calls finish() on the activity it was built with each time its view is
 * clicked; both constructor values stay in public final fields.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Mode 5 closes the activity.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public ActivityClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
