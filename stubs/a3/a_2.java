// Declaration of Guava's ListenableFuture under its minified name (compile-only: only app/topics/TopicsClient names it).
package a3;

public interface a_2 {
}
