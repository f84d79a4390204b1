// Thin class under the minified name of Play Core's AppUpdateInfo.
package V2;

import android.app.PendingIntent;

public class a_2 {
    public final int a;
    public boolean h;
    public final PendingIntent flexibleUpdateIntent;

    public a_2(int updateAvailability, PendingIntent flexibleUpdateIntent) {
        this.a = updateAvailability;
        this.flexibleUpdateIntent = flexibleUpdateIntent;
    }

    public PendingIntent a(l_2 options) {
        // Ignores options; Play Core's AppUpdateInfo picks the intent by the options' update type
        // and gives null when that type isn't allowed.
        return flexibleUpdateIntent;
    }
}
