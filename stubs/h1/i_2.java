// Thin class under the minified name of datatransport's TransportContext, merged into DataTask (compile only).
package h1;

public class i_2 {
  public Object a;
  public Object b;
  public e1.c_2 c;

  public static B0.p_2 a() {
    return new B0.p_2();
  }
}
