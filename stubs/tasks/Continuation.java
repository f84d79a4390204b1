package tasks;

// Stand-in for Play Core's Continuation.
public interface Continuation {
    Object then(Task task);
}
