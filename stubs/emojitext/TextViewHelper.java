// Declaration of emoji2's EmojiTextViewHelper (compile-only: only BillingAdsHost names it).
package emojitext;

import android.widget.TextView;

public class TextViewHelper {
    public TextViewHelper(TextView textView) {
    }
}
