// Stand-in for the Mobile Ads main-thread check.
package U1;

import android.os.Looper;

public class y_2 {
    public static void b(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
