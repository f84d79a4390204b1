/*
 * Reapplies the secure window flag each time the main screen's pager settles on a page.
 */
package app.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.fenrirel.agecalculator.MainActivity;

// Page callback. Mode 1 (main screen): the calculator page (0) is secured, the others are not.
public final class SecureFlagPageCallback extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int mode;

    public SecureFlagPageCallback(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onPageSelected(int position) {
        ((MainActivity) owner).applySecureFlag(position);
    }
}
