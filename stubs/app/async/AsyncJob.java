// Stand-in for the Mobile Ads banner AdView: a plain placeholder view, filled after a post to the main looper; cancel() destroys it.
package app.async;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class AsyncJob extends View implements Cancellable {
    public AsyncJob(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * context.getResources().getDisplayMetrics().density)));
    }

    /**
     * The request is ignored and no ad is loaded; the view is only painted grey.
     */
    public void loadAd(s1.d request) {
        new Handler(Looper.getMainLooper()).post(() -> setBackgroundColor(Color.LTGRAY));
    }

    @Override
    public void cancel() {
        ((ViewGroup) getParent()).removeView(this);
    }
}
