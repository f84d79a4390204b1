// Declaration of Lottie's AnimatableFloatValue (compile-only: only the Lottie classes merged into app/billing name it).
package app.billing;

import keyframeanim.BaseKeyframeAnimation;

public interface AnimatableDimension {
    BaseKeyframeAnimation createValue();

    boolean isStatic();
}
