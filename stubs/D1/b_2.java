// Stand-in for the Mobile Ads AdLoadCallback: b() load failed, d() loaded.
package D1;

public abstract class b_2 {
    public abstract void b(s1.i_2 error);

    public abstract void d(Object ad);
}
