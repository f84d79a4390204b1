// Declaration of fragment's FragmentActivity.mFragments under its minified name (compile-only: only BillingAdsHost names it).
package androidx.fragment.app;

public abstract class r_2 {
    public r_2 n;

    public abstract void M();
}
