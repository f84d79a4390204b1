// Thin class under a recovered name of androidx.appcompat.app.AppCompatActivity (f.h).
package base;

import androidx.activity.OnBackPressedDispatcher;

import app.compat.CompatActivity;

public class BaseActivity extends CompatActivity {
  public final OnBackPressedDispatcher backDispatcher() {
    return getOnBackPressedDispatcher();
  }
}
