// Thin class under the minified name of datatransport's EventStoreConfig, merged into DataTask (compile only).
package o1;

public class a_2 {
  public int b;
}
