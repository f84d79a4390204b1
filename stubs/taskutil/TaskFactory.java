// Stand-in for Play Core's Tasks.forException.
package taskutil;

import tasks.PendingTask;

public class TaskFactory {
    public static PendingTask forException(Exception exception) {
        PendingTask task = new PendingTask();
        task.setException(exception);
        return task;
    }
}
