// Thin class under the minified name of datatransport's Priority, merged into DataTask (compile only).
package e1;

public enum c_2 {
  DEFAULT,
  VERY_LOW,
  HIGHEST
}
