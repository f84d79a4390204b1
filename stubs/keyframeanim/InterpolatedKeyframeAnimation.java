// Declaration of a Lottie keyframe animation over several keyframes (compile-only: only the Lottie classes merged into app/billing name it).
package keyframeanim;

import java.util.List;

public class InterpolatedKeyframeAnimation extends BaseKeyframeAnimation {
    public InterpolatedKeyframeAnimation(List keyframes) {
    }
}
