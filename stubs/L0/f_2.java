// Thin class under the minified name of a futures helper (Topics' ListenableFuture adapter).
package L0;

public class f_2 {
    public static a3.a_2 a(Object future) {
        return (a3.a_2) future;
    }
}
