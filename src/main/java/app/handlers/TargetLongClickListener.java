/*
 * Handles long presses for several screens, and the type of target depends on the action code: an
 * EditText for 0, a CalculatorFragment for 1, and a PremiumActivity otherwise. A mismatched pair
 * fails with ClassCastException on the first press.
 */
package app.handlers;

import android.view.View;
import android.widget.EditText;

import databinding.CalculatorBinding;

import com.fenrirel.agecalculator.DisplayActivity;
import com.fenrirel.agecalculator.PremiumActivity;
import com.fenrirel.agecalculator.R;

public final class TargetLongClickListener implements View.OnLongClickListener {

    public final int action;
    public final Object target;

    public TargetLongClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {

        final Object target = this.target;
        switch (action) {
            // Clears the field and returns true so the press is consumed.
            case 0:
                ((EditText) target).setText("");
                return true;
            case 1:
                CalculatorBinding binding = ((CalculatorFragment) target).binding;
                // GONE hides the input block, the menu button and the result and frees their space.
                AppUtils.setVisibilityAll(View.GONE, binding.inputBlock, binding.menuButton, binding.resultScroll);
                return true;
            default:
                PremiumActivity activity = (PremiumActivity) target;

                // The toast only reports whether the static ageForeverUser flag is set at press
                // time, and it changes nothing.
                if (DisplayActivity.ageForeverUser) {
                    AppUtils.showShortToast(activity, activity.getString(R.string.pursue_msg_success));
                } else {
                    AppUtils.showShortToast(activity, activity.getString(R.string.pursue_msg_failed));
                }
                return true;
        }

    }
}
