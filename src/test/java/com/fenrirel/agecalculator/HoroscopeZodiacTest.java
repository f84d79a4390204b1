/*
 * Tests the zodiac screen and the horoscope screen, the latter against a local HTTP server whose
 * base address reaches the app through the horoscope.api.base system property. serve records the
 * server and sets that property; reset stops the server and clears the property and premium flags
 * after each test. HoroscopeServer starts on port 0 with a clock, so a test can shift its idea of
 * today. Fetches run on worker threads, so waitFor alternates real sleeps with main-looper idles
 * until a condition holds.
 */
package com.fenrirel.agecalculator;

import static com.fenrirel.agecalculator.Screens.FROM_MAIN;
import static com.fenrirel.agecalculator.Screens.SECOND;
import static com.fenrirel.agecalculator.Screens.idle;
import static com.fenrirel.agecalculator.Screens.start;
import static com.fenrirel.agecalculator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import horoscope.HoroscopeServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.DateFormat;
import java.time.Clock;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeZodiacTest {
  private HttpServer server;

  @After
  public void reset() {
    DisplayActivity.ageForeverUser = false;
    DisplayActivity.firstTime = false;
    System.clearProperty("horoscope.api.base");
    // stop(0) closes the server without waiting for open exchanges.
    if (server != null) server.stop(0);
  }

  private void serve(HttpServer started) {
    server = started;
    // The base carries the port the server actually bound, since it was started on port 0.
    System.setProperty("horoscope.api.base", "http://127.0.0.1:" + started.getAddress().getPort());
  }

  /** Idles the main looper until the worker threads' posts have arrived. */
  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    // At most 200 rounds of 25 ms, about five seconds of real time, before the final assert fails
    // the test.
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(25);
      idle(SECOND);
    }
    assertTrue(done.getAsBoolean());
  }

  private static HoroscopeActivity connectedHoroscope() {
    HoroscopeActivity activity = start(HoroscopeActivity.class, SECOND);
    // The broadcast makes the activity re-read the network state before any date is entered.
    activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    idle(SECOND);
    return activity;
  }

  private static void enter(Activity activity, String date) {
    ((EditText) activity.findViewById(R.id.date_input)).setText(date);
    activity.findViewById(R.id.check_button).performClick();
    idle(SECOND);
  }

  private static String today() {
    // Builds today's date in the same medium US style the app shows in its daily date field.
    return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US).format(new Date());
  }

  @Test
  public void zodiacSignOnEitherSideOfBoundaryOpensHoroscope() {
    DisplayActivity.ageForeverUser = true;
    ZodiacActivity activity = start(ZodiacActivity.class, SECOND);
    // 18 February is the last day of Aquarius and 19 February the first of Pisces, so the two
    // entries straddle the boundary.
    enter(activity, "18/02/1995");
    assertEquals("Aquarius (20 Jan - 18 Feb)", text(activity, R.id.output_text));
    enter(activity, "19/02/1995");
    assertEquals("Pisces (19 Feb - 20 Mar)", text(activity, R.id.output_text));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.zodiac_result_card).getVisibility());
    assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.zodiac_image)).getDrawable());

    // The horoscope button passes the lower-case sign and the launcher extra on to
    // HoroscopeActivity.
    activity.findViewById(R.id.horoscope_button).performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(HoroscopeActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("pisces", next.getStringExtra("zodiacSign"));
    assertEquals("APP_ACTIVITY_LAUNCHER", next.getStringExtra("FROM_MAIN_JJ_ACTIVITY_AGE"));
  }

  @Test
  public void zodiacShowsReadyRewardedAdFirst() {
    // With neither flag set, the result card stays hidden until the rewarded ad has run during the
    // idle.
    ZodiacActivity activity = start(ZodiacActivity.class, SECOND);
    ((EditText) activity.findViewById(R.id.date_input)).setText("01/08/1990");
    activity.findViewById(R.id.check_button).performClick();
    assertEquals(View.GONE, activity.findViewById(R.id.zodiac_result_card).getVisibility());
    idle(SECOND);
    assertEquals("Leo (23 Jul - 22 Aug)", text(activity, R.id.output_text));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.zodiac_result_card).getVisibility());
  }

  @Test
  public void premiumUserReadsDailyAndWeeklyHoroscope() throws Exception {
    // This server uses the real clock, so its daily reading is dated today.
    serve(HoroscopeServer.start(0, Clock.systemDefaultZone()));
    DisplayActivity.ageForeverUser = true;
    HoroscopeActivity activity = connectedHoroscope();
    enter(activity, "01/08/1990");
    // Daily and weekly fill from separate fetches; waiting on both avoids asserting on a
    // half-loaded screen.
    waitFor(() -> !text(activity, R.id.week_date).isEmpty() && !text(activity, R.id.daily_date).isEmpty());

    assertEquals(today(), text(activity, R.id.daily_date));
    assertTrue(text(activity, R.id.daily_horoscope_text).startsWith("Leo, "));
    assertTrue(text(activity, R.id.weekly_horoscope_text).startsWith("Leo, "));
    assertTrue(text(activity, R.id.week_date).contains(" - "));
    assertEquals(View.GONE, activity.findViewById(R.id.progress_layout).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.scroll_view).getVisibility());

    // 2 August is still Leo, so nothing is fetched again and a toast says the sign is unchanged.
    enter(activity, "02/08/1990");
    assertEquals(activity.getString(R.string.same_horoscope_sign), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void dailyHoroscopeOfAnotherDayIsFetchedAgainForTomorrow() throws Exception {
    // A service a day behind answers yesterday for "today" and today for "tomorrow".
    serve(HoroscopeServer.start(0, Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(-1))));
    DisplayActivity.ageForeverUser = true;
    // Passing the pisces extra fetches without typing a date. The daily date can equal today only
    // if the app asks again after getting yesterday's reading.
    HoroscopeActivity activity = start(HoroscopeActivity.class, FROM_MAIN, new Intent().putExtra("zodiacSign", "pisces"), SECOND);
    waitFor(() -> !text(activity, R.id.daily_date).isEmpty());
    assertEquals(today(), text(activity, R.id.daily_date));
    assertTrue(text(activity, R.id.daily_horoscope_text).startsWith("Pisces, "));
  }

  @Test
  public void failedFetchShowsError() throws Exception {
    // This server answers every path with status 500 and no body, so every fetch fails.
    HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    failing.createContext("/", exchange -> {
      exchange.sendResponseHeaders(500, -1);
      exchange.close();
    });
    failing.start();
    serve(failing);
    DisplayActivity.ageForeverUser = true;
    HoroscopeActivity activity = connectedHoroscope();
    enter(activity, "01/08/1990");
    TextView status = activity.findViewById(R.id.network_status_text);
    // On failure the status text becomes visible with the error string, and the progress layout is
    // hidden.
    waitFor(() -> status.getVisibility() == View.VISIBLE);
    assertEquals(activity.getString(R.string.horoscope_error), status.getText().toString());
    assertEquals(View.GONE, activity.findViewById(R.id.progress_layout).getVisibility());
  }

  @Test
  public void freeUserUnlocksDailyHoroscopeThroughRewardedAd() throws Exception {
    serve(HoroscopeServer.start(0, Clock.systemDefaultZone()));
    // A free user sees placeholder texts, with the weekly slot kept as a premium prompt.
    DisplayActivity.firstTime = true;
    HoroscopeActivity activity = connectedHoroscope();
    enter(activity, "01/08/1990");
    assertEquals(activity.getString(R.string.daily_horoscope), text(activity, R.id.daily_horoscope_text));
    assertEquals(activity.getString(R.string.buy_premium_version), text(activity, R.id.weekly_horoscope_text));

    // The continue button runs the rewarded ad, hides itself, and only then fetches the daily
    // reading.
    activity.findViewById(R.id.continue_button).performClick();
    idle(SECOND);
    assertEquals(View.GONE, activity.findViewById(R.id.continue_button).getVisibility());
    waitFor(() -> text(activity, R.id.daily_horoscope_text).startsWith("Leo, "));
    assertEquals(today(), text(activity, R.id.daily_date));
  }

  @Test
  public void horoscopeRefusesOfflineAndEmptyInput() {
    HoroscopeActivity activity = connectedHoroscope();
    // Empty input toasts and opens the date picker fragment tagged datePicker.
    enter(activity, "");
    assertEquals(activity.getString(R.string.enter_valid_date), ShadowToast.getTextOfLatestToast());
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("datePicker"));

    ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Clearing the active network and broadcasting puts the no-connection text on screen. A later
    // valid date is then refused with the same toast, and the results stay invisible.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    idle(SECOND);
    assertEquals(activity.getString(R.string.no_internet_connection), text(activity, R.id.network_status_text));
    enter(activity, "01/08/1990");
    assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.scroll_view).getVisibility());
  }
}
