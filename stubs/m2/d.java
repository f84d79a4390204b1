// Thin interface under the minified name of Play Core's OnSuccessListener.
package m2;

public interface d {
    void a(Object result);
}
