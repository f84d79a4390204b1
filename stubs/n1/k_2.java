// Thin class under the minified name of datatransport's Uploader, merged into DataTask (compile only).
package n1;

public class k_2 {
  public Object c;
  public Object i;
}
