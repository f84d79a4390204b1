// Thin class under the minified name of datatransport's LogEventDropped.Reason, merged into DataTask (compile only).
package k1;

/**
 * Only one value here, while datatransport's LogEventDropped.Reason has several more.
 */
public enum c_2 {
  INVALID_PAYLOD
}
