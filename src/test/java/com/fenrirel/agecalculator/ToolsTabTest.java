/*
 * Clicks each of the eleven tool cards on the main screen's second page and checks that the
 * matching activity was started. It then builds that activity from the exact intent the card sent
 * and checks that it stays open, which shows the card added the launch tag the screen requires.
 */
package com.fenrirel.agecalculator;

import static com.fenrirel.agecalculator.Screens.SECOND;
import static com.fenrirel.agecalculator.Screens.page;
import static com.fenrirel.agecalculator.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.handlers.MenuFragment;
import databinding.ToolsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {
  @Test
  public void everyToolCardOpensItsScreen() {
    MainActivity activity = startMain(SECOND);
    // Page 1 is the tools page, a MenuFragment whose binding holds the cards.
    ToolsBinding cards = ((MenuFragment) page(activity, 1)).binding;
    Object[][] expected = {
        {cards.ageDifferenceCard, AgeDifferenceActivity.class}, {cards.factsCard, FactsActivity.class},
        {cards.wishesCard, WishesActivity.class}, {cards.birthdayCountdownCard, BirthdayCountdownActivity.class},
        {cards.daysCounterCard, DaysCounterActivity.class}, {cards.daysInYearCard, DaysInYearActivity.class},
        {cards.horoscopeCard, HoroscopeActivity.class}, {cards.leapYearCard, LeapYearActivity.class},
        {cards.planetaryAgeCard, PlanetaryAgeActivity.class}, {cards.timeCounterCard, TimeCounterActivity.class},
        {cards.zodiacCard, ZodiacActivity.class}};
    for (Object[] pair : expected) {
      ((View) pair[0]).performClick();
      // getNextStartedActivity removes the intent it returns, so each pass reads only the intent
      // of the card just clicked.
      Intent intent = shadowOf(activity).getNextStartedActivity();
      Class<? extends Activity> screen = (Class<? extends Activity>) pair[1];
      assertEquals(screen.getName(), intent.getComponent().getClassName());
      // Built from the card's own intent, so the launch tag is exactly what the card supplied.
      Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
      // The simple name is the failure message, so a failing run names the screen that closed.
      assertFalse(screen.getSimpleName(), opened.isFinishing());
    }
  }
}
