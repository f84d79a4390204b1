/*
 * Reacts to checked-state changes of chips on the days counter screen, choosing the work by mode.
 * Mode 0 restyles excludeStartChip, mode 1 restyles countDaysChip and mode 2 restyles
 * includeEndChip, each through updateChipStyle with two string resources. Modes 0 and 2 keep
 * excludeStartChip and includeEndChip from both being checked: mode 0 unchecks the other chip, and
 * mode 2 refuses the check.
 */
package app.handlers;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.fenrirel.agecalculator.DaysCounterActivity;

public final class DaysCounterCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    /**
     * Declared as KeyEvent.Callback but cast to DaysCounterActivity in modes 0 to 2, so those
     * modes need a DaysCounterActivity. Any other mode does nothing.
     */
    public final KeyEvent.Callback activity;

    public DaysCounterCheckListener(KeyEvent.Callback activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                final DaysCounterActivity daysCounterActivity = (DaysCounterActivity) activity;
                daysCounterActivity.updateChipStyle((Chip) daysCounterActivity.binding.excludeStartChip, isChecked, 2131886319, 2131886255);
                // Checking excludeStartChip clears includeEndChip, and the next call gives
                // includeEndChip its unchecked style directly.
                if (isChecked) {
                    ((Chip) daysCounterActivity.binding.includeEndChip).setChecked(false);
                    daysCounterActivity.updateChipStyle((Chip) daysCounterActivity.binding.includeEndChip, false, 2131886321, 2131886257);
                }
                break;
            case 1:
                final DaysCounterActivity counterActivity = (DaysCounterActivity) activity;
                counterActivity.updateChipStyle((Chip) counterActivity.binding.countDaysChip, isChecked, 2131886320, 2131886256);
                break;
            case 2:
                final DaysCounterActivity daysCounterActivity1 = (DaysCounterActivity) activity;
                // The two chips exclude each other: undo the check while the first one is on.
                if (isChecked && ((Chip) daysCounterActivity1.binding.excludeStartChip).isChecked()) {
                    AppUtils.showShortToast(daysCounterActivity1, daysCounterActivity1.getString(2131886132));
                    // A toast explains the refusal and the check is undone. This branch leaves the
                    // chip style unchanged.
                    buttonView.setChecked(false);
                } else {
                    daysCounterActivity1.updateChipStyle((Chip) daysCounterActivity1.binding.includeEndChip, isChecked, 2131886321, 2131886257);
                }
                break;
        }
    }
}
