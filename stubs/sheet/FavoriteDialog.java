// Declaration of BottomSheetDialog's edge-to-edge fields on the app's bottom-sheet dialog (compile-only: only BillingAdsHost names it).
package sheet;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class FavoriteDialog extends BottomSheetDialog {
    /**
     * Nothing in this stub sets these fields, so they stay null unless a caller assigns them.
     */
    public EdgeToEdgeCallback edgeToEdgeCallback;
    public BottomSheetBehavior behavior;
    public View container;

    public FavoriteDialog(Context context) {
        super(context);
    }
}
