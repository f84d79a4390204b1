package app.handlers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A listener that performs an action when the user presses the Enter/Done key on the keyboard.
 */
public final class EnterKeyListener implements TextView.OnEditorActionListener {

    /**
     * Mode 0 and every other value run identical checks, so mode does not change behaviour.
     */
    public final int mode;
    public final EditText input;
    public final Runnable onEnter;

    /**
     * Creates a new EnterKeyListener.
     * @param input The EditText that triggers events
     * @param onEnter Code to execute when Enter is pressed
     */
    public EnterKeyListener(EditText input, Runnable onEnter, int mode) {
        this.mode = mode;
        this.input = input;
        this.onEnter = onEnter;
    }

    /**
     * Listens for Enter/Done key presses and performs actions accordingly.
     * @param v    The view that was pressed
     * @param actionId The key pressed identifier
     * @param event The key event (if any)
     * @return true if the event was handled, false otherwise
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (mode) {
            default:
                // Done from the soft keyboard is accepted without a KeyEvent. Any other action
                // needs a hardware Enter key-down, so the key-up of the same press is ignored and
                // the action runs once per press.
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    if (event == null) return false;
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
                    if (event.getKeyCode() != KeyEvent.KEYCODE_ENTER) return false;
                }

                // An empty field keeps focus instead of running the action.
                if (input.getText().toString().isEmpty()) {
                    input.requestFocus();
                } else {
                    onEnter.run();
                }

                // Returning true consumes the event, so the default Done handling, such as closing
                // the keyboard, does not happen.
                return true;

            case 0:
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    if (event == null) return false;
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
                    if (event.getKeyCode() != KeyEvent.KEYCODE_ENTER) return false;
                }

                if (input.getText().toString().isEmpty()) {
                    input.requestFocus();
                } else {
                    onEnter.run();
                }

                return true;
        }
    }
}
