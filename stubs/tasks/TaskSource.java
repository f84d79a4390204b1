package tasks;

// Stand-in for Play Core's TaskCompletionSource.
public class TaskSource {
    public final PendingTask task = new PendingTask();
}
