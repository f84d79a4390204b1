// Stand-in for Play Core's success-listener relay: passes the result on only when the task succeeded.
package tasks;

import executor.TaskExecutor;

public class OnCompleteRelay {
    public final TaskExecutor executor;
    public final m2.d listener;

    public OnCompleteRelay(TaskExecutor executor, m2.d listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            executor.execute(() -> listener.a(task.result));
        }
    }
}
