// Thin class under the minified name of datatransport's PersistedEvent, merged into DataTask (compile only).
package o1;

public class b_2 {
  public final long a;
  public final Object b;
  public final g3.f_2 c;

  public b_2(long a, Object b, g3.f_2 c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
