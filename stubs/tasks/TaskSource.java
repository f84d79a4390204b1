// Stand-in for Play Core's TaskCompletionSource.
package tasks;

public class TaskSource {
    public final PendingTask task = new PendingTask();
}
