/*
 * Tests saving calculator results as favourites and using them from the favourites tab. start
 * builds MainActivity, then fills and calculates on the calculator fragment. openSaveDialog goes
 * through the menu to the favourite button and returns the latest dialog, and save names and
 * confirms it. Saved rows live in a SQLite table named favorite. The tests both read that table
 * and fill it directly through FavoritesDatabase to reach the free-user limit of five. The static
 * premium flags are cleared after every test.
 */
package com.fenrirel.agecalculator;

import static com.fenrirel.agecalculator.Screens.SECOND;
import static com.fenrirel.agecalculator.Screens.idle;
import static com.fenrirel.agecalculator.Screens.page;
import static com.fenrirel.agecalculator.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.handlers.CalculatorFragment;
import app.handlers.FavoritesDatabase;
import app.handlers.FavoritesFragment;
import databinding.CalculatorBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
  /**
   * Set by start; save reads strings from it, and tests use its navigation and pager.
   */
  private MainActivity activity;

  @After
  public void resetFlags() {
    DisplayActivity.ageForeverUser = false;
    DisplayActivity.firstTime = false;
  }

  private CalculatorBinding start() {
    activity = startMain(SECOND);
    // Page 0 of the pager is the calculator fragment, whose binding exposes the inputs and
    // buttons.
    CalculatorBinding b = ((CalculatorFragment) page(activity, 0)).binding;
    b.dateInput.setText("15/06/1990");
    b.timeInput.setText("08:30");
    b.calculateButton.performClick();
    idle(SECOND);
    return b;
  }

  private static Dialog openSaveDialog(CalculatorBinding b) {
    // The favourite button is reached only through the menu, and each click is followed by an idle
    // so posted work runs before the next step.
    b.menuButton.performClick();
    idle(SECOND);
    b.favoriteButton.performClick();
    idle(SECOND);
    // Returns the last dialog shown, so callers rely on the click having opened a new one.
    return ShadowDialog.getLatestDialog();
  }

  private void save(CalculatorBinding b, String name) {
    Dialog dialog = openSaveDialog(b);
    ((TextView) dialog.findViewById(R.id.fav_name)).setText(name);
    dialog.findViewById(R.id.fav_save).performClick();
    idle(SECOND);
    // A successful save both toasts and closes the dialog.
    assertEquals(activity.getString(R.string.added_to_favorites), ShadowToast.getTextOfLatestToast());
    assertFalse(dialog.isShowing());
  }

  @Test
  public void saveListOpenCountdownAndDelete() {
    CalculatorBinding b = start();
    save(b, "Mum");
    Dialog dialog = openSaveDialog(b);
    // After one save, a free user sees the count out of five.
    assertEquals("1/5 favourites saved", ((TextView) dialog.findViewById(R.id.fav_count)).getText().toString());
    dialog.findViewById(R.id.fav_cancel).performClick();
    b.dateInput.setText("02/03/1985");
    // The second favourite is calculated and saved with no time.
    b.timeInput.setText("");
    b.calculateButton.performClick();
    idle(SECOND);
    save(b, "Dad");

    // Selecting the item through the bottom bar puts the favourites fragment at pager page 2.
    activity.binding.navigation.setSelectedItemId(R.id.itemFavorites);
    idle(SECOND);
    FavoritesFragment favorites = (FavoritesFragment) page(activity, 2);
    LinearLayout cards = (LinearLayout) favorites.binding.content;
    // Cards appear in save order, and the stored time comes back with seconds as 08:30:00.
    assertEquals(2, cards.getChildCount());
    View mum = cards.getChildAt(0);
    assertEquals("Mum", ((TextView) mum.findViewById(R.id.fav_note)).getText().toString());
    assertEquals("08:30:00", ((TextView) mum.findViewById(R.id.fav_time)).getText().toString());

    // Open: fills the calculator, calculates and shows its tab.
    mum.findViewById(R.id.fav_button).performClick();
    idle(SECOND);
    assertEquals(0, activity.binding.pager.getCurrentItem());
    assertEquals("15/06/1990", b.dateInput.getText().toString());
    // 15 June 1990 was a Friday, so this text shows the calculator ran again with the favourite's
    // date.
    assertEquals("Born on a FRIDAY", b.birthDayText.getText().toString());

    // Countdown: the birthday countdown opens for that date.
    mum.findViewById(R.id.fav_button2).performClick();
    // The countdown button starts BirthdayCountdownActivity with the date as the birthDate extra.
    // Building that activity from the intent checks that it accepts the extra without finishing.
    Intent countdown = shadowOf(activity).getNextStartedActivity();
    assertEquals("15/06/1990", countdown.getStringExtra("birthDate"));
    assertFalse(Robolectric.buildActivity(BirthdayCountdownActivity.class, countdown).setup().get().isFinishing());

    // Delete after confirming.
    mum.findViewById(R.id.fav_icon).performClick();
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    // Only the positive button of the confirmation deletes, removing both the card and the
    // database row.
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle(SECOND);
    assertEquals(1, cards.getChildCount());
    assertEquals("Dad", ((TextView) cards.getChildAt(0).findViewById(R.id.fav_note)).getText().toString());
    assertEquals(1, new FavoritesDatabase(activity, 1).getReadableDatabase().rawQuery("SELECT * FROM favorite", null).getCount());
  }

  @Test
  public void emptyNameKeepsTheDialogAndFreeUsersStopAtFive() {
    CalculatorBinding b = start();
    Dialog dialog = openSaveDialog(b);
    // Saving with no name toasts and leaves the dialog open for another try.
    dialog.findViewById(R.id.fav_save).performClick();
    assertEquals(activity.getString(R.string.empty_name), ShadowToast.getTextOfLatestToast());
    assertTrue(dialog.isShowing());
    dialog.dismiss();

    // Five rows written straight into the table reach the free limit without going through the
    // dialog five times.
    SQLiteDatabase db = new FavoritesDatabase(activity, 1).getWritableDatabase();
    for (int i = 0; i < 5; i++) {
      ContentValues row = new ContentValues();
      row.put("name", "n" + i);
      db.insert("favorite", null, row);
    }
    openSaveDialog(b);
    // At the limit a custom toast view explains why, and no new dialog opens, so the latest dialog
    // is still the one dismissed above.
    TextView card = ShadowToast.getLatestToast().getView().findViewById(R.id.cardToastText);
    assertEquals(activity.getString(R.string.limit_faves), card.getText().toString());
    assertFalse(ShadowDialog.getLatestDialog().isShowing());

    // With the premium flag set the limit is lifted, and the count loses its out-of-five part.
    DisplayActivity.ageForeverUser = true;
    dialog = openSaveDialog(b);
    assertEquals("5 favourites saved", ((TextView) dialog.findViewById(R.id.fav_count)).getText().toString());
  }
}
