/*
 * Robolectric tests for the days-counter, days-in-year and leap-year screens. Each test starts a
 * screen through Screens.start, sets the input fields, clicks or sends the Done action, drains the
 * looper, then reads result texts, chip states, toasts and list rows. List rows are read through
 * the row helper, which measures and lays out the RecyclerView first so its view holders exist.
 */
package com.fenrirel.agecalculator;

import static com.fenrirel.agecalculator.Screens.idle;
import static com.fenrirel.agecalculator.Screens.start;
import static com.fenrirel.agecalculator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DaysAndLeapYearTest {

    /**
     * findViewHolderForAdapterPosition returns null for rows that have not been laid out, so the
     * list is measured 1080 px wide with no height limit and laid out at that height before the
     * lookup.
     */
    private static String row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return text(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    @Test
    public void daysCounterCountsBothEndsLessExcludedSundays() {
        DaysCounterActivity activity = start(DaysCounterActivity.class);
        activity.binding.startDateInput.setText("01/01/2024");
        activity.binding.endDateInput.setText("31/01/2024");
        // Not premium, not first time: the banner card shows and the rewarded ad comes first.
        assertEquals(View.VISIBLE, activity.binding.adContainer.getVisibility());
        assertTrue(activity.interstitialController.isLoading);
        activity.binding.calculateButton.performClick();
        idle();
        // The count includes both ends: 1 to 31 January 2024 gives 31 days.
        assertEquals("31 days", text(activity.binding.resultText));
        // With no exclusion chip checked, the Saturday and Sunday counts read "Not required".
        assertEquals("Not required", text(activity.binding.saturdaysCount));
        assertEquals("Not required", text(activity.binding.sundaysCount));
        assertEquals(View.VISIBLE, activity.binding.resultLayout.getVisibility());

        // Checking the Sunday chip changes its label to the excluded text.
        activity.binding.sundayChip.performClick();
        assertEquals("Sundays excluded", activity.binding.sundayChip.getText().toString());
        // The Done action on the end date field recalculates like the button.
        activity.binding.endDateInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        // January 2024 has four Sundays (7, 14, 21 and 28), so 31 − 4 = 27 days.
        assertEquals("27 days", text(activity.binding.resultText));
        assertEquals("4", text(activity.binding.sundaysCount));
    }

    @Test
    public void daysCounterRejectsMissingAndWrongDates() {
        DaysCounterActivity activity = start(DaysCounterActivity.class);
        activity.binding.startDateInput.setText("01/01/2024");
        activity.binding.calculateButton.performClick();
        // With only one date filled in, the screen shows a toast and no field error.
        assertEquals("Please enter both dates", ShadowToast.getTextOfLatestToast());

        activity.binding.endDateInput.setText("31/02/2024");
        activity.binding.calculateButton.performClick();
        // 31/02/2024 does not parse, so the error goes on that field and the result layout stays
        // INVISIBLE.
        assertEquals("Invalid date, use dd/MM/yyyy", activity.binding.endDateInput.getError().toString());
        assertEquals(View.INVISIBLE, activity.binding.resultLayout.getVisibility());
    }

    @Test
    public void daysCounterSaturdayChipsExcludeEachOther() {
        DaysCounterActivity activity = start(DaysCounterActivity.class);
        activity.binding.secondSaturdayChip.performClick();
        assertEquals("2nd & 4th Saturdays excluded", activity.binding.secondSaturdayChip.getText().toString());
        // Checking all Saturdays unchecks the 2nd-and-4th chip and restores its label.
        activity.binding.saturdayChip.performClick();
        assertTrue(activity.binding.saturdayChip.isChecked());
        assertFalse(activity.binding.secondSaturdayChip.isChecked());
        assertEquals("Exclude 2nd & 4th Saturdays", activity.binding.secondSaturdayChip.getText().toString());

        // While all Saturdays are excluded, the 2nd-and-4th chip refuses to check and explains why
        // in a toast.
        activity.binding.secondSaturdayChip.performClick();
        assertFalse(activity.binding.secondSaturdayChip.isChecked());
        assertEquals("All Saturdays already include the 2nd and 4th", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void daysInYearListsMonthsOfLeapAndCommonYears() {
        DaysInYearActivity activity = start(DaysInYearActivity.class);
        activity.binding.yearInput.setText("2024");
        activity.binding.button.performClick();
        idle();
        assertEquals("2024 is a leap year", text(activity.binding.resultText));
        // The list always has twelve month rows, with February at position 1 and December at 11.
        assertEquals(12, activity.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("February", row(activity.binding.recyclerView, 1, R.id.pair_first));
        assertEquals("29 days", row(activity.binding.recyclerView, 1, R.id.pair_second));
        assertEquals(View.VISIBLE, activity.binding.listCard.getVisibility());

        activity.binding.yearInput.setText("2023");
        // The Done action on the year field recalculates without the button, and the same adapter
        // rows show the new year's lengths.
        activity.binding.yearInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals("2023 is not a leap year", text(activity.binding.resultText));
        assertEquals("28 days", row(activity.binding.recyclerView, 1, R.id.pair_second));
        assertEquals("31 days", row(activity.binding.recyclerView, 11, R.id.pair_second));
    }

    @Test
    public void leapYearListsNextAndPreviousLeapYears() {
        LeapYearActivity activity = start(LeapYearActivity.class);
        activity.binding.yearInput.setText("2024");
        activity.binding.calculateButton.performClick();
        idle();
        assertEquals("2024", activity.binding.yearInput.getText().toString());
        assertEquals("2024 is a leap year", text(activity.binding.resultText));
        // A leap-year result is drawn in the theme's dark tertiary colour.
        assertEquals(activity.getColor(R.color.md_theme_dark_tertiary), activity.binding.resultText.getCurrentTextColor());
        // The next ten leap years step by 4 from 2028.
        assertEquals("2028\n2032\n2036\n2040\n2044\n2048\n2052\n2056\n2060\n2064", text(activity.binding.nextYearsText));
        // The previous ten step back by 4 from 2020 and include 2000, which is a leap year because
        // it divides by 400.
        assertEquals("2020\n2016\n2012\n2008\n2004\n2000\n1996\n1992\n1988\n1984", text(activity.binding.previousYearsText));
        assertEquals(View.VISIBLE, activity.binding.previousYearsCard.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.resultTitle.getVisibility());
        // Once a result is shown, the hint becomes INVISIBLE.
        assertEquals(View.INVISIBLE, activity.binding.hintText.getVisibility());
    }

    @Test
    public void yearScreensRejectAnEmptyYear() {
        // Each year screen checks its own empty input and shows its own toast, and its result card
        // stays INVISIBLE.
        DaysInYearActivity daysInYear = start(DaysInYearActivity.class);
        daysInYear.binding.button.performClick();
        assertEquals("Please enter a year", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, daysInYear.binding.resultCard.getVisibility());

        LeapYearActivity leapYear = start(LeapYearActivity.class);
        leapYear.binding.calculateButton.performClick();
        assertEquals("Please enter a valid year", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, leapYear.binding.nextYearsCard.getVisibility());
    }
}
