// Declaration of Lottie's SplitDimensionPathKeyframeAnimation (compile-only: only the Lottie classes merged into app/billing name it).
package keyframeanim;

public class SplitKeyframeAnimation extends BaseKeyframeAnimation {
    /**
     * Both animations are dropped here, while Lottie's split animation keeps them to build its
     * point.
     */
    public SplitKeyframeAnimation(BaseKeyframeAnimation x, BaseKeyframeAnimation y) {
    }
}
