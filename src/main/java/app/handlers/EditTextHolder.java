package app.handlers;

import android.widget.EditText;

/**
 * A container for an EditText that needs to be accessed from inner or anonymous contexts.
 */
public final class EditTextHolder {
    /**
     * The reference is final, so a holder always points at the EditText it was built with.
     */
    public final EditText input;

    public EditTextHolder(EditText input) {
        this.input = input;
    }
}
