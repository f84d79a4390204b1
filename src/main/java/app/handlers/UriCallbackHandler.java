/*
 * Connects a calculator fragment to two callbacks: a URI is shared as an image, and a refresh
 * re-runs a fragment task after 200 ms.
 */
package app.handlers;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public final class UriCallbackHandler implements UriCallback, Refreshable {
    public final CalculatorFragment owner;

    public UriCallbackHandler(CalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Uri uri){
        AppUtils.shareImage(owner.requireContext(), uri);
    }

    @Override
    public void refresh() {
        CalculatorFragment owner = this.owner;
        // Posting to the main looper runs the refresh task on the UI thread, whatever thread
        // refresh is called from.
        new Handler(Looper.getMainLooper())
                .postDelayed(new FragmentRefreshTask(owner, 1), 200);
    }
}
