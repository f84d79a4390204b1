/*
 * Handles long presses on the about screen. Mode 0 shows a short toast. Any other mode shows a
 * long toast and then opens a fixed address through AppUtils.openUrl.
 */
package app.handlers;

import android.content.Context;
import android.view.View;

import com.fenrirel.agecalculator.AboutActivity;

public final class AboutLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final AboutActivity activity;

    public AboutLongClickListener(AboutActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        final Context context = activity;
        switch (mode) {
            case 0:
                AppUtils.showShortToast(context, context.getString(2131886637));
                break;
            default:
                AppUtils.showLongToast(context, context.getString(2131886647));
                AppUtils.openUrl(context, "https://appmaker.example/about", context.getString(2131886467));
        }
        // Returning true consumes the long press, so no click event follows it.
        return true;
    }
}
