// Thin class under the minified name of androidx.activity's EdgeToEdge implementation for API 29:
// no contrast scrim is forced over the status bar.
package androidx.activity;

import android.view.View;
import android.view.Window;

public class t_2 extends s_2 {
  @Override
  public void b(J_2 statusBarStyle, J_2 navigationBarStyle, Window window, View view,
      boolean statusBarIsDark, boolean navigationBarIsDark) {
    super.b(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
    // Navigation bar contrast is left alone here, while androidx's API 29 version sets it too.
    window.setStatusBarContrastEnforced(false);
  }
}
