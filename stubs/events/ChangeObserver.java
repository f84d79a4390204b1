// Declaration of a fragment back-stack change observer (compile-only: only BillingAdsHost names it).
package events;

public interface ChangeObserver {
    void dispatch();
}
