/*
 * One click handler shared by several controls of FactsActivity, with the action chosen by the
 * mode given at construction. Mode 0 closes the activity, mode 1 runs its calculation, mode 2
 * flips its loading flag through setLoading, and any other value opens a date picker on the date
 * field.
 */
package app.handlers;

import android.view.View;
import android.widget.EditText;

import com.fenrirel.agecalculator.FactsActivity;

public final class FactsClickListener implements View.OnClickListener {
    public final int mode;
    public final FactsActivity activity;

    public FactsClickListener(FactsActivity factsActivity, int i) {
        this.mode = i;
        this.activity = factsActivity;
    }

    @Override
    public final void onClick(View view) {
        FactsActivity factsActivity = this.activity;
        switch (mode) {
            case 0:
                int i = FactsActivity.STATE_IDLE;
                factsActivity.finish();
                return;
            case 1:
                int i2 = FactsActivity.STATE_IDLE;
                factsActivity.onCalculate();
                return;
            case 2:
                factsActivity.setLoading(!factsActivity.isLoading);
                return;
            default:
                // The last two arguments are computed at click time, so the upper value is the
                // moment of the click.
                factsActivity.pickerLauncher.showDatePicker((EditText) factsActivity.binding.dateInput, factsActivity.getString(2131886555), AppUtils.minDateMillis(), System.currentTimeMillis());
                return;
        }
    }
}
