/*
 * Combines two dimension values into one animation built from the animations of both components.
 */
package app.billing;

import keyframeanim.BaseKeyframeAnimation;
import keyframeanim.SplitKeyframeAnimation;

import java.util.List;

/** A combined value built from two separate dimension components. */
public final class SplitDimensionPathValue implements AnimatableValue {
    public final AnimatableDimension first;
    public final AnimatableDimension second;

    public SplitDimensionPathValue(AnimatableDimension first, AnimatableDimension second) {
        this.first = first;
        this.second = second;
    }

    @Override public final BaseKeyframeAnimation createValue() {
        // Each component builds its own animation first; both are created anew on every call.
        return new SplitKeyframeAnimation(this.first.createValue(), this.second.createValue());
    }

    @Override public final List getKeyframes() {
        // No keyframe list is kept for the pair, so this always throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override public final boolean isStatic() {
        // Static only when both components are static.
        return this.first.isStatic() && this.second.isStatic();
    }


}
