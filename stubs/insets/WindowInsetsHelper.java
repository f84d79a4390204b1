// Thin class under the minified name of R8's outlined WindowInsetsController calls (API 30).
package insets;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper {
  private WindowInsetsHelper() {}

  public static void applyHideBehavior(WindowInsetsController controller) {
    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
  }

  public static void applyShowBehavior(WindowInsetsController controller) {
    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_DEFAULT);
  }

  public static void applyInsetsDefaults(WindowInsetsController controller) {
    int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
    controller.setSystemBarsAppearance(light, light);
  }
}
