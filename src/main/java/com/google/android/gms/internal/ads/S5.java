package com.google.android.gms.internal.ads;

import app.handlers.DateRangeCallback;

import com.fenrirel.agecalculator.DaysInYearActivity;

/**
 * Shows the month list of DaysInYearActivity m for the year text l and leap flag k on either
 * callback.
 */
public final class S5 implements DateRangeCallback {
    public Object m;
    public boolean k;
    public String l;

    @Override
    public final void onRangeSelected() {
        ((DaysInYearActivity) m).updateMonthList(l, k);
    }

    @Override
    public final void onRangePreview() {
        ((DaysInYearActivity) m).updateMonthList(l, k);
    }
}
