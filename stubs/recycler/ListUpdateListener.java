// Declaration of recyclerview's ListUpdateCallback (compile-only: only BillingAdsHost names it).
package recycler;

public interface ListUpdateListener {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count);
}
