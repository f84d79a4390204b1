// Declaration of a Lottie keyframe animation over one static keyframe (compile-only: only the Lottie classes merged into app/billing name it).
package keyframeanim;

import java.util.List;

public class StaticKeyframeAnimation extends BaseKeyframeAnimation {
    public StaticKeyframeAnimation(int kind, List keyframes) {
    }
}
