// Declaration of Lottie's Content (compile-only: only the Lottie classes merged into app/billing name it).
package content;

public interface Content {
}
