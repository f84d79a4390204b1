/*
 * Runs the zodiac sign screen. onCreate inflates the layout, checks each required view, stores the
 * views in a LeapYearBinding, and wires the back, reset, calendar and calculate buttons, plus the
 * keyboard enter action, to ZodiacClickListener and ZodiacTask. calculate reads the typed date,
 * parses it with AppUtils.DATE_FORMATTER, and maps its day and month to a sign through findSign,
 * which returns an Object array of drawable ID, display text and lowercase key. showResult renders
 * that array. When both ad flags are unset and adManager.isLoading is true, the array goes to a
 * RewardedAdPreloader after the ad is shown instead.
 */
package com.fenrirel.agecalculator;

import tasks.BackgroundTask;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.AppUtils;
import app.handlers.PickerLauncher;
import app.handlers.DateInputWatcher;
import app.handlers.ZodiacTask;
import app.handlers.ZodiacClickListener;
import app.handlers.AdLoader;
import app.handlers.RewardedAdPreloader;

import databinding.LeapYearBinding;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.concurrent.Executors;

public class ZodiacActivity extends AppCompatActivity {

    public static final int INITIAL_VALUE = 0;
    /**
     * Assigned in onCreate before any listener is attached; calculate and showResult read every
     * view through it.
     */
    public LeapYearBinding binding;
    /**
     * Stays null unless the ad branch in onCreate ran; onDestroy checks for that.
     */
    public BackgroundTask bannerAd;
    /**
     * Built from the support fragment manager in onCreate.
     */
    public PickerLauncher pickerLauncher;
    /**
     * Holds the lowercase key, index 2 of the last array passed to showResult; it remains null
     * until a result has been shown.
     */
    public String zodiacSign;

    /**
     * Assigned only when neither DisplayActivity flag is set; calculate reads it only under that
     * same condition.
     */
    public AdLoader adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, because the root becomes the content view and is cast to
        // ConstraintLayout below.
        View root = getLayoutInflater().inflate(2131492908, null, false);
        // missingId is updated before each lookup, so the exception at the end names the first
        // required view that was absent.
        int missingId = 2131296354;
        ImageView backButton = (ImageView) ViewFinder.findChildViewById(root, 2131296354);
        if (backButton != null) {
            missingId = 2131296392;
            Button resetButton = (Button) ViewFinder.findChildViewById(root, 2131296392);
            if (resetButton != null) {
                missingId = 2131296432;
                CardView adCard = (CardView) ViewFinder.findChildViewById(root, 2131296432);
                if (adCard != null) {
                    missingId = 2131296446;
                    // This card and the text view checked further down must exist, but neither is
                    // kept in the binding.
                    if ((MaterialCardView) ViewFinder.findChildViewById(root, 2131296446) != null) {
                        missingId = 2131296447;
                        TextView dateLabel = (TextView) ViewFinder.findChildViewById(root, 2131296447);
                        if (dateLabel != null) {
                            missingId = 2131296448;
                            EditText dateInput = (EditText) ViewFinder.findChildViewById(root, 2131296448);
                            if (dateInput != null) {
                                missingId = 2131296449;
                                ImageView calendarButton = (ImageView) ViewFinder.findChildViewById(root, 2131296449);
                                if (calendarButton != null) {
                                    missingId = 2131296495;
                                    View focusView = ViewFinder.findChildViewById(root, 2131296495);
                                    if (focusView != null) {
                                        missingId = 2131296572;
                                        ImageView titleIcon = (ImageView) ViewFinder.findChildViewById(root, 2131296572);
                                        if (titleIcon != null) {
                                            missingId = 2131296588;
                                            Button calculateButton = (Button) ViewFinder.findChildViewById(root, 2131296588);
                                            if (calculateButton != null) {
                                                missingId = 2131296602;
                                                TextView titleText = (TextView) ViewFinder.findChildViewById(root, 2131296602);
                                                if (titleText != null) {
                                                    missingId = 2131296604;
                                                    TextView subtitleText = (TextView) ViewFinder.findChildViewById(root, 2131296604);
                                                    if (subtitleText != null) {
                                                        missingId = 2131296665;
                                                        TextView resultText = (TextView) ViewFinder.findChildViewById(root, 2131296665);
                                                        if (resultText != null) {
                                                            missingId = 2131296970;
                                                            if ((TextView) ViewFinder.findChildViewById(root, 2131296970) != null) {
                                                                missingId = 2131297086;
                                                                ImageView resultImage = (ImageView) ViewFinder.findChildViewById(root, 2131297086);
                                                                if (resultImage != null) {
                                                                    missingId = 2131297087;
                                                                    CardView resultCard = (CardView) ViewFinder.findChildViewById(root, 2131297087);
                                                                    if (resultCard != null) {
                                                                        ConstraintLayout layout = (ConstraintLayout) root;
                                                                        // The binding receives the root layout and the
                                                                        // fourteen looked-up views in a fixed argument
                                                                        // order.
                                                                        binding = new LeapYearBinding(layout, backButton, resetButton, adCard, dateLabel,
                                                                                dateInput, calendarButton, focusView, titleIcon, calculateButton,
                                                                                titleText, subtitleText, resultText, resultImage, resultCard);
                                                                        setContentView(layout);
                                                                        AppUtils.verifyInstall(this, "FROM_MAIN_JJ_ACTIVITY_AGE");

                                                                        pickerLauncher = new PickerLauncher(getSupportFragmentManager());

                                                                        ((ImageView) binding.titleIcon).setVisibility(View.INVISIBLE);

                                                                        // Links the calendar button with the date input
                                                                        // through a long-click handler in AppUtils.
                                                                        AppUtils.bindLongClickClear(binding.calendarButton, binding.dateInput);

                                                                        // Back button click listener.
                                                                        binding.backButton.setOnClickListener(new ZodiacClickListener(this, 0));

                                                                        // Reset button click listener.
                                                                        binding.resetButton.setOnClickListener(new ZodiacClickListener(this, 1));

                                                                        binding.calendarButton.setOnClickListener(new ZodiacClickListener(this, 2));

                                                                        ((Button) binding.calculateButton).setOnClickListener(new ZodiacClickListener(this, 3));
                                                                        // Pressing the keyboard enter action on the date
                                                                        // field runs a ZodiacTask with value 1.
                                                                        AppUtils.setEnterKeyAction(binding.dateInput, new ZodiacTask(this, 1));

                                                                        // Each edit to the date field passes through the
                                                                        // watcher, which is given the input, its label and
                                                                        // '/' as the separator.
                                                                        binding.dateInput.addTextChangedListener(new DateInputWatcher(binding.dateInput, binding.dateLabel, '/', 8, true));

                                                                        // The ad card is shown and ads are loaded only when neither DisplayActivity flag is set.
                                                                        if (!DisplayActivity.ageForeverUser && !DisplayActivity.firstTime) {
                                                                            binding.adCard.setVisibility(View.VISIBLE);
                                                                            adManager = new AdLoader(this);
                                                                            bannerAd = new BackgroundTask(19, this, binding.adCard);
                                                                            // A new cached thread pool runs this ZodiacTask off
                                                                            // the main thread, after adManager and bannerAd have
                                                                            // been assigned.
                                                                            Executors.newCachedThreadPool().execute(new ZodiacTask(this, INITIAL_VALUE)
                                                                            );
                                                                        } else {
                                                                            binding.adCard.setVisibility(View.GONE);
                                                                        }
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Run with the text of the date field; it ends with a toast, a field error, an ad followed by
     * its callback, or a direct showResult call.
     */
    public final void calculate() {
        String dateStr = binding.dateInput.getText().toString();
        // With an empty field, a long toast is shown and the calendar button is clicked in code,
        // which runs its ZodiacClickListener.
        if (dateStr.isEmpty()) {
            AppUtils.showLongToast(this, getString(2131886513));
            binding.calendarButton.performClick();
            return;
        }

        // A true result from AppUtils.isValidDate ends the calculation here; parsing happens only
        // when it returns false.
        if (AppUtils.isValidDate(this, binding.dateInput, dateStr)) return;

        try {
            // Text that does not fit AppUtils.DATE_FORMATTER throws DateTimeParseException, which
            // the catch below turns into an error on the field.
            LocalDate date = LocalDate.parse(dateStr, AppUtils.DATE_FORMATTER);
            int day = date.getDayOfMonth();
            int monthNum = date.getMonthValue();

            // Only the day and month are passed on, so the year of the date has no effect on the
            // sign.
            Object[] sign = findSign(day, monthNum);

            if (!DisplayActivity.ageForeverUser && !DisplayActivity.firstTime) {
                // adManager is non-null here because onCreate creates it under this same flag
                // check.
                if (adManager.isLoading) {
                    // Show the ad first; its callback shows the result
                    adManager.show();
                    // The sign array is handed to a RewardedAdPreloader set as adManager.callback
                    // right after show(); showResult is not called directly on this path.
                    adManager.callback = new RewardedAdPreloader(this, sign, 10, false);
                } else {
                    showResult(sign);
                }
            } else {
                showResult(sign);
            }

        } catch (DateTimeParseException e) {
            // The error is placed on the date input itself rather than shown as a toast.
            AppUtils.showFieldError(binding.dateInput, getString(2131886234));
        }
    }

    /**
     * Checks run in calendar order, and each one relies on the earlier checks having failed. For
     * example, 25 February fails the first test (day 25 is above 18) and is caught by the plain
     * monthNum == 2 test, giving pisces. 5 January fails every test until the last, giving
     * capricorn. Each array holds a drawable ID as an Integer, a display string and a lowercase
     * key, the layout showResult expects.
     */
    public final Object[] findSign(int day, int monthNum) {
        // Day thresholds based on the astrological calendar

        if (monthNum == 1 && day >= 20 || (monthNum == 2 && day <= 18))
            return new Object[]{2131231346, getString(2131886083), "aquarius"};

        // A bare monthNum == 2 here only matches days from 19 up, since days up to 18 returned
        // aquarius above; the same holds for the month tests that follow.
        if (monthNum == 2 || (monthNum == 3 && day <= 20))
            return new Object[]{2131231353, getString(2131886081), "pisces"};

        if (monthNum == 3 || (monthNum == 4 && day <= 19))
            return new Object[]{2131231347, getString(2131886085), "aries"};

        if (monthNum == 4 || (monthNum == 5 && day <= 20))
            return new Object[]{2131231356, getString(2131886082), "taurus"};

        if (monthNum == 5 || (monthNum == 6 && day <= 20))
            return new Object[]{2131231350, getString(2131886086), "gemini"};

        if (monthNum == 6 || (monthNum == 7 && day <= 22))
            return new Object[]{2131231348, getString(2131886084), "cancer"};

        if (monthNum == 7 || (monthNum == 8 && day <= 22))
            return new Object[]{2131231351, getString(2131886090), "leo"};

        if (monthNum == 8 || (monthNum == 9 && day <= 22))
            return new Object[]{2131231357, getString(2131886089), "virgo"};

        if (monthNum == 9 || (monthNum == 10 && day <= 22))
            return new Object[]{2131231352, getString(2131886092), "libra"};

        if (monthNum == 10 || (monthNum == 11 && day <= 21))
            return new Object[]{2131231355, getString(2131886091), "scorpio"};

        if (monthNum == 11 || (monthNum == 12 && day <= 21))
            return new Object[]{2131231354, getString(2131886088), "sagittarius"};

        // Dates from 22 December and up to 19 January reach this line, because every later-day
        // case in those months returned earlier.
        if (monthNum == 12 || monthNum == 1)
            return new Object[]{2131231349, getString(2131886087), "capricorn"};

        return new Object[]{2131231204, getString(2131886250), ""};
    }

    /**
     * Expects the three-element layout from findSign: result[0] must be an Integer drawable ID and
     * result[1] and result[2] must be Strings, or the casts throw ClassCastException.
     */
    public final void showResult(Object[] result) {
        ((ImageView) binding.resultImage).setImageDrawable(ViewFinder.getDrawable(this, (Integer) result[0]));
        binding.resultText.setText((String) result[1]);
        // Saved so that later code in the activity can read the sign's key.
        zodiacSign = (String)result[2];
        ((CardView) binding.resultCard).setVisibility(View.VISIBLE);

        // Hide the soft keyboard
        AppUtils.hideKeyboard(this, binding.focusView);

        // GONE removes the title and subtitle from layout entirely, leaving room for the result
        // card.
        AppUtils.setVisibilityAll(View.GONE, binding.titleText, binding.subtitleText);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            // Cleanup runs only when the ad branch created bannerAd.
            AppUtils.cancelAndClear(bannerAd);
        }
    }
}
