// Declaration of profileinstaller's ProfileInstallReceiver (compile-only: that library is not served in this build).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * Ignores every broadcast; the real receiver acts on profile install requests.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
