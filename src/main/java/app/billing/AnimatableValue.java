/*
 * Contract for values that build a keyframe animation, expose their keyframes and report whether
 * they stay constant.
 */
package app.billing;

import keyframeanim.BaseKeyframeAnimation;

import java.util.List;

/**
 * Value that can be turned into a keyframe animation.
 */
public interface AnimatableValue {
    BaseKeyframeAnimation createValue();

    List getKeyframes();

    boolean isStatic();
}
