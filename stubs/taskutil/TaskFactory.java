package taskutil;

import tasks.PendingTask;

// Stand-in for Play Core's Tasks.forException.
public class TaskFactory {
    public static PendingTask forException(Exception exception) {
        PendingTask task = new PendingTask();
        task.setException(exception);
        return task;
    }
}
