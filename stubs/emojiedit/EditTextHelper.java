// Declaration of emoji2's EmojiEditTextHelper (compile-only: only BillingAdsHost names it).
package emojiedit;

import android.widget.EditText;

public class EditTextHelper {
    public EditTextHelper(EditText editText) {
    }
}
