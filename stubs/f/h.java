// Thin class under the minified name of androidx.appcompat.app.AppCompatActivity.
package f;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class h extends AppCompatActivity {
  public final FragmentManager x() {
    return getSupportFragmentManager();
  }
}
