package tasks;

import executor.TaskExecutor;

// Stand-in for Play Core's TaskExecutors.
public class TaskUtils {
    public static final TaskExecutor MAIN_THREAD = new TaskExecutor();
}
