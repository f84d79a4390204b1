// Stand-in for the Mobile Ads wrapper of a reward listener.
package y1;

public class s_2 {
    public final s1.l_2 a;

    public s_2(s1.l_2 listener) {
        a = listener;
    }
}
