/*
 * Runs one step for the leap-year screen, chosen by mode. Mode 0 re-posts itself as mode 1 through
 * runOnUiThread, mode 1 loads a banner into the ad container, and any other value runs
 * onCalculate.
 */
package app.handlers;

import com.fenrirel.agecalculator.LeapYearActivity;

public final class LeapYearTask implements Runnable{
    public final int mode;
    public final LeapYearActivity activity;

    public LeapYearTask(LeapYearActivity activity, int i){
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run(){
        LeapYearActivity activity = this.activity;
        switch(mode){
            case 0:
                int i2 = LeapYearActivity.DEFAULT_STATE;
                // The hop makes the banner load happen on the UI thread, even when mode 0 runs on
                // another thread.
                activity.runOnUiThread(new LeapYearTask(activity,1));
                break;
            case 1:
                activity.adLoader.loadBanner(activity.binding.adContainer);
                break;
            default:
                int i = LeapYearActivity.DEFAULT_STATE;
                activity.onCalculate();
        }
    }
}
