package m2;

// Thin interface under the minified name of Play Core's OnSuccessListener.
public interface d {
    void a(Object result);
}
