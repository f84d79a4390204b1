// Stand-in for the Mobile Ads FullScreenContentCallback: a() dismissed, c() failed to show.
package s1;

public class q_2 {
    public void a() {
    }

    public void c() {
    }
}
