// Thin class under the minified name of androidx.activity's EdgeToEdge implementation for API 30:
// the layout extends into display cutouts on every edge.
package androidx.activity;

import android.view.Window;
import android.view.WindowManager;

public class u_2 extends t_2 {
  @Override
  public void a(Window window) {
    window.getAttributes().layoutInDisplayCutoutMode =
        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
  }
}
