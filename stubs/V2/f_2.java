// Thin class under the minified name of Play Core's AppUpdateManager: install-state listeners (b), main handler (d).
package V2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.zza;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final Listeners b = new Listeners();
    public final Handler d = new Handler(Looper.getMainLooper());

    public static class Listeners {
        public final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

        public synchronized void a(InstallStateUpdatedListener listener) {
            listeners.add(listener);
        }

        // What the update service does when the install state changes.
        public synchronized void b(zza state) {
            for (InstallStateUpdatedListener listener : listeners) {
                listener.onInstallStateChanged(state);
            }
        }
    }
}
