/*
 * Completes a PixelCopy capture. On success it may stamp the app logo onto the captured bitmap,
 * writes it as a PNG named screenshot.png in the cache directory and passes a FileProvider content
 * URI to the callback. A failed copy or an IOException while writing shows the screenshot_failed
 * toast instead. After either outcome the SurfaceView is removed from its parent. The bitmap must
 * be the one PixelCopy filled, since it is drawn on and saved in place.
 */
package app.handlers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.TypedValue;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.fenrirel.agecalculator.DisplayActivity;
import com.fenrirel.agecalculator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Handles the result of a pixel-copy from a SurfaceView into a Bitmap.
 */
public final class ScreenshotCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final Activity activity;
    public final Bitmap bitmap;
    public final View rootView;
    public final UriCallback callback;
    public final SurfaceView surfaceView;

    public ScreenshotCopyListener(
            Activity activity,
            Bitmap bitmap,
            View rootView,
            UriCallback callback,
            SurfaceView surfaceView
    ) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.rootView = rootView;
        this.callback = callback;
        this.surfaceView = surfaceView;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        Activity activity = this.activity;
        UriCallback callback = this.callback;

        if (copyResult == PixelCopy.SUCCESS) {
            // Apply watermark if not premium
            Bitmap result = bitmap;
            // Non-premium users get the watermark; the static flag is read when the copy finishes.
            if (!DisplayActivity.ageForeverUser) {
                Bitmap logo = BitmapFactory.decodeResource(
                        activity.getResources(),
                        R.drawable.ic_logo
                );
                // 45dp is converted to pixels with the display density, for example 45 * 2.0 = 90
                // px at density 2; the cast drops any fraction.
                int size = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        45,
                        activity.getResources().getDisplayMetrics()
                );
                // The square logo is placed 16 px from the top and right edges, measured from
                // rootView's width; for example, width 1080 and size 90 put it at x = 974.
                Bitmap scaledLogo = Bitmap.createScaledBitmap(logo, size, size, true);

                // Draw logo at top-right (with small inset)
                new Canvas(result).drawBitmap(
                        scaledLogo,
                        rootView.getWidth() - size - 16,
                        16,
                        null
                );
            }

            // Write out file in cache dir
            File cachePath = new File(activity.getCacheDir(), "screenshot.png");
            // The file name is fixed, so each capture overwrites the previous screenshot.
            try (FileOutputStream fos = new FileOutputStream(cachePath)) {
                result.compress(Bitmap.CompressFormat.PNG, 100, fos);

                // Notify with URI
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", cachePath);
                // The authority is the package name plus .fileprovider and must match a declared
                // provider; the callback runs after the PNG is written, before try-with-resources
                // closes the stream.
                callback.accept(uri);
            } catch (IOException e) {
                AppUtils.showShortToast(activity, activity.getString(R.string.screenshot_failed));
            }
        } else {
            // Show failure message if capture failed
            AppUtils.showShortToast(
                    activity,
                    activity.getString(R.string.screenshot_failed)
            );
        }

        // Clean up the SurfaceView
        ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
    }
}
