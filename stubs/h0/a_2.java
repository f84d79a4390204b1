// Declaration of privacysandbox's GetTopicsRequest under its minified name (compile-only: only app/topics/TopicsClient names it).
package h0;

public class a_2 {
}
