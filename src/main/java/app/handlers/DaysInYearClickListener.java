/*
 * Handles clicks on the days in year screen. Mode 0 finishes the activity, and every other mode
 * runs calculate.
 */
package app.handlers;

import android.view.View;

import com.fenrirel.agecalculator.DaysInYearActivity;

public final class DaysInYearClickListener implements View.OnClickListener {
    public final int mode;
    public final DaysInYearActivity activity;

    public DaysInYearClickListener(DaysInYearActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any mode other than 0, including negative values, falls to default and runs the
        // calculation.
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                activity.calculate();
                break;
        }
    }
}
