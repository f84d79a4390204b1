/*
 * Robolectric tests of two tool screens: the planetary age screen, driven by typing a birth date
 * and clicking calculate, and the time counter, driven by typing a start and an end time. The
 * calculate and times helpers fill the inputs, and row scrolls a RecyclerView so the wanted holder
 * is bound before it is read. DisplayActivity's static flags ageForeverUser and firstTime are
 * shared by every test in the process. A test sets ageForeverUser before starting a screen to take
 * the premium path, and resetFlags clears both flags afterwards so no test passes premium on to
 * the next.
 */
package com.fenrirel.agecalculator;

import static com.fenrirel.agecalculator.Screens.SECOND;
import static com.fenrirel.agecalculator.Screens.idle;
import static com.fenrirel.agecalculator.Screens.start;
import static com.fenrirel.agecalculator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.handlers.AppUtils;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlanetaryTimeCounterTest {
  @After
  public void resetFlags() {
    DisplayActivity.ageForeverUser = false;
    DisplayActivity.firstTime = false;
  }

  /**
   * findViewHolderForAdapterPosition gives null for a position that is not laid out, so the list
   * is scrolled and given a second of looper time first. A position past the adapter's count still
   * ends in a NullPointerException on itemView.
   */
  private static View row(RecyclerView list, int position) {
    list.scrollToPosition(position);
    idle(SECOND);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private static void calculate(PlanetaryAgeActivity activity, String date) {
    ((EditText) activity.findViewById(R.id.date_input)).setText(date);
    activity.findViewById(R.id.btn_calculate).performClick();
    // One second of looper time lets whatever the click posts run before the test reads results,
    // errors or toasts.
    idle(SECOND);
  }

  @Test
  public void premiumUserGetsAgeOnEachBody() {
    DisplayActivity.ageForeverUser = true;
    PlanetaryAgeActivity activity = start(PlanetaryAgeActivity.class, SECOND);
    // 3652 Earth days: 9 years 11 months 29 days on Earth, 1941 scaled days on Mars.
    calculate(activity, LocalDate.now().minusDays(3652).format(AppUtils.DATE_FORMATTER));

    RecyclerView list = activity.findViewById(R.id.planet_recycler);
    // Twelve rows, not one per body: row 8 is a bare TextView reading "Dwarf Planet", so the
    // adapter mixes header rows with body rows.
    assertEquals(12, list.getAdapter().getItemCount());
    View earth = row(list, 2);
    assertEquals("Earth", text(earth, R.id.title));
    // Years, months and days sit in subtitle, pos and extra, and are joined with spaces so that
    // one assert checks all three.
    assertEquals("9 11 29", text(earth, R.id.subtitle) + " " + text(earth, R.id.pos) + " " + text(earth, R.id.extra));
    View mars = row(list, 3);
    assertEquals("Mars", text(mars, R.id.title));
    assertEquals("5 3 22", text(mars, R.id.subtitle) + " " + text(mars, R.id.pos) + " " + text(mars, R.id.extra));
    assertEquals("Dwarf Planet", ((TextView) row(list, 8)).getText().toString());
    assertEquals("Moon", text(row(list, 11), R.id.title));

    // header_logo is shown once results exist, and clicking it flips resultsVisible off.
    assertTrue(activity.resultsVisible);
    View toggle = activity.findViewById(R.id.header_logo);
    assertEquals(View.VISIBLE, toggle.getVisibility());
    toggle.performClick();
    assertFalse(activity.resultsVisible);
  }

  @Test
  public void freeUserGetsPremiumCardThatOpensPremium() {
    // No flag is set, so the screen takes the free path.
    PlanetaryAgeActivity activity = start(PlanetaryAgeActivity.class, SECOND);
    calculate(activity, "01/01/2000");

    assertEquals(View.VISIBLE, activity.findViewById(R.id.page_card).getVisibility());
    // On the free path the list never gets an adapter, and the premium card is shown in its place.
    assertNull(((RecyclerView) activity.findViewById(R.id.planet_recycler)).getAdapter());
    activity.findViewById(R.id.premium_button).performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
    // The premium screen gets the same launch tag under its own key, just as PremiumTest starts
    // it.
    assertEquals("APP_ACTIVITY_LAUNCHER", next.getStringExtra("FOR_PREMIUM_JJ_ACTIVITY_AGE"));
  }

  @Test
  public void planetaryInputErrors() {
    DisplayActivity.ageForeverUser = true;
    PlanetaryAgeActivity activity = start(PlanetaryAgeActivity.class, SECOND);
    EditText input = activity.findViewById(R.id.date_input);

    // An empty field is reported by a toast, not by an error on the field.
    calculate(activity, "");
    assertEquals(activity.getString(R.string.please_enter_date), ShadowToast.getTextOfLatestToast());
    // Single-digit day and month fail the shape check, which runs before any calendar check.
    calculate(activity, "1/2/2000");
    assertEquals(activity.getString(R.string.birthdate_age_structure_format_string), input.getError().toString());
    // The shape is right but February has no 31st, so the calendar check gives a different error.
    calculate(activity, "31/02/2000");
    assertEquals(activity.getString(R.string.error_invalid_date_format), input.getError().toString());
    // Tomorrow passes both checks and is rejected only as a future date.
    calculate(activity, LocalDate.now().plusDays(1).format(AppUtils.DATE_FORMATTER));
    assertEquals(activity.getString(R.string.birthdate_in_future), ShadowToast.getTextOfLatestToast());
    // None of the failed inputs creates the adapter, even though the premium flag is set.
    assertNull(((RecyclerView) activity.findViewById(R.id.planet_recycler)).getAdapter());
  }

  /**
   * Only fills the two fields; each caller picks what triggers the calculation, either the editor
   * action or the button.
   */
  private static void times(TimeCounterActivity activity, String start, String end) {
    ((EditText) activity.findViewById(R.id.first_time_input)).setText(start);
    ((EditText) activity.findViewById(R.id.second_time_input)).setText(end);
  }

  @Test
  public void timeDifferenceWrapsPastMidnight() {
    TimeCounterActivity activity = start(TimeCounterActivity.class, SECOND);
    times(activity, "22:30", "01:15");
    EditText end = activity.findViewById(R.id.second_time_input);
    // IME_ACTION_DONE on the end field starts the calculation without a click on the button.
    end.onEditorAction(EditorInfo.IME_ACTION_DONE);
    idle(SECOND);

    assertEquals(View.VISIBLE, activity.findViewById(R.id.result_time_card).getVisibility());
    // The end is earlier than the start, so it counts into the next day: 22:30 to midnight is
    // 1:30, plus 1:15 gives 2:45. That is 165 minutes, 9,900 seconds and 9,900,000 milliseconds.
    // The hour total is truncated to 2, and the larger totals are printed with grouping commas.
    assertEquals("Total difference: 02:45:00", text(activity, R.id.result_time_text));
    assertEquals("2", text(activity, R.id.total_hours));
    assertEquals("165", text(activity, R.id.total_minutes));
    assertEquals("9,900", text(activity, R.id.total_seconds));
    assertEquals("9,900,000", text(activity, R.id.total_milliseconds));

    // Swapping writes each value back with a trailing colon, so the fields read "01:15:" and
    // "22:30:".
    activity.findViewById(R.id.swap_icon).performClick();
    assertEquals("01:15:", text(activity, R.id.first_time_input));
    assertEquals("22:30:", end.getText().toString());
  }

  @Test
  public void timeInputErrors() {
    TimeCounterActivity activity = start(TimeCounterActivity.class, SECOND);
    EditText start = activity.findViewById(R.id.first_time_input);
    EditText end = activity.findViewById(R.id.second_time_input);
    View calculate = activity.findViewById(R.id.btn_calculate);

    // An empty end field gives a toast and leaves no error on either field.
    times(activity, "09:30", "");
    calculate.performClick();
    assertEquals(activity.getString(R.string.emptyFieldToast), ShadowToast.getTextOfLatestToast());
    // A single-digit hour fails the shape check on the start field.
    times(activity, "2:30", "01:15");
    calculate.performClick();
    assertEquals(activity.getString(R.string.time_string_format_error), start.getError().toString());
    // 25:99 has the right shape but is out of range, so the field shows the invalid-time error
    // instead.
    times(activity, "25:99", "01:15");
    calculate.performClick();
    assertEquals(activity.getString(R.string.error_invalid_time), start.getError().toString());
    // Only the end field is out of range here, so the error lands on it, and the result card stays
    // INVISIBLE rather than GONE.
    times(activity, "10:00", "10:61");
    calculate.performClick();
    assertEquals(activity.getString(R.string.error_invalid_time), end.getError().toString());
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.result_time_card).getVisibility());
  }
}
