/*
 * A Runnable in two steps. Mode 0 posts a mode 1 task with runOnUiThread. Mode 1, and any other
 * mode, casts binding.adContainer to CardView and passes it to adHelper.loadInto.
 */
package app.handlers;

import androidx.cardview.widget.CardView;

import com.fenrirel.agecalculator.TutorialActivity;

public final class TutorialTask implements Runnable {
    public final int mode;
    public final TutorialActivity activity;

    public TutorialTask(TutorialActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.runOnUiThread(new TutorialTask(activity, 1));
                break;
            default:
                // The cast requires adContainer to be a CardView.
                activity.adHelper.loadInto((CardView) activity.binding.adContainer);
                break;
        }
    }
}
