// Stand-in for the Mobile Ads RewardedAd: a() loads one (filled after a post to the main looper), b() shows it.
package D1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ea;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, s1.d request, b_2 callback) {
        // Always reports a loaded ad one looper turn later, ignoring the context, unit id and
        // request; the real RewardedAd.load fetches an ad and can report failure.
        new Handler(Looper.getMainLooper()).post(() -> callback.d(new ea()));
    }

    public abstract void b(Activity activity);
}
