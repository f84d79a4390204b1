/*
 * Carries a year and its leap flag until an ad step ends, then refreshes the month list.
 */
package app.handlers;

import com.fenrirel.agecalculator.DaysInYearActivity;

/**
 * Shows the month list of DaysInYearActivity activity for the year text yearText and leap flag
 * isLeapYear on either callback.
 */
public final class MonthListCallback implements DateRangeCallback {
    /**
     * Fields are public and mutable, so they must be set before either callback fires. activity
     * must be a DaysInYearActivity, or the cast throws.
     */
    public Object activity;
    public boolean isLeapYear;
    public String yearText;

    @Override
    public final void onRangeSelected() {
        ((DaysInYearActivity) activity).updateMonthList(yearText, isLeapYear);
    }

    @Override
    public final void onRangePreview() {
        ((DaysInYearActivity) activity).updateMonthList(yearText, isLeapYear);
    }
}
