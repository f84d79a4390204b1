// Declaration of kotlinx.coroutines' scope builders under their minified name (compile-only: only app/topics/TopicsClient names it).
package A3;

public class t_2 {
    /**
     * Both return null and run nothing; the kotlinx.coroutines builders return a scope or a Job
     * and run the block.
     */
    public static Object a(Object context) {
        return null;
    }

    public static Object b(Object scope, Object block) {
        return null;
    }
}
