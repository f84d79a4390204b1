/*
 * Sets a TextView back to the normal color on every text change, so any other color set earlier is
 * replaced as soon as the watched text is edited.
 */
package app.handlers;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrirel.agecalculator.R;

public final class TextColorWatcher implements TextWatcher{
    public final TextView view;
    public final Activity activity;

    public TextColorWatcher(TextView textView, Activity activity){
        this.view = textView;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable){
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2){
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2){
        // The color goes to the stored view, which need not be the watched one. The activity only
        // supplies the context for the color lookup.
        this.view.setTextColor(ContextCompat.getColor(this.activity, R.color.c_normal));
    }
}
