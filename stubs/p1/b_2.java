// Thin class under the minified name of datatransport's SynchronizationGuard.CriticalSection, merged into DataTask (compile only).
package p1;

public interface b_2 {
  Object a();
}
