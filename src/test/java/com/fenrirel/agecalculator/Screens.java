/*
 * Helpers that start activities with the launch tag each screen checks for and then move the main
 * looper on, so posted work has run before a test reads views. launch builds and sets up the
 * activity, and start adds an idle. The overloads choose the key: FROM_MAIN for tool screens and
 * FROM_DISPLAY for the main screen. The text helpers cast to TextView, so they throw
 * ClassCastException for other views and NullPointerException when findViewById finds nothing.
 * EditText is a TextView, so they also read input fields.
 */
package com.fenrirel.agecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import app.handlers.MainPagerAdapter;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import org.robolectric.Robolectric;

/** What the test classes share: starting screens as the app starts them, idling the main looper, reading texts. */
final class Screens {
  /** The tag a screen expects under its launch key; without it the screen closes at once. */
  static final String LAUNCHER = "APP_ACTIVITY_LAUNCHER";
  /** Launch key of the screens opened from the main screen. */
  static final String FROM_MAIN = "FROM_MAIN_JJ_ACTIVITY_AGE";
  /** Launch key of the main screen, opened by the splash. */
  static final String FROM_DISPLAY = "FROM_DISPLAY_JJ_ACTIVITY_AGE";
  /** One second of the main looper's clock. */
  static final Duration SECOND = Duration.ofSeconds(1);

  private Screens() {}

  /** Runs what the main looper has due now. */
  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Moves the main looper's clock on by time, running what falls due. */
  static void idle(Duration time) {
    shadowOf(Looper.getMainLooper()).idleFor(time);
  }

  /**
   * Builds cls with intent, tagged under key as the app's own launch, and sets it up; the looper is not idled.
   * An intent without a component gets cls, as Robolectric does.
   */
  static <T extends Activity> T launch(Class<T> cls, String key, Intent intent) {
    // putExtra changes the caller's intent in place and returns it, so the intent passed in keeps
    // the tag afterwards.
    return Robolectric.buildActivity(cls, intent.putExtra(key, LAUNCHER)).setup().get();
  }

  /** {@link #launch}, then {@link #idle()}. */
  static <T extends Activity> T start(Class<T> cls, String key, Intent intent) {
    T activity = launch(cls, key, intent);
    idle();
    return activity;
  }

  /** {@link #launch}, then {@link #idle(Duration)}. */
  static <T extends Activity> T start(Class<T> cls, String key, Intent intent, Duration time) {
    T activity = launch(cls, key, intent);
    idle(time);
    return activity;
  }

  /** A screen opened from the main screen with nothing else in its intent, then {@link #idle()}. */
  static <T extends Activity> T start(Class<T> cls) {
    // A new Intent on every call, so extras from earlier starts never carry over.
    return start(cls, FROM_MAIN, new Intent());
  }

  /** A screen opened from the main screen with nothing else in its intent, then {@link #idle(Duration)}. */
  static <T extends Activity> T start(Class<T> cls, Duration time) {
    return start(cls, FROM_MAIN, new Intent(), time);
  }

  /** The main screen, started as the splash starts it, with its four pages; then {@link #idle()}. */
  static MainActivity startMain() {
    return start(MainActivity.class, FROM_DISPLAY, new Intent());
  }

  /** The main screen, started as the splash starts it, with its four pages; then {@link #idle(Duration)}. */
  static MainActivity startMain(Duration time) {
    return start(MainActivity.class, FROM_DISPLAY, new Intent(), time);
  }

  /** The fragment of the main screen's page index. */
  static Object page(MainActivity main, int index) {
    // Reads the pager adapter's fragments field directly; index must name an existing page, so the
    // main screen has to have created its pages first.
    return ((MainPagerAdapter) main.binding.pager.getAdapter()).fragments.get(index);
  }

  static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  static String text(View root, int id) {
    return text(root.findViewById(id));
  }

  static String text(Activity activity, int id) {
    return text(activity.findViewById(id));
  }

  /** FileProvider keeps the first test's cache dir statically; every test has its own. */
  static void forgetFileProviderRoots() throws Exception {
    // getDeclaredField throws NoSuchFieldException if FileProvider has no field by this name.
    // setAccessible is needed because the field is not public, and get(null) works because it is
    // static.
    Field cache = FileProvider.class.getDeclaredField("sCache");
    cache.setAccessible(true);
    ((Map<?, ?>) cache.get(null)).clear();
  }
}
