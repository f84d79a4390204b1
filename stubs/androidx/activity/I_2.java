// Thin class under the minified name of androidx.activity's default dark-mode detector
// (SystemBarStyle.auto's detectDarkMode): night mode in the resources' configuration.
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import functions.DarkDetector;

public final class I_2 implements DarkDetector {
  public static final I_2 l = new I_2();

  @Override
  public Object detect(Resources resources) {
    return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
        == Configuration.UI_MODE_NIGHT_YES;
  }
}
