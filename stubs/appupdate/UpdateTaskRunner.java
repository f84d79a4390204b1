// Stand-in for Play Core's update service connection: no service unless a test supplies one.
package appupdate;

import android.content.Context;

import common.PlayCoreLogger;

import updateservice.UpdateService;

public class UpdateTaskRunner {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("AppUpdateService");
    public final Context context;
    public final UpdateService service;

    public UpdateTaskRunner(Context context) {
        this.context = context;
        this.service = UpdateService.supplied;
    }
}
