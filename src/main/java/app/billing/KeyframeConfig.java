/*
 * Holds animation properties: a BillingAdsHost start value, an AnimatableValue end value and
 * several property and dimension slots, with dirty as the only writable field. It implements
 * ContentModel, but toContent always returns null, so it adds nothing drawable to a layer.
 */
package app.billing;

import content.Content;
import core.AnimatedDrawable;
import core.AnimationComposition;
import layer.BaseLayer;
import model.ContentModel;

/** Bundle of animatable properties that produces no drawing content of its own. */
public final class KeyframeConfig implements ContentModel {
    public final BillingAdsHost startValue;
    public final AnimatableValue endValue;
    public final AnimatableProperty interpolator;
    public final AnimatableDimension startPoint;
    public final AnimatableProperty endPoint;
    public final AnimatableDimension hold;
    /**
     * The only mutable field; it starts false and nothing here sets it.
     */
    public boolean dirty = false;
    public final AnimatableDimension inTangent;
    public final AnimatableDimension outTangent;
    public final AnimatableDimension offset;

    /**
     * Leaves every slot null, so users of the fields must check them before use.
     */
    public KeyframeConfig() {
        this(null, null, null, null, null, null, null,null,null);
    }

    public KeyframeConfig(
            BillingAdsHost startValue,
            AnimatableValue endValue,
            AnimatableProperty interpolator,
            AnimatableDimension startPoint,
            AnimatableProperty endPoint,
            AnimatableDimension hold,
            AnimatableDimension inTangent,
            AnimatableDimension outTangent,
            AnimatableDimension offset
    ) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.hold = hold;
        this.inTangent = inTangent;
        this.outTangent = outTangent;
        this.offset = offset;
    }
    @Override
    public final Content toContent(AnimatedDrawable drawable, AnimationComposition layerModel, BaseLayer baseLayer) {
        return null;
    }
}
