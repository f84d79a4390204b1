// Declaration of kotlinx.coroutines' main dispatcher under its minified name (compile-only: only app/topics/TopicsClient names it).
package C3;

public class m_2 {
    public static Object a;
}
