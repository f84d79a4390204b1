/*
 * A Consumer that writes each received string into its view. Mode 0 casts the view to EditText
 * first, so it needs an EditText. Other modes call TextView.setText.
 */
package app.handlers;

import android.widget.EditText;
import android.widget.TextView;

import java.util.function.Consumer;

public final class TextSetter implements Consumer<String> {
    public final int mode;
    public final TextView view;

    public TextSetter(TextView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void accept(String text) {
        switch (mode) {
            case 0:
                ((EditText) view).setText(text);
                break;
            default:
                view.setText(text);
                break;
        }
    }
}
