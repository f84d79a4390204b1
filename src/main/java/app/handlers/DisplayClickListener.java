/*
 * Click handler for a DisplayActivity whose mode picks the action. Mode 0 counts taps in a static
 * counter and reacts at set counts. Any other mode calls AppUtils.openUrl with a fixed address and
 * a string resource.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.fenrirel.agecalculator.DisplayActivity;

public final class DisplayClickListener implements android.view.View.OnClickListener {
    public final DisplayActivity activity;

    public DisplayClickListener(DisplayActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DisplayActivity activity = (DisplayActivity) this.activity;

        switch (mode) {
            case 0: {
                // launchCount is static, so taps from every instance add to it. Starting from 0,
                // taps 1 to 4 grow the image and its end action shrinks it back, tap 5 rotates it,
                // taps 20 and 35 each show a card toast, and all other counts do nothing.
                DisplayActivity.launchCount++;
                if (DisplayActivity.launchCount < 5) {
                    ((ImageView) activity.binding.imageView).animate().scaleX(1.2F).scaleY(1.2F).setDuration(500L)
                            .withEndAction(new DisplayActionRunnable(activity, 1));
                } else if (DisplayActivity.launchCount == 5) {
                    ((ImageView) activity.binding.imageView).animate().rotation(360f).setDuration(1000L);
                } else if (DisplayActivity.launchCount == 20) {
                    AppUtils.showCardToast(activity, activity.getString(2131886141));
                } else if (DisplayActivity.launchCount == 35) {
                    AppUtils.showCardToast(activity, activity.getString(2131886223));
                }
                return;
            }
            default: {
                AppUtils.openUrl(activity, "https://play.google.com/store/apps/details?id=com.fenrirel.agecalculator",
                        activity.getString(2131886467));
                return;
            }
        }
    }

    public final int mode;
}
