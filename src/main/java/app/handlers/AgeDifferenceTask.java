/*
 * Runs one step for the age-difference screen, chosen by mode. Mode 0 hops to the UI thread, mode
 * 1 loads the banner into the ad container, mode 2 shares a screenshot, and any other mode runs
 * the calculation.
 */
package app.handlers;

import com.fenrirel.agecalculator.AgeDifferenceActivity;

public final class AgeDifferenceTask implements Runnable{
    public final int mode;
    public final AgeDifferenceActivity activity;

    public AgeDifferenceTask(AgeDifferenceActivity activity, int i){
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run(){
        AgeDifferenceActivity activity = this.activity;
        switch(mode){
            case 0:
                int i2 = AgeDifferenceActivity.DEFAULT_STATE;
                // Mode 0 may run off the main thread. It re-posts itself as mode 1 through
                // runOnUiThread so the banner is loaded on the UI thread.
                activity.runOnUiThread(new AgeDifferenceTask(activity,1));
                break;
            case 1:
                activity.updateTask.loadBanner(activity.binding.adContainer);
                break;
            case 2:
                int i1 = AgeDifferenceActivity.DEFAULT_STATE;
                AppUtils.shareScreenshot(activity, activity.binding.contentLayout, new AgeDifferenceCallback(activity));
                break;
            default:
                int i = AgeDifferenceActivity.DEFAULT_STATE;
                activity.calculate();
        }
    }
}
