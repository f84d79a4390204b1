/*
 * Routes clicks on the age-difference screen to an action chosen by the mode fixed at
 * construction. The actions are: close, share a screenshot, calculate, toggle the result, open the
 * start or end date picker, or open one of two time pickers. Each instance holds one mode, so each
 * button gets its own listener. Any mode above 6 falls to the last time picker.
 */
package app.handlers;

import android.view.View;
import android.widget.TextView;

import com.fenrirel.agecalculator.AgeDifferenceActivity;
import com.fenrirel.agecalculator.DisplayActivity;
import com.fenrirel.agecalculator.R;

public final class AgeDifferenceClickListener implements View.OnClickListener{
    public final int mode;
    public final AgeDifferenceActivity activity;

    public AgeDifferenceClickListener(AgeDifferenceActivity activity, int i){
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view){
        AgeDifferenceActivity activity = this.activity;
        switch(mode){
            case 0:
                int i6 = AgeDifferenceActivity.DEFAULT_STATE;
                activity.finish();
                break;
            case 1:
                int i5 = AgeDifferenceActivity.DEFAULT_STATE;
                // When either static flag on DisplayActivity is set, the ad step is skipped and
                // the screenshot is shared at once.
                if(DisplayActivity.ageForeverUser || DisplayActivity.firstTime){
                    AppUtils.shareScreenshot(activity, activity.binding.contentLayout, new AgeDifferenceCallback(activity));
                } else {
                    AdLoader adLoader = activity.adManager;
                    // If the ad manager reports isLoading, the ad is shown and the share is left
                    // to the callback. Otherwise the screenshot is shared directly.
                    if(adLoader.isLoading){
                        adLoader.show();
                        // Nothing is shared directly on this branch; the share depends on the ad
                        // manager calling back through loadListener.
                        adLoader.loadListener = new AgeDifferenceCallback(activity);
                    } else {
                        AppUtils.shareScreenshot(activity, activity.binding.contentLayout, new AgeDifferenceCallback(activity));
                    }
                }
                break;
            case 2:
                int i4 = AgeDifferenceActivity.DEFAULT_STATE;
                activity.calculate();
                break;
            case 3:
                // Passes the negation of the current resultVisible value, so each click flips it.
                activity.setResultVisible(!activity.resultVisible);
                break;
            case 4:
                // Both date pickers use startPicker and the same AppUtils min and max bounds. Only
                // the target input and the title differ.
                activity.startPicker.showDatePicker(activity.binding.startDateInput, activity.getString(R.string.select_start_date), AppUtils.minDateMillis(), AppUtils.maxDateMillis());
                break;
            case 5:
                activity.startPicker.showDatePicker(activity.binding.endDateInput, activity.getString(R.string.select_to_date), AppUtils.minDateMillis(), AppUtils.maxDateMillis());
                break;
            case 6:
                PickerLauncher endPicker = activity.endPicker;
                TextView endHourTime = activity.binding.startTimeText;
                String endHourTitle = activity.getString(R.string.end_hour_time);
                // The time picker starts from the view's current text. The chosen value is written
                // back to that same view through a TextSetter in mode 1.
                endPicker.showTimePicker(endHourTime.getText(), endHourTitle, new TextSetter(endHourTime,1), false);
                break;
            default:
                PickerLauncher endPicker2 = activity.endPicker;
                TextView endMinuteTime = activity.binding.endTimeText;
                String endMinuteTitle = activity.getString(R.string.end_minute_time);
                endPicker2.showTimePicker(endMinuteTime.getText(), endMinuteTitle, new TextSetter(endMinuteTime,1), false);
        }
    }
}
