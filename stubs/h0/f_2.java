// Declaration of privacysandbox's TopicsManager under its minified name (compile-only: only app/topics/TopicsClient names it).
package h0;

public abstract class f_2 {
}
