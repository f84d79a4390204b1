package V2;

// Thin class under the minified name of Play Core's AppUpdateOptions (flexible update).
public class l_2 {
}
