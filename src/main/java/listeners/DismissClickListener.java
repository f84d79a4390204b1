/*
 * Click listener that casts its stored target to Dialog and dismisses it on every click, so a
 * target that is not a Dialog fails with ClassCastException at click time.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Mode 4 dismisses the dialog it was given.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public DismissClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        ((Dialog) target).dismiss();
    }
}
