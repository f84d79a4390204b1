// Declaration of Lottie's LottieComposition (compile-only: only the Lottie classes merged into app/billing name it).
package core;

public class AnimationComposition {
}
