/*
 * Wraps an OnBackPressedCallback whose enabled state comes from the constructor and whose handler
 * does nothing.
 */
package app.handlers;

import androidx.activity.OnBackPressedCallback;

// Swallows back presses while enabled.
public final class NoOpBackCallback extends OnBackPressedCallback {
    public NoOpBackCallback(boolean b) {
        super(b);
    }

    @Override
    public final void handleOnBackPressed() {}
}
