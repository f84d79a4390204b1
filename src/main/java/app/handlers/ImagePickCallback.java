package app.handlers;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.fenrirel.agecalculator.BirthdayCountdownActivity;

public final class ImagePickCallback implements Refreshable, UriCallback {

    public final BirthdayCountdownActivity activity;

    public ImagePickCallback(BirthdayCountdownActivity activity) {
        this.activity = activity;
    }

    /**
     * Shares the image at the uri, then shows the share button again, which the capture path set
     * to INVISIBLE.
     */
    @Override
    public void accept(Uri value) {
        BirthdayCountdownActivity activity = this.activity;
        AppUtils.shareImage(activity, value);
        ((ImageView) activity.binding.shareButton).setVisibility(View.VISIBLE);
    }

    @Override
    public void refresh() {
        BirthdayCountdownActivity activity = this.activity;
        // After 50 ms, action 3 posts the capture to the root layout's queue, so it runs on the UI
        // thread once the layout is measured.
        new Handler(Looper.getMainLooper()).postDelayed(new ScreenTaskRunnable(activity, 3), 50);
    }
}
