/*
 * A Runnable whose mode selects one of three steps on FactsActivity. Mode 0 only posts a new mode
 * 1 task through runOnUiThread, mode 1 polls the ad card through the activity's pollingTask, and
 * any other mode reruns the calculation. Running mode 0 from any thread therefore still ends with
 * the view work of mode 1 on the UI thread.
 */
package app.handlers;

import androidx.cardview.widget.CardView;

import com.fenrirel.agecalculator.FactsActivity;

public final class FactsDelayedTask implements Runnable {
    public final int mode;
    public final FactsActivity activity;

    public FactsDelayedTask(FactsActivity factsActivity, int i) {
        this.mode = i;
        this.activity = factsActivity;
    }

    @Override
    public final void run() {
        FactsActivity factsActivity = this.activity;
        switch (mode) {
            case 0:
                int i = FactsActivity.STATE_IDLE;
                factsActivity.getClass();
                // Hand the work over to the UI thread as mode 1
                factsActivity.runOnUiThread(new FactsDelayedTask(factsActivity, 1));
                return;
            case 1:
                factsActivity.pollingTask.poll((CardView) factsActivity.binding.adCard);
                return;
            default:
                int i2 = FactsActivity.STATE_IDLE;
                factsActivity.onCalculate();
                return;
        }
    }
}
