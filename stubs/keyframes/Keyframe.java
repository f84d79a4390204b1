// Declaration of Lottie's Keyframe (compile-only: only the Lottie classes merged into app/billing name it).
package keyframes;

public interface Keyframe {
    boolean isStatic();
}
