/*
 * Robolectric tests of the splash screen DisplayActivity: a fallback text and button that appear
 * after five seconds of looper time, and a logo that reacts to a growing count of taps.
 * cardToastText reads the text from the custom view of the latest toast; PremiumTest uses it too,
 * and it needs that view to contain cardToastText. reset clears the static launch count and flags
 * that the splash keeps across activity instances.
 */
package com.fenrirel.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
  @After
  public void reset() {
    DisplayActivity.launchCount = 0;
    DisplayActivity.firstTime = false;
    DisplayActivity.ageForeverUser = false;
  }

  static String cardToastText() {
    return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.cardToastText)).getText().toString();
  }

  @Test
  public void fallbackShowsAfterFiveSecondsAndItsButtonOpensPlayStorePage() {
    DisplayActivity activity = Robolectric.buildActivity(DisplayActivity.class).setup().get();
    View text = activity.findViewById(2131297037);
    View button = activity.findViewById(2131296485);
    // Both views stay GONE until the five-second timer fires.
    assertEquals(View.GONE, text.getVisibility());
    assertEquals(View.GONE, button.getVisibility());

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertEquals(View.VISIBLE, text.getVisibility());
    assertEquals(View.VISIBLE, button.getVisibility());
    // Once the fallback is shown, this third view is hidden.
    assertEquals(View.GONE, activity.findViewById(2131296629).getVisibility());

    button.performClick();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=com.fenrirel.agecalculator", intent.getDataString());

    // With checkActivities on, startActivity throws for an intent no activity resolves, so the
    // second click takes the no-browser path and its toast.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    button.performClick();
    assertEquals(activity.getString(R.string.no_browser), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void logoTapsGrowSpinAndToast() {
    DisplayActivity activity = Robolectric.buildActivity(DisplayActivity.class).setup().get();
    ImageView logo = activity.findViewById(R.id.intro_logo);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

    logo.performClick();
    float largest = 1f;
    // runOneTask steps the animation one task at a time so the peak scale can be caught. An idle
    // would jump to the end, where the scale is back at 1.0.
    for (int frame = 0; frame < 50; frame++) {
      shadowOf(Looper.getMainLooper()).runOneTask();
      largest = Math.max(largest, logo.getScaleX());
    }
    assertEquals(1.2f, largest, 0.01f);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1.0f, logo.getScaleX(), 0.01f);

    for (int tap = 2; tap <= 5; tap++) logo.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // After five taps in all, the logo has turned a full 360 degrees.
    assertEquals(360f, logo.getRotation(), 0.01f);

    for (int tap = 6; tap <= 20; tap++) logo.performClick();
    // The 20th tap and the 35th tap each show their own card toast.
    assertEquals(activity.getString(R.string.easter_egg_20), cardToastText());
    for (int tap = 21; tap <= 35; tap++) logo.performClick();
    assertEquals(activity.getString(R.string.easter_egg_35), cardToastText());
  }
}
