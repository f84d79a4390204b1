/*
 * Keeps a year until an ad step ends, then shows whether it is a leap year.
 */
package callbacks;

import app.handlers.DateRangeCallback;

import com.fenrirel.agecalculator.LeapYearActivity;

/**
 * Shows the leap year result for the year held here on either callback.
 */
public final class LeapYearTask implements DateRangeCallback {
    public final LeapYearActivity activity;
    /**
     * Stored as an int, so any parsing of the typed year happens before this object is built.
     */
    public final int year;

    public LeapYearTask(LeapYearActivity activity, int year) {
        this.activity = activity;
        this.year = year;
    }

    @Override
    public final void onRangeSelected() {
        activity.showResult(year);
    }

    @Override
    public final void onRangePreview() {
        activity.showResult(year);
    }
}
