// Thin interface under the minified name of the Function1<Resources, Boolean> that
// androidx.activity's SystemBarStyle uses to tell dark mode.
package functions;

import android.content.res.Resources;

public interface DarkDetector {
  Object detect(Resources resources);
}
