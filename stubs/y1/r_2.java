// Stand-in for the Mobile Ads flag store: every flag reads false.
package y1;

public class r_2 {
    public static final r_2 d = new r_2();
    public final r_2 c = this;

    public Object a(Object flag) {
        return Boolean.FALSE;
    }
}
