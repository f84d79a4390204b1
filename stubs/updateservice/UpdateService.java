// Stand-in for the Play Store's in-app update service; there is none unless a test sets supplied.
package updateservice;

import android.os.Handler;
import android.os.Looper;

public class UpdateService {
    public static UpdateService supplied;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
