// Stand-in for Play Core's update-info request: the service answers with an available update.
package appupdate;

import android.app.PendingIntent;
import android.content.Intent;

import tasks.TaskSource;

import updateservice.UpdateService;

public class UpdateRequestTask implements Runnable {
    public final UpdateTaskRunner taskRunner;
    public final TaskSource source;
    public final UpdateRequestTask request;

    public UpdateRequestTask(UpdateTaskRunner taskRunner, TaskSource source, String packageName, TaskSource result) {
        this.taskRunner = taskRunner;
        this.source = source;
        this.request = null;
    }

    public UpdateRequestTask(UpdateService service, TaskSource source, TaskSource result, UpdateRequestTask request) {
        this.taskRunner = null;
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
            return;
        }
        // Answers "update available" (2) for any package, with a PendingIntent on an empty Intent,
        // where Play Core asks the Play service.
        PendingIntent confirmation = PendingIntent.getActivity(taskRunner.context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        source.task.setResult(new V2.a_2(2, confirmation));
    }
}
