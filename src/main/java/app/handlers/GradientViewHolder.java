package app.handlers;

import android.view.View;

/**
 * Holder for the bare, full-size view that GradientAdapter creates and paints.
 */
public final class GradientViewHolder extends k0.d0_2 {
    public GradientViewHolder(View view) {
        super(view);
    }
}
