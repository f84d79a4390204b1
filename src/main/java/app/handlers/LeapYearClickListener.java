/*
 * Click listener for the leap-year screen: mode 0 closes the activity, and any other mode runs
 * onCalculate.
 */
package app.handlers;

import android.view.View;

import com.fenrirel.agecalculator.LeapYearActivity;

public final class LeapYearClickListener implements View.OnClickListener{
    public final int mode;
    public final LeapYearActivity activity;

    public LeapYearClickListener(LeapYearActivity activity, int i){
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view){
        LeapYearActivity activity = this.activity;
        // Every nonzero mode calculates, so only 0 is special.
        switch(mode){
            case 0:
                int i2 = LeapYearActivity.DEFAULT_STATE;
                activity.finish();
                break;
            default:
                int i = LeapYearActivity.DEFAULT_STATE;
                activity.onCalculate();
        }
    }
}
