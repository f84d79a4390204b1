// Thin class under the minified name of datatransport's SQLiteEventStore.Metadata, merged into DataTask (compile only).
package o1;

public class i_2 {
  public final String a;
  public final String b;

  public i_2(String a, String b) {
    this.a = a;
    this.b = b;
  }
}
