// Thin class under the minified name of kotlin.jvm.internal.Intrinsics (the checks the code calls).
package checks;

import java.util.Objects;

public final class Checks {
  private Checks() {}

  public static void checkExpression(Object value, String expression) {
    if (value == null) {
      throw new NullPointerException(expression + " must not be null");
    }
  }

  public static void checkNotNull(Object value, String paramName) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
    }
  }

  public static boolean areEqual(Object first, Object second) {
    return Objects.equals(first, second);
  }
}
