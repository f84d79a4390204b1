// Stand-in for Play Core's in-app update component holder (one component per process).
package appupdate;

public class UpdateComponentHolder {
    public static UpdateComponent instance;
}
