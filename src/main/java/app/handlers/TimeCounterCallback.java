/*
 * Holds a title, start and end times and two durations given at construction, and passes them
 * unchanged to TimeCounterActivity.showResult.
 */
package app.handlers;

import com.fenrirel.agecalculator.TimeCounterActivity;

/**
 * Callback which passes the stored values to
 * {@link TimeCounterActivity} for showing the result on either event.
 */
public final class TimeCounterCallback implements DateRangeCallback {

    /**
     * All fields are final, so every call reports the values captured at construction.
     */
    public final TimeCounterActivity activity;
    public final String title;
    public final long startTime;
    public final long endTime;
    public final long durationA;
    public final long durationB;

    public TimeCounterCallback(
            TimeCounterActivity activity,
            String title,
            long startTime,
            long endTime,
            long durationA,
            long durationB
    ) {
        this.activity = activity;
        this.title = title;
        this.endTime = endTime;
        this.startTime = startTime;
        this.durationA = durationA;
        this.durationB = durationB;
    }

    @Override
    public void onRangeSelected() {
        // Both the selected and preview events call showResult with the same stored values, so
        // either one gives the same display.
        activity.showResult(title, startTime, endTime, durationA, durationB);
    }

    @Override
    public void onRangePreview() {
        activity.showResult(title, startTime, endTime, durationA, durationB);
    }
}
