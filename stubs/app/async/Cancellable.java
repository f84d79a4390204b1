// Stand-in for the banner job's cancel handle.
package app.async;

public interface Cancellable {
    void cancel();
}
