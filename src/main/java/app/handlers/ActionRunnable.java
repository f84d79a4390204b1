/*
 * Runs one horoscope screen step chosen by mode, so a single class can be handed both to worker
 * threads and to the UI queue.
 */
package app.handlers;

import android.view.View;

import com.fenrirel.agecalculator.HoroscopeActivity;
import com.fenrirel.agecalculator.R;

/**
 * Runnable of the horoscope screen: 0 posts the banner load to the UI thread as mode 2, 1 shows
 * the error of a failed fetch, 3 looks up the horoscope.
 */
public final class ActionRunnable implements Runnable {
    public final HoroscopeActivity activity;
    public final int mode;

    public ActionRunnable(HoroscopeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // runOnUiThread runs mode 2 at once when already on the UI thread and queues it
                // otherwise, so the ad container is only touched there.
                activity.runOnUiThread(new ActionRunnable(activity, 2));
                return;
            case 1:
                activity.binding.progressLayout.setVisibility(View.GONE);
                activity.binding.statusText.setVisibility(View.VISIBLE);
                activity.binding.statusText.setText(R.string.horoscope_error);
                return;
            case 2:
                activity.adLoader.loadInto(activity.binding.adContainer);
                return;
            // Every mode other than 0, 1 and 2 lands here, not only 3.
            default:
                activity.calculateHoroscope();
        }
    }
}
