// Thin class under the minified name of androidx.activity's EdgeToEdge implementation for API 28:
// the layout also extends into short-edge display cutouts.
package androidx.activity;

import android.view.Window;
import android.view.WindowManager;

public class s_2 extends r_2 {
  @Override
  public void a(Window window) {
    window.getAttributes().layoutInDisplayCutoutMode =
        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
  }
}
