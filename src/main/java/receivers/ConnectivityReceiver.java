/*
 * Broadcast receiver shared by three screens, where the mode picks which activity it updates and
 * how. Each broadcast reads the active network from ConnectivityManager, reduces it to one
 * connected flag, then writes that into the chosen activity's public fields or calls its static
 * helper. The cast is made inside the matching case, so the activity passed in must be of the
 * class that mode expects.
 */
package receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.fenrirel.agecalculator.FactsActivity;
import com.fenrirel.agecalculator.HoroscopeActivity;
import com.fenrirel.agecalculator.PremiumActivity;

/**
 * Connectivity listener of one screen, chosen by mode. Each broadcast works out whether the active
 * network is connected and updates that screen.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int mode;
    public final Activity activity;

    public ConnectivityReceiver(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // getActiveNetworkInfo returns null when no network is active, which is why the next line
        // checks for null before isConnected().
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        // Any mode other than 9, 10 or 11 falls through the switch and the broadcast changes
        // nothing.
        switch (mode) {
            case 9:
                FactsActivity factsActivity = (FactsActivity) activity;
                if (connected) {
                    // For this screen a connection only ever sets the flag to true; losing it goes
                    // through resetProgress instead of clearing the flag here.
                    factsActivity.isRefreshing = true;
                    factsActivity.binding.statusText.setVisibility(View.GONE);
                } else {
                    FactsActivity.resetProgress(factsActivity);
                }
                return;
            case 10:
                HoroscopeActivity horoscopeActivity = (HoroscopeActivity) activity;
                if (connected) {
                    horoscopeActivity.isConnected = true;
                    horoscopeActivity.binding.statusText.setVisibility(View.GONE);
                } else {
                    HoroscopeActivity.showNoInternet(horoscopeActivity);
                }
                return;
            case 11:
                ((PremiumActivity) activity).isConnected = connected;
                return;
        }
    }
}
