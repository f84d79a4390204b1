package app.handlers;

import com.fenrirel.agecalculator.DisplayActivity;
import com.fenrirel.agecalculator.MainActivity;

/**
 * Both callbacks do the same thing: clear holder.isShowing, open MainActivity with the display
 * tag, then set holder.ad to null. activityHolder.activity must be a DisplayActivity.
 */
public final class AdDismissCallback extends s1.q_2 {
    public final AppOpenAdState holder;
    public final OpenMainTask activityHolder;

    public AdDismissCallback(AppOpenAdState holder, OpenMainTask activityHolder) {
        this.holder = holder;
        this.activityHolder = activityHolder;
    }

    @Override
    public final void a() {
        holder.isShowing = false;
        AppUtils.launchWithCreatorTag((DisplayActivity) activityHolder.activity, MainActivity.class, "FROM_DISPLAY_JJ_ACTIVITY_AGE");
        holder.ad = null;
    }

    @Override
    public final void c() {
        holder.isShowing = false;
        AppUtils.launchWithCreatorTag((DisplayActivity) activityHolder.activity, MainActivity.class, "FROM_DISPLAY_JJ_ACTIVITY_AGE");
        holder.ad = null;
    }
}
