// Declaration of Lottie's AnimatableScaleValue (compile-only: only the Lottie classes merged into app/billing name it).
package app.billing;

public interface AnimatableProperty {
}
