/*
 * Handles clicks on the zodiac screen by mode. Mode 0 finishes the activity and mode 1 runs
 * calculate. Mode 2 opens the date picker for dateInput. Other modes start HoroscopeActivity with
 * the current zodiacSign.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.fenrirel.agecalculator.HoroscopeActivity;
import com.fenrirel.agecalculator.ZodiacActivity;

public final class ZodiacClickListener implements View.OnClickListener {
    public final int mode;
    public final ZodiacActivity activity;

    public ZodiacClickListener(ZodiacActivity activity, int mode) {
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
                activity.calculate();
                break;
            case 2:
                // The upper limit is the current time, read at the moment of the click, so the
                // picker range ends at now.
                activity.pickerLauncher.showDatePicker(activity.binding.dateInput, activity.getString(2131886555), AppUtils.minDateMillis(), System.currentTimeMillis());
                break;
            default:
                final Intent intent = new Intent(activity, HoroscopeActivity.class);
                intent.putExtra("FROM_MAIN_JJ_ACTIVITY_AGE", "APP_ACTIVITY_LAUNCHER");
                // Sends activity.zodiacSign as it stands at click time.
                intent.putExtra("zodiacSign", activity.zodiacSign);
                activity.startActivity(intent);
                break;
        }
    }
}
