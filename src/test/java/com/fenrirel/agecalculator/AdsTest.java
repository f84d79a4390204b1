/*
 * Robolectric tests of the ad flow. The first test follows the app-open ad from loading on the
 * splash screen, through showing it, to the launch of MainActivity once it is dismissed. The
 * second test checks that a banner fills its card and is freed when the activity is destroyed.
 * Both tests read and change static ad and premium state, so the @After method resets that state
 * between tests.
 */
package com.fenrirel.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.cardview.widget.CardView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.async.AsyncJob;
import app.handlers.OpenMainTask;
import app.handlers.ShowAppOpenAdTask;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  /**
   * The premium and first-run flags are static, so a test that sets them would otherwise change
   * which ads later tests see.
   */
  @After
  public void resetPremiumFlags() {
    DisplayActivity.firstTime = false;
    DisplayActivity.ageForeverUser = false;
  }

  /**
   * Polls up to 200 times with a 10 ms sleep, about 2 s in all, and drains the main looper each
   * time so posted callbacks can run; on timeout it returns quietly and the asserts that follow
   * report the failure.
   */
  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void appOpenAdLoadsOnSplashAndShowsBeforeMainScreen() throws InterruptedException {
    AdapterAdsOpen app = (AdapterAdsOpen) RuntimeEnvironment.getApplication();
    // The app sets MobileAds.context during start-up, maybe off the main thread, so the test waits
    // for it before asserting.
    waitFor(() -> ads.MobileAds.context == app);
    assertEquals(app, ads.MobileAds.context);

    // A returning, non-premium user: the splash loads the app-open ad.
    app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstTime", false).commit();
    DisplayActivity splash = Robolectric.buildActivity(DisplayActivity.class).setup().get();
    // setup() drives the splash through create, start and resume, and by the time it returns the
    // ad has finished loading.
    assertFalse(AdapterAdsOpen.adConfig.isLoading);
    assertNotNull(AdapterAdsOpen.adConfig.ad);
    assertEquals(splash, app.currentActivity.get());

    // The step a Play-signed install runs after 5 s: show the ad, then MainActivity on dismiss.
    new ShowAppOpenAdTask(app, 4, new OpenMainTask(splash, 5)).run();
    assertTrue(AdapterAdsOpen.adConfig.isShowing);
    assertNull(shadowOf(splash).getNextStartedActivity());
    // Draining the looper lets the shown ad be dismissed, which clears isShowing and the ad and
    // then starts MainActivity through the OpenMainTask passed in.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(AdapterAdsOpen.adConfig.isShowing);
    assertNull(AdapterAdsOpen.adConfig.ad);
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("APP_ACTIVITY_LAUNCHER", next.getStringExtra("FROM_DISPLAY_JJ_ACTIVITY_AGE"));

    // With no ad loaded the step goes straight on.
    new ShowAppOpenAdTask(app, 4, new OpenMainTask(splash, 5)).run();
    // The ad was used up by the first run, so this second run starts MainActivity at once, without
    // idling the looper.
    assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void bannerFillsItsCardAndIsReleasedOnDestroy() throws InterruptedException {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorialActivity.class)
        .putExtra("FROM_MAIN_JJ_ACTIVITY_AGE", "APP_ACTIVITY_LAUNCHER");
    ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class, intent).setup();
    TutorialActivity activity = controller.get();
    CardView card = activity.findViewById(2131296432);
    // The banner gets its background only after it loads, so the test waits for both the single
    // child and the background.
    waitFor(() -> card.getChildCount() == 1 && card.getChildAt(0).getBackground() != null);
    assertTrue(card.getChildAt(0) instanceof AsyncJob);
    assertNotNull(card.getChildAt(0).getBackground());
    assertEquals(card.getChildAt(0), activity.adHelper.job);

    // Destroying the activity must empty job and the card together, which keeps a finished screen
    // from holding on to the banner view.
    controller.pause().stop().destroy();
    assertNull(activity.adHelper.job);
    assertEquals(0, card.getChildCount());
  }
}
