// Declaration of the AdServices extension-version check under its minified name (compile-only: only app/topics/TopicsClient names it).
package c0;

public abstract class a_2 {
    public static a_2 a;

    public abstract int a();
}
