/*
 * Handles clicks on the tutorial screen. Mode 0 finishes the activity, and other modes open
 * AboutActivity through AppUtils.launchWithCreatorTag with a fixed tag string.
 */
package app.handlers;

import android.view.View;

import com.fenrirel.agecalculator.AboutActivity;
import com.fenrirel.agecalculator.TutorialActivity;

public final class TutorialClickListener implements View.OnClickListener {
    public final int mode;
    public final TutorialActivity activity;

    public TutorialClickListener(TutorialActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                // ZodiacClickListener uses the same string as an intent extra key.
                AppUtils.launchWithCreatorTag(activity, AboutActivity.class, "FROM_MAIN_JJ_ACTIVITY_AGE");
                break;
        }
    }
}
