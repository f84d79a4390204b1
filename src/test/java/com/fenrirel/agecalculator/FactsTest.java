/*
 * Drives the facts screen under Robolectric. Each test sets the static premium and first-run flags
 * on DisplayActivity, types a date, clicks check and idles a simulated second, then reads fact
 * cards out of the RecyclerView. A premium user gets all nineteen cards. A free user sees an
 * unlock card that the rewarded ad clears to show seven. Bad input yields a toast, a field error
 * or no adapter at all. The flags are static and shared, so resetFlags clears them after every
 * test.
 */
package com.fenrirel.agecalculator;

import static com.fenrirel.agecalculator.Screens.SECOND;
import static com.fenrirel.agecalculator.Screens.idle;
import static com.fenrirel.agecalculator.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.handlers.AppUtils;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FactsTest {
  // Exactly ten years old, so the facts count the true number of days.
  private static final LocalDate BIRTH = LocalDate.now().minusYears(10);
  /**
   * Formatted with the app's own formatter so the screen's parser accepts it.
   */
  private static final String DATE = BIRTH.format(AppUtils.DATE_FORMATTER);
  /**
   * Expected day count the card values are built from; ten years hold two or three leap days, so
   * it is 3652 or 3653.
   */
  private static final long DAYS = ChronoUnit.DAYS.between(BIRTH, LocalDate.now());

  @After
  public void resetFlags() {
    // Static flags survive between tests and would change what the next test's screen shows.
    DisplayActivity.ageForeverUser = false;
    DisplayActivity.firstTime = false;
  }

  private static FactsActivity calculate(String date) {
    // Each call builds a fresh activity, so no result or flag set by an earlier call carries over.
    FactsActivity activity = start(FactsActivity.class, SECOND);
    ((EditText) activity.findViewById(R.id.date_input)).setText(date);
    activity.findViewById(R.id.check_button).performClick();
    // The idle lets posted work, such as filling the list or ad callbacks, run before the caller
    // asserts.
    idle(SECOND);
    return activity;
  }

  /** Title, value and unit of one fact card. */
  private static String card(RecyclerView list, int position) {
    // Rows off screen have no view holder, so the list is scrolled and laid out first; without
    // this a far card such as position 18 would give null.
    list.scrollToPosition(position);
    idle(SECOND);
    View card = list.findViewHolderForAdapterPosition(position).itemView;
    // Joining title, value and unit with " | " lets one assertEquals check a whole card.
    return ((TextView) card.findViewById(R.id.fact_primary)).getText() + " | "
        + ((TextView) card.findViewById(R.id.fact_secondary)).getText() + " | "
        + ((TextView) card.findViewById(R.id.fact_tertiary)).getText();
  }

  @Test
  public void premiumUserGetsAllFacts() {
    DisplayActivity.ageForeverUser = true;
    FactsActivity activity = calculate(DATE);

    RecyclerView list = activity.findViewById(R.id.facts_recycler);
    assertEquals(19, list.getAdapter().getItemCount());
    // Values scale with DAYS: for 3652 days the laughter card reads 54,780 (3652 × 15) and hair
    // 60.87 inches (3652 / 30 × 0.5).
    assertEquals(String.format("Times laughed | %,d | times", DAYS * 15), card(list, 2));
    assertEquals(String.format("Hair grown | %.2f | inches", DAYS / 30.0 * 0.5), card(list, 3));
    assertEquals(String.format("Days lived | %,d | estimated so far", DAYS), card(list, 18));
    // The premium screen starts with isLoading true, and the header logo toggles it off.
    assertEquals(true, activity.isLoading);
    View toggle = activity.findViewById(R.id.header_logo);
    assertEquals(View.VISIBLE, toggle.getVisibility());
    toggle.performClick();
    assertEquals(false, activity.isLoading);
  }

  @Test
  public void freeUserUnlocksFactsThroughRewardedAd() {
    // With firstTime set and the premium flag clear, the list starts invisible behind the unlock
    // card.
    DisplayActivity.firstTime = true;
    FactsActivity activity = calculate(DATE);
    RecyclerView list = activity.findViewById(R.id.facts_recycler);
    View unlockCard = activity.findViewById(R.id.unlock_card);
    assertEquals(View.INVISIBLE, list.getVisibility());
    assertEquals(View.VISIBLE, unlockCard.getVisibility());

    activity.findViewById(R.id.unlock_button).performClick();
    // The idle lets the rewarded ad finish and its callback reveal the list.
    idle(SECOND);

    assertEquals(View.GONE, unlockCard.getVisibility());
    assertEquals(View.VISIBLE, list.getVisibility());
    // The free list stops at seven; its last card points to the premium version.
    assertEquals(7, list.getAdapter().getItemCount());
    assertEquals(String.format("Meals eaten | %,d | times", DAYS * 3), card(list, 2));
    assertEquals("More facts | Buy premium to see all facts | with the premium version", card(list, 6));
  }

  @Test
  public void factsInputErrors() {
    DisplayActivity.ageForeverUser = true;
    // An empty date toasts and also opens the date picker fragment tagged datePicker.
    FactsActivity activity = calculate("");
    assertEquals(activity.getString(R.string.please_enter_date), ShadowToast.getTextOfLatestToast());
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("datePicker"));

    EditText input = activity.findViewById(R.id.date_input);
    // A date without two-digit day and month is rejected with an error on the field rather than a
    // toast.
    input.setText("1/1/2000");
    activity.findViewById(R.id.check_button).performClick();
    assertEquals(activity.getString(R.string.birthdate_age_structure_format_string), input.getError().toString());
    // Tomorrow is refused with a toast; since no calculation succeeded, the list never gets an
    // adapter.
    input.setText(LocalDate.now().plusDays(1).format(AppUtils.DATE_FORMATTER));
    activity.findViewById(R.id.check_button).performClick();
    assertEquals(activity.getString(R.string.birthdate_in_future), ShadowToast.getTextOfLatestToast());
    assertEquals(null, ((RecyclerView) activity.findViewById(R.id.facts_recycler)).getAdapter());
  }
}
