// Thin class under the minified name of androidx.activity's EdgeToEdge implementation: draws
// behind the system bars with the styles' scrims and matching icon appearance.
package androidx.activity;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class r_2 {
  public void b(J_2 statusBarStyle, J_2 navigationBarStyle, Window window, View view,
      boolean statusBarIsDark, boolean navigationBarIsDark) {
    WindowCompat.setDecorFitsSystemWindows(window, false);
    window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
    window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
    WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
    controller.setAppearanceLightStatusBars(!statusBarIsDark);
    controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
  }

  public void a(Window window) {
  }
}
