// Declaration of Lottie's BaseLayer (compile-only: only the Lottie classes merged into app/billing name it).
package layer;

public class BaseLayer {
}
