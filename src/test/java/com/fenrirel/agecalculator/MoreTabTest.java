/*
 * Covers the More tab of MainActivity and the tutorial and about screens it leads to. start
 * selects the More item and returns the HomeFragment on pager page 3. row takes an item view from
 * one of its two lists, and tap clicks a view and returns the intent the activity started. Static
 * state is reset after each test so results do not depend on test order; this covers the premium
 * flags, the launch count and the FileProvider roots used when sharing.
 */
package com.fenrirel.agecalculator;

import static com.fenrirel.agecalculator.Screens.FROM_MAIN;
import static com.fenrirel.agecalculator.Screens.SECOND;
import static com.fenrirel.agecalculator.Screens.forgetFileProviderRoots;
import static com.fenrirel.agecalculator.Screens.idle;
import static com.fenrirel.agecalculator.Screens.launch;
import static com.fenrirel.agecalculator.Screens.page;
import static com.fenrirel.agecalculator.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.HomeFragment;
import databinding.AboutBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {
  private MainActivity activity;

  @After
  public void resetFlags() throws Exception {
    // Sharing goes through a FileProvider, and its roots are forgotten so the next test resolves
    // them afresh.
    forgetFileProviderRoots();
    DisplayActivity.ageForeverUser = false;
    DisplayActivity.firstTime = false;
    DisplayActivity.launchCount = 0;
  }

  private HomeFragment start() {
    activity = startMain(SECOND);
    activity.binding.navigation.setSelectedItemId(R.id.itemMore);
    idle(SECOND);
    return (HomeFragment) page(activity, 3);
  }

  private static View row(Object list, int position) {
    // Only rows already laid out have view holders; nothing here scrolls first.
    return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
  }

  private Intent tap(View view) {
    view.performClick();
    // Returns null when the click started nothing.
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void moreTabRowsOpenTheirScreensAndPages() {
    // The icon's toast should echo this count back.
    DisplayActivity.launchCount = 30;
    HomeFragment home = start();
    // Row 0 of the second list is the premium row: Buy for free users, Owned for premium ones.
    View premium = row(home.binding.listView2, 0);
    assertEquals("Buy", ((TextView) premium.findViewById(R.id.colorText)).getText().toString());
    assertEquals(View.VISIBLE, ((View) home.binding.adCard).getVisibility());
    assertEquals("APP_ACTIVITY_LAUNCHER", tap(premium).getStringExtra("FOR_PREMIUM_JJ_ACTIVITY_AGE"));
    assertEquals(TutorialActivity.class.getName(), tap(row(home.binding.listView2, 1)).getComponent().getClassName());
    assertEquals(Uri.parse("https://policy.example/2024/09/privacy-policy-for-age-calculator.html"),
        tap(row(home.binding.listView2, 2)).getData());

    // Share opens a chooser. The real share intent rides in EXTRA_INTENT, with the image as
    // EXTRA_STREAM under the app's file provider authority.
    Intent share = tap(row(home.binding.listView, 0)).getParcelableExtra(Intent.EXTRA_INTENT);
    Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("com.example.agecalculator.fileprovider", image.getAuthority());
    Intent about = tap(row(home.binding.listView, 5));
    assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());

    assertEquals(Uri.parse("https://studio.example"), tap(((View) home.binding.rootLayout).findViewById(R.id.title)).getData());
    ((View) home.binding.icon).performClick();
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.cardToastText);
    assertEquals("You have opened the app 30 times!", toast.getText().toString());
  }

  @Test
  public void premiumUserSeesOwnedAndNoBanner() {
    DisplayActivity.ageForeverUser = true;
    HomeFragment home = start();
    assertEquals("Owned", ((TextView) row(home.binding.listView2, 0).findViewById(R.id.colorText)).getText().toString());
    assertEquals(View.GONE, ((View) home.binding.adCard).getVisibility());
  }

  @Test
  public void tutorialPromoOpensAboutAndBackCloses() {
    TutorialActivity tutorial = launch(TutorialActivity.class, FROM_MAIN, new Intent());
    assertFalse(tutorial.isFinishing());
    ((View) tutorial.binding.promoCard).performClick();
    Intent about = shadowOf(tutorial).getNextStartedActivity();
    assertFalse(Robolectric.buildActivity(AboutActivity.class, about).setup().get().isFinishing());
    ((View) tutorial.binding.backButton).performClick();
    assertTrue(tutorial.isFinishing());

    // With the premium flag set, both the promo card and the ad container are gone.
    DisplayActivity.ageForeverUser = true;
    tutorial = launch(TutorialActivity.class, FROM_MAIN, new Intent());
    assertEquals(View.GONE, ((View) tutorial.binding.promoCard).getVisibility());
    assertEquals(View.GONE, ((View) tutorial.binding.adContainer).getVisibility());
  }

  @Test
  public void aboutLinksAnimationsAndPremiumCards() {
    AboutActivity about = launch(AboutActivity.class, FROM_MAIN, new Intent());
    AboutBinding b = about.binding;
    // The share text opens an external page. Long presses on the rate and reply icons each toast,
    // and the reply icon also opens a page.
    b.shareText.performClick();
    assertEquals(Uri.parse("https://www.freepik.com"), shadowOf(about).getNextStartedActivity().getData());
    b.rateIcon.performLongClick();
    assertEquals(about.getString(R.string.thank_you_toast), ShadowToast.getTextOfLatestToast());
    b.relyIcon.performLongClick();
    assertEquals(about.getString(R.string.you_are_redirected), ShadowToast.getTextOfLatestToast());
    assertEquals(Uri.parse("https://appmaker.example/about"), shadowOf(about).getNextStartedActivity().getData());

    // For premium users, all three cards and the ad card are hidden.
    DisplayActivity.ageForeverUser = true;
    b = launch(AboutActivity.class, FROM_MAIN, new Intent()).binding;
    assertEquals(View.GONE, b.firstCard.getVisibility());
    assertEquals(View.GONE, b.secondCard.getVisibility());
    assertEquals(View.GONE, b.thirdCard.getVisibility());
    assertEquals(View.GONE, b.adCard.getVisibility());
  }
}
