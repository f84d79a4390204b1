// Declaration of kotlinx.coroutines' default dispatcher under its minified name (compile-only: only app/topics/TopicsClient names it).
package D3;

public class d {
}
