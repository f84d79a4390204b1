// Stand-in for Play Core's task implementation (the Task above).
package tasks;

public class PendingTask extends Task {
}
