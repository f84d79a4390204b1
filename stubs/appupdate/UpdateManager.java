// Stand-in for Play Core's AppUpdateManager.
package appupdate;

import android.content.Context;

public class UpdateManager extends V2.f_2 {
    public final Context context;
    public final UpdateTaskRunner taskRunner;

    public UpdateManager(Context context) {
        this.context = context;
        this.taskRunner = new UpdateTaskRunner(context);
    }
}
