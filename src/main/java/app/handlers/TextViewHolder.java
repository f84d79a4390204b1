package app.handlers;

import android.widget.TextView;

import recycler.ItemHolder;

/**
 * List item holder whose entire item view is one TextView.
 */
public final class TextViewHolder extends ItemHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
