// Stand-in for Play Core's context module.
package modules;

import android.content.Context;

public class PlayCoreContext {
    public final Context context;

    public PlayCoreContext(Context context, boolean unused) {
        this.context = context;
    }
}
