/*
 * Handles clicks on the days counter screen by mode. Mode 0 closes the activity and mode 1 runs
 * calculateDays. Mode 2 opens the date picker for startDateInput, and any other mode opens it for
 * endDateInput.
 */
package app.handlers;

import android.view.View;

import com.fenrirel.agecalculator.DaysCounterActivity;

public final class DaysCounterClickListener implements View.OnClickListener {
    public final int mode;
    public final DaysCounterActivity activity;

    public DaysCounterClickListener(DaysCounterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.calculateDays();
                break;
            case 2:
                // Both pickers use the limits from AppUtils.minDateMillis and maxDateMillis.
                // showDatePicker returns at once while pickerShown is set, and otherwise starts at
                // the date already written in the field.
                activity.pickerLauncher.showDatePicker(activity.binding.startDateInput, activity.getString(2131886546), AppUtils.minDateMillis(), AppUtils.maxDateMillis());
                break;
            default:
                activity.pickerLauncher.showDatePicker(activity.binding.endDateInput, activity.getString(2131886548), AppUtils.minDateMillis(), AppUtils.maxDateMillis());
                break;
        }
    }
}
