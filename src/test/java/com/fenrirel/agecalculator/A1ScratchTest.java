package com.fenrirel.agecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.widget.ImageView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class A1ScratchTest {
  @Test
  public void scratch() {
    DisplayActivity activity = Robolectric.buildActivity(DisplayActivity.class).setup().get();
    ImageView logo = activity.findViewById(R.id.intro_logo);
    System.out.println("DBG t0 " + android.os.SystemClock.uptimeMillis());
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("DBG t1 " + android.os.SystemClock.uptimeMillis());
    ValueAnimator va = ValueAnimator.ofFloat(0f, 1f).setDuration(100);
    va.start();
    logo.animate().scaleX(1.2f).scaleY(1.2f).setDuration(500L);
    for (int t = 0; t < 12; t++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); System.out.println("DBG " + va.getAnimatedValue() + " " + logo.getScaleX() + " " + android.os.SystemClock.uptimeMillis()); }
    logo.setScaleX(1.5f);
    System.out.println("DBG set " + logo.getScaleX());
  }
}
