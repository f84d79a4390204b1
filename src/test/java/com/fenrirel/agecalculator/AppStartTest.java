package com.fenrirel.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  @Test
  public void splashShowsFallbackAfterFiveSecondsWithoutPlayInstall() {
    DisplayActivity activity = Robolectric.buildActivity(DisplayActivity.class).setup().get();
    View text = activity.findViewById(2131297037);
    View button = activity.findViewById(2131296485);
    assertEquals(View.GONE, text.getVisibility());
    assertEquals(View.GONE, button.getVisibility());

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

    assertEquals(View.VISIBLE, text.getVisibility());
    assertEquals(View.VISIBLE, button.getVisibility());
    assertEquals(View.GONE, activity.findViewById(2131296629).getVisibility());
  }
}
