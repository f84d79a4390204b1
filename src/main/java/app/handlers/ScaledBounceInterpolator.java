/*
 * Speeds up the standard bounce curve by a factor of 1.2. Input 0.5 is sampled at 0.6, and inputs
 * above about 0.83 are sampled past 1.
 */
package app.handlers;

import android.view.animation.BounceInterpolator;

public final class ScaledBounceInterpolator extends BounceInterpolator {
    @Override
    public final float getInterpolation(float input) {
        return super.getInterpolation(input * 1.2f);
    }
}
