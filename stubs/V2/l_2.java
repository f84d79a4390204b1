// Thin class under the minified name of Play Core's AppUpdateOptions (flexible update).
package V2;

public class l_2 {
}
