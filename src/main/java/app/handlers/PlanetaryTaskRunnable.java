/*
 * Wraps one PlanetaryAgeActivity task in a Runnable so it can be handed to threads, handlers or
 * views. The action code fixed at construction chooses the task.
 */
package app.handlers;

import com.fenrirel.agecalculator.PlanetaryAgeActivity;

/**
 * Action 0 hops onto the UI thread to run action 2, which loads into the ad card. Action 1
 * recalculates.
 */
public final class PlanetaryTaskRunnable implements Runnable {

    public final int action;
    public final PlanetaryAgeActivity activity;

    public PlanetaryTaskRunnable(PlanetaryAgeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {

        PlanetaryAgeActivity activity = this.activity;

        switch (action) {
            case 0:
                activity.runOnUiThread(new PlanetaryTaskRunnable(activity, 2));
                break;
            case 1:
                activity.calculate();
                break;
            default:
                // Codes other than 0 and 1 land here. Code 0 reaches this branch through
                // runOnUiThread, so the ad card is used on the UI thread.
                activity.cardAnimator.loadAd(activity.binding.adCard);
                break;

        }

    }
}
