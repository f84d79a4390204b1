// Declaration of activity's ActivityResultCallback (compile-only: only BillingAdsHost names it).
package activityresult;

public interface ResultCallback {
    void onResult(Object result);
}
