// Thin class under the minified name of com.google.android.material.bottomsheet.BottomSheetDialog.
package dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class FavoriteDialog extends BottomSheetDialog {
  public FavoriteDialog(Context context) {
    super(context);
  }
}
