// Declaration of kotlinx.coroutines' Dispatchers under its minified name (compile-only: only app/topics/TopicsClient names it).
package A3;

public class A_2 {
    /**
     * Never assigned here, so it reads null, while the dispatchers kotlinx.coroutines' Dispatchers
     * holds are never null.
     */
    public static D3.d a;
}
