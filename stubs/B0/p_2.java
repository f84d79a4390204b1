// Thin class under the minified name of datatransport's TransportContext.Builder, merged into DataTask (compile only).
package B0;

public class p_2 {
  public Object m;
  public e1.c_2 n;

  /**
   * Drops the name, whereas TransportContext.Builder.setBackendName keeps it for the built
   * context.
   */
  public void H(Object backendName) {}

  public h1.i_2 f() {
    return new h1.i_2();
  }
}
