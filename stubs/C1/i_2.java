// Stand-in for the Mobile Ads logger.
package C1;

import android.util.Log;

public class i_2 {
    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
