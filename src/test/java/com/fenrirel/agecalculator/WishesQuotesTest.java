/*
 * Robolectric tests of the wishes grid and the quotes screen it opens. A quotes screen takes its
 * category from wishCategory and needs the launch tag under FROM_WISHES_JJ_ACTIVITY_AGE. A
 * category with no quotes in the asset leaves the list without an adapter. Because the quotes
 * arrive from a worker thread, openQuotes alternates real sleeps with looper idles. row scrolls a
 * RecyclerView and idles so the holder at a position is bound before it is read.
 */
package com.fenrirel.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WishesQuotesTest {
  private static void idle() {
    // Half a second of looper time per call, shorter than the second used in Screens.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  private static View row(RecyclerView list, int position) {
    list.scrollToPosition(position);
    idle();
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private static QuotesActivity openQuotes(Intent intent) throws InterruptedException {
    QuotesActivity activity = Robolectric.buildActivity(QuotesActivity.class, intent).setup().get();
    // The quotes are read on a worker thread, which posts the list back to the main looper.
    for (int i = 0; i < 20; i++) {
      Thread.sleep(50);
      idle();
    }
    return activity;
  }

  private static QuotesActivity openQuotes(String category) throws InterruptedException {
    return openQuotes(new Intent().putExtra("wishCategory", category)
        .putExtra("FROM_WISHES_JJ_ACTIVITY_AGE", "APP_ACTIVITY_LAUNCHER"));
  }

  @Test
  public void tappingMotherOpensHerQuotes() throws InterruptedException {
    Intent launch = new Intent().putExtra("FROM_MAIN_JJ_ACTIVITY_AGE", "APP_ACTIVITY_LAUNCHER");
    WishesActivity wishes = Robolectric.buildActivity(WishesActivity.class, launch).setup().get();
    idle();
    RecyclerView grid = wishes.findViewById(R.id.wishes_recycler);
    // 21 categories in the grid, with Mother at position 1.
    assertEquals(21, grid.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, wishes.findViewById(R.id.info_heading).getVisibility());
    View mother = row(grid, 1);
    assertEquals("Mother", ((TextView) mother.findViewById(R.id.settings_title)).getText().toString());
    mother.performClick();

    Intent next = shadowOf(wishes).getNextStartedActivity();
    assertEquals(QuotesActivity.class.getName(), next.getComponent().getClassName());
    // The intent the grid sent already carries the category and the tag, so the quotes screen
    // opens as it does in the app.
    QuotesActivity quotes = openQuotes(next);
    assertFalse(quotes.isFinishing());
    assertEquals("Mother", ((TextView) quotes.findViewById(R.id.titleText)).getText().toString());
    RecyclerView list = quotes.findViewById(R.id.quotes_recycler);
    assertEquals(3, list.getAdapter().getItemCount());
    assertEquals("A mother's love is the heart of the family.",
        ((TextView) row(list, 0).findViewById(R.id.text)).getText().toString());

    quotes.findViewById(R.id.back_button).performClick();
    wishes.findViewById(R.id.back_button).performClick();
    // Each back button finishes only its own screen.
    assertTrue(quotes.isFinishing() && wishes.isFinishing());
  }

  @Test
  public void categoryMissingFromAssetListsNothing() throws InterruptedException {
    QuotesActivity quotes = openQuotes("Neighbour");
    assertEquals("Neighbour", ((TextView) quotes.findViewById(R.id.titleText)).getText().toString());
    // The title still shows the category even though no list is built.
    assertNull(((RecyclerView) quotes.findViewById(R.id.quotes_recycler)).getAdapter());
  }

  @Test
  public void quoteButtonSharesTextAndSeventhIconTapShowsToast() throws InterruptedException {
    QuotesActivity quotes = openQuotes("Wife");
    RecyclerView list = quotes.findViewById(R.id.quotes_recycler);
    row(list, 0).findViewById(R.id.button).performClick();
    // The share goes out through a chooser whose EXTRA_INTENT is the plain-text intent carrying
    // the quote.
    Intent chooser = shadowOf(quotes).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("text/plain", share.getType());
    assertEquals("You are my home, my heart and my happiness.", share.getStringExtra(Intent.EXTRA_TEXT));

    View icon = quotes.findViewById(R.id.btn_wish_category);
    // The category icon counts taps: the first six show nothing, and the seventh shows one toast.
    for (int i = 0; i < 6; i++) icon.performClick();
    assertEquals(0, ShadowToast.shownToastCount());
    icon.performClick();
    assertEquals(1, ShadowToast.shownToastCount());
  }
}
