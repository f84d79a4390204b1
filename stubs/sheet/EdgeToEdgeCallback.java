// Declaration of BottomSheetDialog's EdgeToEdgeCallback (compile-only: only BillingAdsHost names it).
package sheet;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewcompat.WindowInsetsData;

public class EdgeToEdgeCallback extends BottomSheetBehavior.BottomSheetCallback {
    public EdgeToEdgeCallback(View bottomSheet, WindowInsetsData insets) {
    }

    /**
     * Empty here, unlike Material's EdgeToEdgeCallback, which keeps the window and sets its
     * status-bar appearance.
     */
    public void applyTo(Window window) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
