// Thin class under the minified name of datatransport's SQLiteEventStore.Function, merged into DataTask (compile only).
package o1;

public interface h {
  Object apply(Object input);
}
