/*
 * Handles clicks on the planetary age screen. The action code chooses whether to close the screen,
 * run the calculation, toggle the results, open the premium screen or open the date picker.
 */
package app.handlers;

import android.view.View;
import android.widget.EditText;

import com.fenrirel.agecalculator.PlanetaryAgeActivity;
import com.fenrirel.agecalculator.PremiumActivity;
import com.fenrirel.agecalculator.R;

public final class PlanetaryClickListener implements View.OnClickListener{

    public final int action;
    public final PlanetaryAgeActivity activity;
    public PlanetaryClickListener(PlanetaryAgeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PlanetaryAgeActivity activity = this.activity;

        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.calculate();
                break;
            case 2:
                // Visibility is flipped from the activity's own resultsVisible flag, so repeated
                // clicks alternate between shown and hidden.
                activity.setResultsVisible(!activity.resultsVisible);
                break;
            case 3:
                AppUtils.launchWithCreatorTag(activity, PremiumActivity.class, "FOR_PREMIUM_JJ_ACTIVITY_AGE");
                break;
            default:
                PickerLauncher dialogManager4 = activity.pickerLauncher;
                EditText dateInput3 = activity.binding.dateInput;
                String dialogTitle3 = activity.getString(R.string.date_pick_message);
                // Any code other than 0 to 3 opens the picker. It gets AppUtils.minDateMillis()
                // and the current time, read at each click.
                dialogManager4.showDatePicker(dateInput3, dialogTitle3, AppUtils.minDateMillis(), System.currentTimeMillis());
                break;

        }

    }
}
