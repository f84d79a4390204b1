// Declaration of ViewPager2's OnPageChangeCallback (compile-only: only BillingAdsHost names it).
package pager;

public interface PageListener {
    void onPageScrolled(int position, float offset);

    void onPageSelected(int position);

    void onScrollStateChanged(int state);
}
