// Stand-in for Play Core's Continuation.
package tasks;

public interface Continuation {
    Object then(Task task);
}
