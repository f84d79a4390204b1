/*
 * Handles the two callbacks of the age-difference screen. accept shares the image at the given Uri
 * through AppUtils. refresh schedules an AgeDifferenceTask in mode 2, which captures and shares
 * the content layout.
 */
package app.handlers;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fenrirel.agecalculator.AgeDifferenceActivity;

public final class AgeDifferenceCallback implements Refreshable, UriCallback{
    public final AgeDifferenceActivity activity;

    public AgeDifferenceCallback(AgeDifferenceActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(Uri uri){
        int i1 = AgeDifferenceActivity.DEFAULT_STATE;
        AgeDifferenceActivity activity = this.activity;
        AppUtils.shareImage(activity, uri);
    }

    @Override
    public void refresh(){
        int i = AgeDifferenceActivity.DEFAULT_STATE;
        AgeDifferenceActivity activity = this.activity;
        // Posting to the main looper with a 50 ms delay runs the screenshot on the UI thread,
        // after work already queued there, instead of inside this callback.
        new Handler(Looper.getMainLooper()).postDelayed(new AgeDifferenceTask(activity,2), 50);
    }
}
