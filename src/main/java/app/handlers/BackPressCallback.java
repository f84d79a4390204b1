/*
 * Handles the system back press for two screens. The mode decides whether owner is cast to the
 * countdown activity or the main activity.
 */
package app.handlers;

import android.app.AlertDialog;

import androidx.activity.OnBackPressedCallback;

import com.fenrirel.agecalculator.BirthdayCountdownActivity;
import com.fenrirel.agecalculator.MainActivity;
import com.fenrirel.agecalculator.R;

// Back callback. Mode 1 (birthday countdown): closes the screen. Mode 2 (main screen): asks before
// leaving the app.
public final class BackPressCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int mode;

    public BackPressCallback(Object owner, int mode) {
        // Passing true enables the callback at once, so it takes back presses as soon as it is
        // registered.
        super(true);
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void handleOnBackPressed() {
        // Any other mode consumes the back press and does nothing while the callback stays
        // enabled.
        switch (mode) {
            case 1:
                ((BirthdayCountdownActivity) owner).finish();
                return;
            case 2:
                MainActivity activity = (MainActivity) owner;
                // Yes and No each get their own MainExitDialogListener, told apart by modes 0 and
                // 1.
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.exit_message)
                        .setPositiveButton(R.string.yes, new MainExitDialogListener(activity, 0))
                        .setNegativeButton(R.string.no_text, new MainExitDialogListener(activity, 1))
                        .show();
                return;
        }
    }
}
