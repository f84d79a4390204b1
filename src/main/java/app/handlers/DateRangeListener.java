/*
 * Captures a start, an end and a time value at construction and passes them unchanged to
 * DaysCounterActivity.showResult. Both callbacks therefore give the same result for the values
 * fixed when the listener was built.
 */
package app.handlers;

import com.fenrirel.agecalculator.DaysCounterActivity;

/**
 * Shows the result in DaysCounterActivity for the given values on either callback.
 */
public final class DateRangeListener implements DateRangeCallback {
    public final DaysCounterActivity activity;
    /**
     * The three fields are final, so showing a result for new values needs a new listener.
     */
    public final long startMillis;
    public final long endMillis;
    public final long timeMillis;

    public DateRangeListener(DaysCounterActivity activity, long startMillis, long endMillis, long timeMillis) {
        this.activity = activity;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void onRangeSelected() {
        activity.showResult(startMillis, endMillis, timeMillis);
    }
    @Override
    public final void onRangePreview() {
        activity.showResult(startMillis, endMillis, timeMillis);
    }
}
