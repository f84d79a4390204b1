/*
 * Handles long presses on the age-difference screen by mode. Mode 0 sets the start time text to
 * the reset string, mode 1 does the same for the end time text, and any other mode hides the tip
 * text.
 */
package app.handlers;

import android.view.View;

import com.fenrirel.agecalculator.AgeDifferenceActivity;
import com.fenrirel.agecalculator.R;

public final class AgeDifferenceLongClickListener implements View.OnLongClickListener{
    public final int mode;
    public final AgeDifferenceActivity activity;

    public AgeDifferenceLongClickListener(AgeDifferenceActivity activity, int i){
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view){
        switch(this.mode){
            case 0:
                AgeDifferenceActivity activity = this.activity;
                activity.binding.startTimeText.setText(activity.getString(R.string.reset));
                break;
            case 1:
                AgeDifferenceActivity activity2 = this.activity;
                activity2.binding.endTimeText.setText(activity2.getString(R.string.reset));
                break;
            default:
                this.activity.binding.tipText.setVisibility(View.GONE);
                break;
        }
        // Returning true consumes the long press, so no regular click is delivered after it.
        return true;
    }
}
