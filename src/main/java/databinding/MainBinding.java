/*
 * Plain holder without a constructor; both fields are public and stay null until the caller
 * assigns them.
 */
package databinding;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of the main screen: the bottom navigation and the pager of the four tabs.
 */
public final class MainBinding {
    public BottomNavigationView navigation;
    public ViewPager2 pager;
}
