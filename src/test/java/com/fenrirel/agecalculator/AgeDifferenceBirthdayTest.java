/*
 * Robolectric tests for the age-difference and birthday-countdown screens. Each test starts a
 * screen through Screens.start, fills in its binding's fields, triggers a click or editor action,
 * drains the main looper and reads the visible texts, toasts and started intents. The premium and
 * first-run flags and the FileProvider roots are static, so the reset method clears them before
 * and after every test. When ageForeverUser is false, the screens load a rewarded ad before
 * showing a result, and tests that need no ad set it to true.
 */
package com.fenrirel.agecalculator;

import static com.fenrirel.agecalculator.Screens.FROM_MAIN;
import static com.fenrirel.agecalculator.Screens.forgetFileProviderRoots;
import static com.fenrirel.agecalculator.Screens.idle;
import static com.fenrirel.agecalculator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.airbnb.lottie.LottieAnimationView;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AgeDifferenceBirthdayTest {

    // FileProvider keeps the paths of the first test's cache dir; every test has its own.
    @Before
    @After
    public void reset() throws Exception {
        DisplayActivity.ageForeverUser = false;
        DisplayActivity.firstTime = false;
        forgetFileProviderRoots();
    }

    /**
     * The birthDate extra is added only when one is given, so a null call starts the screen with
     * its date field empty.
     */
    private static <T extends Activity> T start(Class<T> cls, String birthDate) {
        Intent intent = new Intent();
        if (birthDate != null) intent.putExtra("birthDate", birthDate);
        return Screens.start(cls, FROM_MAIN, intent);
    }

    /**
     * Fills only the two date fields, so names and times keep the screen's defaults unless a test
     * sets them.
     */
    private static AgeDifferenceActivity ageDifference(String startDate, String endDate) {
        AgeDifferenceActivity activity = start(AgeDifferenceActivity.class, null);
        activity.binding.startDateInput.setText(startDate);
        activity.binding.endDateInput.setText(endDate);
        return activity;
    }

    /**
     * 01/01/2000 to 02/01/2001 is 366 days (2000 is a leap year) plus one, so 367 days, shown as 1
     * year, 0 months, 1 day. With the start time reset to 00:00 and the end at 01:30, that gives
     * 367×24+1 = 8809 hours, 367×1440+90 = 528570 minutes and 528570×60 = 31714200 seconds.
     */
    @Test
    public void ageDifferenceShowsDifferenceAndTotalsAfterTheRewardedAd() {
        AgeDifferenceActivity activity = ageDifference("01/01/2000", "02/01/2001");
        activity.binding.startNameInput.setText("Ann");
        activity.binding.endTimeText.setText("01:30");
        activity.binding.startTimeText.setText("07:15");
        // A long press on the start time field resets it to 00:00, replacing the 07:15 typed just
        // before.
        activity.binding.startTimeText.performLongClick();
        assertEquals("00:00", text(activity.binding.startTimeText));
        // A non-premium user gets a rewarded ad loading before the first result, and draining the
        // looper after the click lets it finish so the result appears.
        assertTrue(activity.adManager.isLoading);

        activity.binding.calculateButton.performClick();
        idle();

        // The end name is left empty here and the summary shows it as "Latest".
        assertEquals("Ann to Latest", text(activity.binding.summaryText));
        assertEquals("1 years, 0 months, 1 days", text(activity.binding.differenceDetailText));
        assertEquals("Ann", text(activity.binding.startLabelText));
        assertEquals("1", text(activity.binding.totalYearsText));
        assertEquals("12", text(activity.binding.totalMonthsText));
        assertEquals("367", text(activity.binding.totalDaysText));
        assertEquals("8809", text(activity.binding.totalHoursText));
        assertEquals("528570", text(activity.binding.totalMinutesText));
        assertEquals("31714200", text(activity.binding.totalSecondsText));
        assertEquals(View.VISIBLE, activity.binding.resultScroll.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.expandIcon.getVisibility());
        assertTrue(activity.resultVisible);
    }

    @Test
    public void ageDifferenceDoneOnEndDateAndExpandIconReopensInputs() {
        // As a premium user no ad manager is made, so the result appears as soon as the looper
        // drains.
        DisplayActivity.ageForeverUser = true;
        AgeDifferenceActivity activity = ageDifference("05/05/2010", "05/05/2010");
        // The Done action on the end date field starts the calculation just like the button.
        activity.binding.endDateInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals(activity.getString(R.string.same_date_time), text(activity.binding.summaryText));
        assertNull(activity.adManager);

        // The expand icon sends the screen back from the result to the input layout and clears
        // resultVisible.
        activity.binding.expandIcon.performClick();
        idle();
        assertFalse(activity.resultVisible);
        assertEquals(View.VISIBLE, activity.binding.inputLayout.getVisibility());
    }

    @Test
    public void ageDifferenceShareSendsScreenshotThroughChooser() {
        AgeDifferenceActivity activity = ageDifference("01/01/2000", "01/01/2020");
        activity.binding.calculateButton.performClick();
        idle();
        // On this screen the reset button starts the screenshot share, and the 100 ms of looper
        // time lets the delayed capture run and start the chooser.
        activity.binding.resetButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // A long press on the same button hides the tip text.
        activity.binding.resetButton.performLongClick();
        assertEquals(View.GONE, activity.binding.tipText.getVisibility());
    }

    @Test
    public void ageDifferenceRejectsEmptyMalformedAndImpossibleDates() {
        // Blank field: the screen shows a toast and sets no field error.
        AgeDifferenceActivity activity = ageDifference("01/01/2000", "");
        activity.binding.calculateButton.performClick();
        assertEquals("Select start date", ShadowToast.getTextOfLatestToast());

        // A one-digit day and month break the dd/MM/yyyy pattern, so the format error goes on the
        // end field.
        activity.binding.endDateInput.setText("1/2/2001");
        activity.binding.calculateButton.performClick();
        assertEquals(activity.getString(R.string.birthdate_age_structure_format_string),
                activity.binding.endDateInput.getError().toString());

        // 31/02/2001 matches the pattern but is not a real date, so it gets the separate
        // invalid_date error, and the result area stays INVISIBLE.
        activity.binding.startDateInput.setText("31/02/2001");
        activity.binding.endDateInput.setText("01/03/2001");
        activity.binding.calculateButton.performClick();
        assertEquals(activity.getString(R.string.invalid_date),
                activity.binding.startDateInput.getError().toString());
        assertEquals(View.INVISIBLE, activity.binding.resultScroll.getVisibility());
    }

    @Test
    public void birthdayCountdownShowsDaysToNextBirthdayAndTicks() {
        // The date is built with the app's own formatter so it matches the field's parser, and it
        // falls ten calendar days ahead, thirty years back.
        String birthDate = LocalDate.now().plusDays(10).minusYears(30).format(app.handlers.AppUtils.DATE_FORMATTER);
        BirthdayCountdownActivity activity = start(BirthdayCountdownActivity.class, null);
        // The pager is filled with 20 pages before any date is entered.
        assertEquals(20, activity.binding.pager.getAdapter().getItemCount());
        ((EditText) activity.binding.dateInput).setText(birthDate);
        ((EditText) activity.binding.dateInput).onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();

        // A birthday ten calendar days ahead is shown as 9 days away, with the rest of the gap in
        // the ticking time text.
        assertEquals("9 days away", text(activity.binding.daysText));
        assertEquals(View.VISIBLE, activity.binding.resultCard.getVisibility());
        assertEquals(View.GONE, activity.binding.inputLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.adCard.getVisibility());
        // While a countdown is shown, the window keeps the screen on.
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        String time = text(activity.binding.timeText);
        // One second of looper time runs a timer tick, so the time text must change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(time, text(activity.binding.timeText));
    }

    @Test
    public void birthdayCountdownEndsWithGreetingAndLongPressReplaysAnimation() {
        // The birth date arrives as an extra, so the countdown starts on launch without pressing
        // submit.
        String birthDate = LocalDate.now().plusDays(1).minusYears(20).format(app.handlers.AppUtils.DATE_FORMATTER);
        BirthdayCountdownActivity activity = start(BirthdayCountdownActivity.class, birthDate);
        LottieAnimationView lottie = (LottieAnimationView) activity.binding.animationView;
        activity.binding.timeText.performLongClick();
        // Before the countdown ends, a long press on the time text does not start the animation.
        assertFalse(lottie.isAnimating());

        // Finishing the timer by hand jumps to the birthday state without waiting a day.
        shadowOf(activity.countdownTimer).invokeFinish();
        assertEquals(activity.getString(R.string.happy_birthday), text(activity.binding.daysText));
        assertEquals(activity.getString(R.string.text_random), text(activity.binding.timeText));
        assertTrue(activity.initialized);

        // After five seconds of looper time the greeting animation has stopped, and the long press
        // that follows starts it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(lottie.isAnimating());
        activity.binding.timeText.performLongClick();
        assertTrue(lottie.isAnimating());
    }

    @Test
    public void birthdayCountdownEmptyDateToastsAndOpensPicker() {
        BirthdayCountdownActivity activity = start(BirthdayCountdownActivity.class, null);
        // Submitting with no date shows a toast and also opens the date picker fragment tagged
        // "datePicker".
        activity.binding.submitButton.performClick();
        idle();
        assertEquals(activity.getString(R.string.please_enter_date), ShadowToast.getTextOfLatestToast());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("datePicker"));
        assertEquals(View.INVISIBLE, activity.binding.resultCard.getVisibility());
    }

    @Test
    public void birthdayCountdownPhotoIsPremiumOnly() {
        BirthdayCountdownActivity activity = start(BirthdayCountdownActivity.class, null);
        // A non-premium long press only shows the pursue_msg toast and starts no picker.
        activity.binding.photoView.performLongClick();
        assertEquals(activity.getString(R.string.pursue_msg), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        DisplayActivity.ageForeverUser = true;
        activity.binding.photoView.performLongClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Robolectric's MediaStore hands back a 100 x 100 bitmap for any uri.
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Bitmap shown = ((BitmapDrawable) activity.binding.photoView.getDrawable()).getBitmap();
        // The 100×100 bitmap from MediaStore is shown at 1000×1000, so the screen scales the
        // picked image before displaying it.
        assertEquals(1000, shown.getWidth());
        assertEquals(1000, shown.getHeight());

        activity.binding.photoView.performLongClick();
        // A cancelled pick with no data gives the no_image_received toast.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.no_image_received), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void birthdayCountdownShareCopiesWindowIntoChooser() {
        // Sets the first-run flag before launch.
        DisplayActivity.firstTime = true;
        BirthdayCountdownActivity activity = start(BirthdayCountdownActivity.class, null);
        activity.binding.shareButton.performClick();
        // The share button hides itself while the window is captured and comes back once the
        // chooser has been started.
        assertEquals(View.INVISIBLE, activity.binding.shareButton.getVisibility());
        idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(View.VISIBLE, activity.binding.shareButton.getVisibility());
    }
}
