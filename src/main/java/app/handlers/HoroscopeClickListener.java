/*
 * Dispatches clicks on the horoscope screen by the mode fixed at construction. The actions are:
 * close the screen, toggle the ad view, calculate the horoscope, or open the date picker. Any mode
 * above 3 launches the premium screen.
 */
package app.handlers;

import android.view.View;

import com.fenrirel.agecalculator.HoroscopeActivity;
import com.fenrirel.agecalculator.PremiumActivity;
import com.fenrirel.agecalculator.R;

public final class HoroscopeClickListener implements View.OnClickListener{
    public final int mode;
    public final HoroscopeActivity activity;

    public HoroscopeClickListener(HoroscopeActivity activity, int i){
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view){
        HoroscopeActivity activity = this.activity;
        switch(mode){
            case 0:
                int i7 = HoroscopeActivity.DEFAULT_STATE;
                activity.finish();
                break;
            case 1:
                // Passes the negation of the current adVisible value, so each click flips it.
                activity.setAdVisible(!activity.adVisible);
                break;
            case 2:
                int i6 = HoroscopeActivity.DEFAULT_STATE;
                activity.calculateHoroscope();
                break;
            case 3:
                // The picker is bounded by the AppUtils min and max dates, and the chosen date
                // goes into dateInput.
                activity.pickerLauncher.showDatePicker(activity.binding.dateInput, activity.getString(R.string.select_date), AppUtils.minDateMillis(), AppUtils.maxDateMillis());
                break;
            default:
                int i = HoroscopeActivity.DEFAULT_STATE;
                // The string is passed as the creator tag for the launched premium activity.
                AppUtils.launchWithCreatorTag(activity, PremiumActivity.class, "FOR_PREMIUM_JJ_ACTIVITY_AGE");
        }
    }
}
