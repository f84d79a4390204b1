/*
 * Adds the separator after the second and fifth characters while the user types forward, and keeps
 * counterView showing how many non-separator characters the field holds. beforeTextChanged records
 * whether an edit shrinks the text. onTextChanged skips insertion for such deletions, and
 * afterTextChanged refreshes the counter.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.text.MessageFormat;

public final class DateInputWatcher implements TextWatcher {

    public final TextView counterView;
    public final EditText editText;
    public final char separator;
    public final int maxLength;
    public final boolean required;

    /**
     * Set in beforeTextChanged and read by the next onTextChanged call; it is true when an edit
     * removes more characters than it adds.
     */
    public boolean deleting;

    public DateInputWatcher(EditText editText,
                            TextView counterView,
                            char separator,
                            int maxLength,
                            boolean required) {
        this.editText = editText;
        this.counterView = counterView;
        this.separator = separator;
        this.maxLength = maxLength;
        this.required = required;
    }

    @Override
    public void beforeTextChanged(CharSequence s,
                                  int start,
                                  int count,
                                  int after) {
        deleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence s,
                              int start,
                              int before,
                              int count) {

        if (deleting) {
            return;
        }

        String text = s.toString();

        // These are the insertion points. With '/' as the separator, typing "12" becomes "12/",
        // and "12/03" becomes "12/03/".
        int[] positions = {2, 5};

        for (int position : positions) {
            if (text.length() == position
                    && !text.endsWith(String.valueOf(separator))) {

                text += separator;

                editText.setText(text);
                // Moves the cursor to the end, so typing continues after the inserted separator.
                editText.setSelection(text.length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Counts only non-separator characters. For example, "12/03/" counts 4 and shows "4/8"
        // when maxLength is 8.
        int length =
                s.toString()
                        .replace(String.valueOf(separator), "")
                        .length();

        // An empty field, or one holding only separators, shows "Required" or "Optional" instead
        // of a count.
        if (length == 0) {
            counterView.setText(required ? "Required" : "Optional");
        } else {
            counterView.setText(
                    MessageFormat.format(
                            "{0}/{1}",
                            length,
                            maxLength
                    )
            );
        }
    }
}
