package tasks;

// Stand-in for Play Core's task implementation (the Task above).
public class PendingTask extends Task {
}
