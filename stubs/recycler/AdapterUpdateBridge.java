// Declaration of recyclerview's AdapterListUpdateCallback (compile-only: only BillingAdsHost names it).
package recycler;

public abstract class AdapterUpdateBridge {
    public AdapterUpdateBridge adapter;

    public abstract void notifyRangeInserted(int position, int count);

    public abstract void notifyRangeRemoved(int position, int count);

    public abstract void notifyRangeChanged(int position, int count);

    public abstract void notifyMoved(int fromPosition, int toPosition);
}
