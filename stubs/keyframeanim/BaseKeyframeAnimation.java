// Declaration of Lottie's BaseKeyframeAnimation (compile-only: only the Lottie classes merged into app/billing name it).
package keyframeanim;

public class BaseKeyframeAnimation {
}
