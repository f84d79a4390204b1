/*
 * Robolectric tests of the premium screen for free and premium users, with billing routed through
 * the static BillingAdsHost.billingClient. The connect helper broadcasts a connectivity change,
 * and a free user's upgrade click only reaches billing after it; before that the screen toasts
 * billing_error. A sold purchase is stored as a token in the ageForeverPrefs preferences under
 * isAgeForeverUser. reset clears the static client, the price text and the user flags, so each
 * test gets its client and price only from its own splash.
 */
package com.fenrirel.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import app.billing.BillingAdsHost;
import com.android.billingclient.api.Purchase;
import java.time.Duration;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
  @After
  public void reset() {
    DisplayActivity.firstTime = false;
    DisplayActivity.ageForeverUser = false;
    BillingAdsHost.billingClient = null;
    // Reset so that a later test sees the price only once its own splash sets it, as the $ 1.99
    // check relies on.
    BillingAdsHost.priceText = "$ 0.00";
  }

  // The app's way in: the splash sets up billing, then the premium screen opens with its launch tag.
  static PremiumActivity openPremium() {
    Robolectric.buildActivity(DisplayActivity.class).setup();
    // Running the splash's posted work here lets billing and the price be set before the premium
    // screen reads them.
    shadowOf(Looper.getMainLooper()).idle();
    Intent intent = new Intent().putExtra("FOR_PREMIUM_JJ_ACTIVITY_AGE", "APP_ACTIVITY_LAUNCHER");
    return Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
  }

  static void connect(PremiumActivity activity) {
    // The broadcast is queued, so the idle delivers it before the next click.
    activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void freeUserSeesPriceAndScreenActions() {
    PremiumActivity activity = openPremium();
    assertEquals("$ 1.99", ((TextView) activity.findViewById(R.id.amount_text)).getText().toString());

    // For a free user, a long press on the logo toasts pursue_msg_failed.
    activity.findViewById(R.id.premium_logo).performLongClick();
    assertEquals(activity.getString(R.string.pursue_msg_failed), ShadowToast.getTextOfLatestToast());
    activity.findViewById(R.id.support_icon).performClick();
    assertEquals("https://developer.example/support", shadowOf(activity).getNextStartedActivity().getDataString());
    activity.findViewById(R.id.back_button).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void freeUserPurchaseEndsCancelledOrNeedsConnection() {
    PremiumActivity activity = openPremium();
    Button upgrade = activity.findViewById(R.id.upgrade_button);
    upgrade.performClick();
    // No connectivity broadcast has arrived yet, so the click stops at billing_error.
    assertEquals(activity.getString(R.string.billing_error), ShadowToast.getTextOfLatestToast());

    connect(activity);
    upgrade.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // With nothing sold to the billing client, the purchase ends as a cancellation, and no token
    // key is written.
    assertEquals("You canceled the purchase", ShadowToast.getTextOfLatestToast());
    assertFalse(activity.getSharedPreferences("ageForeverPrefs", Context.MODE_PRIVATE).contains("isAgeForeverUser"));
  }

  @Test
  public void purchaseSoldByTestStoresToken() throws Exception {
    PremiumActivity activity = openPremium();
    connect(activity);
    // Queues this purchase for the next purchase flow; its token is what ends up in the
    // preferences.
    BillingAdsHost.billingClient.sell(new Purchase("{\"purchaseToken\":\"token-1\",\"purchaseState\":1}", ""));
    activity.findViewById(R.id.upgrade_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("You're a VIP now!", ShadowToast.getTextOfLatestToast());
    assertEquals("token-1", activity.getSharedPreferences("ageForeverPrefs", Context.MODE_PRIVATE).getString("isAgeForeverUser", null));
    // Only the restart notice; the restart itself (System.exit) is left unrun.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    // The restart notice uses the custom card toast, so it is read through
    // SplashTest.cardToastText and not through ShadowToast's plain text.
    assertEquals("App restarts in 3 seconds...", SplashTest.cardToastText());
  }

  @Test
  public void premiumUserTapsPlayPranksAndReenable() {
    // The flag alone makes this a premium user, so no splash runs and no billing client is set up.
    DisplayActivity.ageForeverUser = true;
    Intent intent = new Intent().putExtra("FOR_PREMIUM_JJ_ACTIVITY_AGE", "APP_ACTIVITY_LAUNCHER");
    PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
    assertEquals(activity.getString(R.string.owned_title), ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
    Button upgrade = activity.findViewById(R.id.upgrade_button);

    // Each of the first six taps disables the button and shows one of the premium_jokes. Two
    // seconds of looper time enable the button again.
    for (int tap = 1; tap <= 6; tap++) {
      upgrade.performClick();
      assertFalse(upgrade.isEnabled());
      assertTrue(Arrays.asList(activity.getResources().getStringArray(R.array.premium_jokes)).contains(SplashTest.cardToastText()));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      assertTrue(upgrade.isEnabled());
    }
    // The seventh tap shows premium_prank1 instead of a joke, and the button is enabled again
    // after the same two seconds.
    upgrade.performClick();
    assertEquals(activity.getString(R.string.premium_prank1), SplashTest.cardToastText());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertTrue(upgrade.isEnabled());
  }
}
