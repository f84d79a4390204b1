/*
 * Robolectric tests of the age calculator fragment, the first page of MainActivity. Each test
 * starts MainActivity, takes page 0 as a CalculatorFragment and works through its binding. The
 * calculate helper fills the date and time fields, clicks the button and drains the looper, and
 * the asserts then read the result texts, field errors, toasts and fragments. After each test the
 * FileProvider roots and the static premium and first-run flags are reset so state does not carry
 * over.
 */
package com.fenrirel.agecalculator;

import static com.fenrirel.agecalculator.Screens.SECOND;
import static com.fenrirel.agecalculator.Screens.forgetFileProviderRoots;
import static com.fenrirel.agecalculator.Screens.idle;
import static com.fenrirel.agecalculator.Screens.page;
import static com.fenrirel.agecalculator.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.android.material.timepicker.MaterialTimePicker;

import app.handlers.AppUtils;
import app.handlers.CalculatorFragment;
import databinding.CalculatorBinding;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
  /**
   * start() sets this field, and tests use it to reach the fragment manager and the started
   * intents.
   */
  private MainActivity activity;

  @After
  public void resetFlags() throws Exception {
    forgetFileProviderRoots();
    DisplayActivity.ageForeverUser = false;
    DisplayActivity.firstTime = false;
  }

  /**
   * Every test starts with a new MainActivity, so the fragment and its binding are never shared
   * between tests.
   */
  private CalculatorFragment start() {
    activity = startMain(SECOND);
    return (CalculatorFragment) page(activity, 0);
  }

  /**
   * idle runs after the click so work the calculation posts, including an ad shown first, finishes
   * before the asserts.
   */
  private static void calculate(CalculatorBinding b, String date, String time) {
    b.dateInput.setText(date);
    b.timeInput.setText(time);
    b.calculateButton.performClick();
    idle(SECOND);
  }

  @Test
  public void ageFromBirthDateAndTime() {
    CalculatorBinding b = start().binding;
    b.dateInput.setText("15/06/1990");
    b.timeInput.setText("08:30");
    // Done on the time field calculates like the button.
    b.timeInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
    idle(SECOND);

    LocalDateTime birth = LocalDateTime.of(1990, 6, 15, 8, 30);
    LocalDateTime now = LocalDateTime.now();
    // A day counts once the birth time of day has passed.
    Period period = Period.between(birth.toLocalDate(), now.minusHours(8).minusMinutes(30).toLocalDate());
    assertEquals(View.VISIBLE, b.resultScroll.getVisibility());
    assertEquals(View.VISIBLE, b.timeCard.getVisibility());
    // The time field is rewritten in full form, with the seconds added as :00.
    assertEquals("08:30:00", b.timeInput.getText().toString());
    // Years, months and days are zero-padded to two digits, while totals are written without
    // padding.
    assertEquals(String.format("%02d", period.getYears()), b.yearsText.getText().toString());
    assertEquals(String.format("%02d", period.getMonths()), b.monthsText.getText().toString());
    assertEquals(String.format("%02d", period.getDays()), b.daysText.getText().toString());
    // The total is the whole days in the Duration from birth to now, so it also counts only
    // complete days.
    assertEquals(String.valueOf(Duration.between(birth, now).toDays()), b.totalDaysText.getText().toString());
    assertEquals("Born on a FRIDAY", b.birthDayText.getText().toString());

    // Ten days back at 23:59:59, the tenth day is not over yet.
    calculate(b, LocalDate.now().minusDays(10).format(AppUtils.DATE_FORMATTER), "23:59:59");
    // Born ten days ago at 23:59:59, the tenth day is not complete, so the result shows 09 and a
    // total of 9.
    assertEquals("09", b.daysText.getText().toString());
    assertEquals("9", b.totalDaysText.getText().toString());
  }

  @Test
  public void datePickerPreselectsTheFieldAndWritesThePickedDay() {
    CalculatorBinding b = start().binding;
    b.dateInput.setText("31/01/2000");
    b.datePickerIcon.performClick();
    idle(SECOND);
    androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("datePicker");
    // The field is cleared after the picker opens, so getting 31/01/2000 back shows the picker
    // took its starting day from the field when it opened and did not read it again on confirm.
    b.dateInput.setText("");
    picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
    idle(SECOND);
    assertEquals("31/01/2000", b.dateInput.getText().toString());
    // A long press on the picker icon clears the field.
    b.datePickerIcon.performLongClick();
    assertEquals("", b.dateInput.getText().toString());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void timePickerWritesThePickedTime() {
    CalculatorBinding b = start().binding;
    b.timePickerIcon.performClick();
    idle(SECOND);
    MaterialTimePicker picker = (MaterialTimePicker) activity.getSupportFragmentManager().findFragmentByTag("timePicker");
    picker.getDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
    idle(SECOND);
    // The 12-hour picker hands back the hour of day; the field's watcher appends the separator.
    assertEquals(String.format("%02d:%02d:", picker.getHour(), picker.getMinute()), b.timeInput.getText().toString());
  }

  @Test
  public void expandIconAndMenuButtonToggle() {
    CalculatorFragment fragment = start();
    CalculatorBinding b = fragment.binding;
    // With no birth time entered, the time card stays GONE.
    calculate(b, "01/01/2000", "");
    assertEquals(View.GONE, b.timeCard.getVisibility());
    b.expandIcon.performClick();
    idle(SECOND);
    assertEquals(View.VISIBLE, b.inputBlock.getVisibility());
    // The height check shows the expand toggle really lays the input block out again and not only
    // its visibility flag.
    assertTrue(b.inputBlock.getHeight() > 0);
    b.expandIcon.performClick();
    idle(SECOND);
    assertEquals(View.GONE, b.inputBlock.getVisibility());

    // The menu button shows and hides the favorite and share buttons as a group.
    b.menuButton.performClick();
    idle(SECOND);
    assertEquals(View.VISIBLE, b.favoriteButton.getVisibility());
    b.menuButton.performClick();
    idle(SECOND);
    assertEquals(View.GONE, b.shareButton.getVisibility());
    // Leaving the tab closes an open menu.
    b.menuButton.performClick();
    idle(SECOND);
    // onPause is called straight on the fragment, and the open menu must close as a result.
    fragment.onPause();
    idle(SECOND);
    assertEquals(View.GONE, b.favoriteButton.getVisibility());
  }

  @Test
  public void shareSendsAPngOfTheResultThroughTheFileProvider() {
    CalculatorBinding b = start().binding;
    calculate(b, "01/01/2000", "");
    b.menuButton.performClick();
    idle(SECOND);
    b.shareButton.performClick();
    idle(SECOND);
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("image/png", send.getType());
    Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
    // The shared uri must come from the app's FileProvider authority and point to a non-empty
    // screenshot.png in the cache directory.
    assertEquals("com.example.agecalculator.fileprovider", uri.getAuthority());
    assertTrue(new java.io.File(activity.getCacheDir(), "screenshot.png").length() > 0);
    // Sharing closes the menu again.
    assertEquals(View.GONE, b.shareButton.getVisibility());
  }

  @Test
  public void everyThirdCalculationShowsTheRewardedAdFirst() {
    CalculatorFragment fragment = start();
    CalculatorBinding b = fragment.binding;
    calculate(b, "01/01/2000", "");
    calculate(b, "01/01/2001", "");
    // After the second calculation the rewarded ad is already loading for the third.
    assertTrue(fragment.adManager.isLoading);
    // Clearing the years text first proves the third result is written again once the ad step is
    // over.
    b.yearsText.setText("");
    calculate(b, "01/01/2002", "");
    assertEquals(String.format("%02d", Period.between(LocalDate.of(2002, 1, 1), LocalDate.now()).getYears()),
        b.yearsText.getText().toString());
  }

  @Test
  public void errorsFlagTheirFieldOrToast() {
    CalculatorBinding b = start().binding;
    // Errors are checked in order: an empty date gives a toast and opens the date picker.
    calculate(b, "", "");
    assertEquals(activity.getString(R.string.emputy_date), ShadowToast.getTextOfLatestToast());
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("datePicker"));
    // A one-digit day and month fail the date format check.
    calculate(b, "1/2/2000", "");
    assertEquals(activity.getString(R.string.birthdate_age_structure_format_string), b.dateInput.getError().toString());
    // A one-digit hour fails the time format check.
    calculate(b, "01/02/2000", "9:30");
    assertEquals(activity.getString(R.string.time_string_format_error), b.timeInput.getError().toString());
    // A well-formed but impossible date gets parse_exc_1 on the date field.
    calculate(b, "31/02/2020", "");
    assertEquals(activity.getString(R.string.parse_exc_1), b.dateInput.getError().toString());
    // A well-formed time with hour 25 gets parse_exc_2 on the time field.
    calculate(b, "01/02/2020", "25:00:00");
    assertEquals(activity.getString(R.string.parse_exc_2), b.timeInput.getError().toString());
    // A birth date in the future is refused with a toast and the result stays GONE.
    calculate(b, LocalDate.now().plusDays(1).format(AppUtils.DATE_FORMATTER), "");
    assertEquals(activity.getString(R.string.future_dateText), ShadowToast.getTextOfLatestToast());
    assertEquals(View.GONE, b.resultScroll.getVisibility());
  }
}
