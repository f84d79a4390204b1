// Stand-in for the Mobile Ads background app-open load: runs the l6 loader.
package D1;

import android.content.Context;

import com.google.android.gms.internal.ads.l6;

public class c_2 implements Runnable {
    public final Context context;
    public final s1.d request;
    public final b_2 callback;

    public c_2(Context context, s1.d request, b_2 callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new l6(context, null, request.a, 3, callback).a();
    }
}
