// Thin class under the minified name of androidx.activity.SystemBarStyle (the auto style:
// a light and a dark scrim, chosen by the detector).
package androidx.activity;

import functions.DarkDetector;

public final class J_2 {
  public final int lightScrim;
  public final int darkScrim;
  public final DarkDetector detectDarkMode;

  public J_2(int lightScrim, int darkScrim, DarkDetector detectDarkMode) {
    this.lightScrim = lightScrim;
    this.darkScrim = darkScrim;
    this.detectDarkMode = detectDarkMode;
  }

  public int getScrim(boolean isDark) {
    return isDark ? darkScrim : lightScrim;
  }
}
