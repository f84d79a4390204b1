/*
 * Resets the pickerShown flag of a PickerLauncher whenever the dialog this listener is attached to
 * is dismissed.
 */
package app.handlers;

import android.content.DialogInterface;

/**
 * A listener which sets {@link PickerLauncher#pickerShown}
 * to false when the dialog is dismissed.
 */
public final class DismissResetListener implements DialogInterface.OnDismissListener {

    public final int mode;
    public final Object owner;

    public DismissResetListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // owner is stored as Object but must be a PickerLauncher, or the cast throws
        // ClassCastException on dismiss.
        PickerLauncher pickerLauncher = (PickerLauncher) owner;
        // Mode 0 and every other mode clear the same flag, so the mode value never changes the
        // outcome.
        switch (mode) {
            default:
                pickerLauncher.pickerShown = false;
                break;

            case 0:
                pickerLauncher.pickerShown = false;
                break;
        }
    }
}
