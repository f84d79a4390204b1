/*
 * When the in-app update install state changes, records or resets a single timestamp under
 * lastUpdateCancelTime in the updatePrefs preferences.
 */
package app.handlers;

import android.content.Context;

import com.google.android.play.core.install.zza;
import com.fenrirel.agecalculator.MainActivity;

public final class InstallStateHandler implements com.google.android.play.core.install.InstallStateUpdatedListener {

    public final MainActivity activity;

    public InstallStateHandler(MainActivity activity) {
        this.activity = activity;
    }

    public void onInstallStateChanged(zza state) {
        // Status 6 stores the current time, status 4 resets the key to 0, and any other status
        // leaves it unchanged. apply() writes the change asynchronously.
        if (state.a == 6) {

            activity.getSharedPreferences("updatePrefs", Context.MODE_PRIVATE)
                    .edit()
                    .putLong("lastUpdateCancelTime", System.currentTimeMillis())
                    .apply();
        } else if (state.a == 4) {

            activity.getSharedPreferences("updatePrefs", Context.MODE_PRIVATE)
                    .edit()
                    .putLong("lastUpdateCancelTime", 0)
                    .apply();
        }
    }
}
