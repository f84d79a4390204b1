/*
 * Runs birthday-screen tasks chosen by an action code, including the screenshot capture used for
 * sharing. Code 3 posts code 2 onto the root layout. Code 2 copies the window with PixelCopy and
 * hands the bitmap to ScreenshotCopyListener together with an ImagePickCallback.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrirel.agecalculator.BirthdayCountdownActivity;

public final class ScreenTaskRunnable implements Runnable {

    public final int action;
    public final BirthdayCountdownActivity activity;


    public ScreenTaskRunnable(BirthdayCountdownActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {

        BirthdayCountdownActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.adHelper.loadAd((CardView) activity.binding.adCard);
                break;
            case 1:
                activity.submitBirthDate();
                break;
            case 2:
                // Copies the window content of the root layout into a bitmap
                final ConstraintLayout layout = (ConstraintLayout) activity.binding.rootLayout;
                final ImagePickCallback finishCallback = new ImagePickCallback(activity);

                // The bitmap matches the root layout's current size. Bitmap.createBitmap rejects a
                // zero width or height, so the layout must already be measured.
                final Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
                final SurfaceView mockSurfaceView = new SurfaceView(activity);
                mockSurfaceView.setVisibility(View.GONE);
                // A 1 by 1 GONE SurfaceView is added to the window and passed to the listener
                // along with the bitmap and the callback.
                activity.addContentView(mockSurfaceView, new ViewGroup.LayoutParams(1, 1));

                final ScreenshotCopyListener copyListener = new ScreenshotCopyListener(activity, bitmap, layout, finishCallback, mockSurfaceView);
                // The copy result is delivered on the main looper, so the listener can update
                // views.
                PixelCopy.request(activity.getWindow(), bitmap, copyListener, new Handler(Looper.getMainLooper()));
                break;
            case 3:
                ((ConstraintLayout) activity.binding.rootLayout).post(new ScreenTaskRunnable(activity, 2));
                break;
            default:
                // The default branch re-posts code 0 to the UI thread, which loads the ad card.
                activity.runOnUiThread(new ScreenTaskRunnable(activity, 0));
                break;


        }

    }
}
