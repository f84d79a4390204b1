// Thin class under the minified name of datatransport's EventInternal (and its Builder), merged into DataTask (compile only).
package g3;

public class f_2 {
  public void a(String key, String value) {}

  public f_2 c() {
    return this;
  }
}
