package app.handlers;

import com.google.android.gms.internal.ads.Yb;
import com.fenrirel.agecalculator.DisplayActivity;
import com.fenrirel.agecalculator.MainActivity;

/**
 * Both callbacks do the same thing: clear holder.b, open MainActivity with the display tag, then
 * set holder.c to null. activityHolder.l must be a DisplayActivity.
 */
public final class AdDismissCallback extends s1.q_2 {
    public final Yb holder;
    public final P0.d activityHolder;

    public AdDismissCallback(Yb holder, P0.d activityHolder) {
        this.holder = holder;
        this.activityHolder = activityHolder;
    }

    @Override
    public final void a() {
        holder.b = false;
        AppUtils.launchWithCreatorTag((DisplayActivity) activityHolder.l, MainActivity.class, "FROM_DISPLAY_JJ_ACTIVITY_AGE");
        holder.c = null;
    }

    @Override
    public final void c() {
        holder.b = false;
        AppUtils.launchWithCreatorTag((DisplayActivity) activityHolder.l, MainActivity.class, "FROM_DISPLAY_JJ_ACTIVITY_AGE");
        holder.c = null;
    }
}
