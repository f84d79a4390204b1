// Stand-in for Play Core's TaskExecutors.
package tasks;

import executor.TaskExecutor;

public class TaskUtils {
    public static final TaskExecutor MAIN_THREAD = new TaskExecutor();
}
