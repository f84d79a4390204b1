// Thin interface under the minified name of the bottom navigation's item-selected listener.
package I2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public interface k_2 extends BottomNavigationView.OnNavigationItemSelectedListener {
}
