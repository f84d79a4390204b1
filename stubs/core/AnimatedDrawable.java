// Declaration of Lottie's LottieDrawable (compile-only: only the Lottie classes merged into app/billing name it).
package core;

public class AnimatedDrawable {
}
