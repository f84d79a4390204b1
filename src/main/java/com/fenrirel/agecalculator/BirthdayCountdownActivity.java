/*
 * Builds the birthday countdown screen. onCreate inflates the layout, looks up every required
 * view, wraps them in a BirthdayCountdownBinding and wires the listeners, and it fails with a
 * NullPointerException naming the first view it cannot find. A birth date, typed in or passed as
 * the intent extra "birthDate", goes through submitBirthDate, which checks and parses it. It then
 * starts the countdown at once, or defers it behind an ad for users who are neither entitled nor
 * first-time. startCountdown hides the system bars, keeps the screen on and runs a
 * BirthdayCountdownTimer until the next birthday's midnight; configureSystemBars shows the bars
 * again and clears those flags, and onDestroy cancels the timer and releases the ad task.
 */
package com.fenrirel.agecalculator;

import tasks.BackgroundTask;

import views.ViewFinder;

import insets.WindowInsetsHelper;

import callbacks.ResultCallback;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.I_2;
import androidx.activity.J_2;
import androidx.activity.q_2;
import androidx.activity.r_2;
import androidx.activity.s_2;
import androidx.activity.t_2;
import androidx.activity.u_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ScreenTaskRunnable;
import app.handlers.ActionLongClickListener;
import app.handlers.ButtonClickListener;
import app.handlers.AppUtils;
import app.handlers.BirthdayCountdownTimer;
import app.handlers.DateInputWatcher;
import app.handlers.AdLoader;
import app.handlers.BackPressCallback;
import app.handlers.CountdownStartCallback;
import app.handlers.GradientAdapter;
import app.handlers.PickerLauncher;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import functions.DarkDetector;

import checks.Checks;

import databinding.BirthdayCountdownBinding;

/**
 * Shows a countdown to the next birthday for an entered birth date.
 */
public class BirthdayCountdownActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Holds every view found in onCreate; the other methods reach views only through it, so they
     * can only run after onCreate has built it.
     */
    public BirthdayCountdownBinding binding;

    // Timer
    public BirthdayCountdownTimer countdownTimer;
    /**
     * Created in onCreate from the support fragment manager.
     */
    public PickerLauncher pickerLauncher;
    // Ad
    public AdLoader adManager;
    /**
     * Created only on the ad path of onCreate, so it stays null for entitled or first-time users;
     * onDestroy checks for null before releasing it through AppUtils.cancelAndClear.
     */
    public BackgroundTask adHelper;

    /**
     * Registered in a field initializer, which runs during construction, before the activity
     * reaches STARTED as the Activity Result API requires; results go to a ResultCallback holding
     * this activity.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this));

    public boolean initialized = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent and without attaching, so the returned view is the layout's
        // own root, later cast to ConstraintLayout and set as the content view.
        View view = getLayoutInflater().inflate(2131492894, null, false);
        // Id of the view that is checked next; reported if it is missing
        int missingId = 2131296354;
        // Each lookup below first stores its id in missingId, so when any lookup returns null,
        // control falls out of the nesting with missingId naming exactly that view; views checked
        // only for presence are not kept.
        ImageView backButton = (ImageView) ViewFinder.findById(view, 2131296354);
        if (backButton != null) {
            missingId = 2131296376;
            Button submitButton = (Button) ViewFinder.findById(view, 2131296376);
            if (submitButton != null) {
                missingId = 2131296419;
                if ((ConstraintLayout) ViewFinder.findById(view, 2131296419) != null) {
                    missingId = 2131296420;
                    CardView resultCard = (CardView) ViewFinder.findById(view, 2131296420);
                    if (resultCard != null) {
                        missingId = 2131296421;
                        TextView resultText = (TextView) ViewFinder.findById(view, 2131296421);
                        if (resultText != null) {
                            missingId = 2131296422;
                            TextView dateText = (TextView) ViewFinder.findById(view, 2131296422);
                            if (dateText != null) {
                                missingId = 2131296423;
                                ImageView helpIcon = (ImageView) ViewFinder.findById(view, 2131296423);
                                if (helpIcon != null) {
                                    missingId = 2131296432;
                                    CardView adCard = (CardView) ViewFinder.findById(view, 2131296432);
                                    if (adCard != null) {
                                        missingId = 2131296446;
                                        if ((MaterialCardView) ViewFinder.findById(view, 2131296446) != null) {
                                            missingId = 2131296447;
                                            TextView counterView = (TextView) ViewFinder.findById(view, 2131296447);
                                            if (counterView != null) {
                                                missingId = 2131296448;
                                                EditText dateInput = (EditText) ViewFinder.findById(view, 2131296448);
                                                if (dateInput != null) {
                                                    missingId = 2131296449;
                                                    ImageView clearButton = (ImageView) ViewFinder.findById(view, 2131296449);
                                                    if (clearButton != null) {
                                                        missingId = 2131296495;
                                                        View keyboardAnchor = ViewFinder.findById(view, 2131296495);
                                                        if (keyboardAnchor != null) {
                                                            missingId = 2131296572;
                                                            ImageView hintIcon = (ImageView) ViewFinder.findById(view, 2131296572);
                                                            if (hintIcon != null) {
                                                                missingId = 2131296629;
                                                                LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findById(view,
                                                                        2131296629);
                                                                if (animationView != null) {
                                                                    // The root view is the inflated view itself. It is
                                                                    // passed twice, once as the root and once as a
                                                                    // layout child.
                                                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                                                    missingId = 2131296871;
                                                                    ImageView shareButton = (ImageView) ViewFinder.findById(view,
                                                                            2131296871);
                                                                    if (shareButton != null) {
                                                                        missingId = 2131296970;
                                                                        if ((TextView) ViewFinder.findById(view, 2131296970) != null) {
                                                                            missingId = 2131297005;
                                                                            ConstraintLayout inputLayout = (ConstraintLayout) ViewFinder.findById(view,
                                                                                    2131297005);
                                                                            if (inputLayout != null) {
                                                                                missingId = 2131297046;
                                                                                ViewPager2 pager = (ViewPager2) ViewFinder.findById(view,
                                                                                        2131297046);
                                                                                if (pager != null) {
                                                                                    // The binding is built only after every lookup has
                                                                                    // succeeded, with rootView filling both the root
                                                                                    // slot and one child slot.
                                                                                    binding = new BirthdayCountdownBinding(rootView, backButton, submitButton, resultCard,
                                                                                            resultText, dateText, helpIcon, adCard, counterView, dateInput, clearButton,
                                                                                            keyboardAnchor, hintIcon, animationView, rootView, shareButton,
                                                                                            inputLayout, pager);
                                                                                    setContentView(rootView);

                                                                                    // FLAG_SECURE makes the platform treat this window
                                                                                    // as secure content, which blocks screenshots and
                                                                                    // display on non-secure screens.
                                                                                    getWindow().setFlags(
                                                                                            WindowManager.LayoutParams.FLAG_SECURE,
                                                                                            WindowManager.LayoutParams.FLAG_SECURE
                                                                                    );
                                                                                    AppUtils.verifyInstall(this, "FROM_MAIN_JJ_ACTIVITY_AGE");

                                                                                    // Runs at startup so the entry screen begins with
                                                                                    // the bars shown and without the fullscreen and
                                                                                    // keep-screen-on flags that startCountdown adds.
                                                                                    configureSystemBars();

                                                                                    pickerLauncher = new PickerLauncher(getSupportFragmentManager());

                                                                                    // These two views stay INVISIBLE (still taking
                                                                                    // layout space) until startCountdown makes binding.resultCard
                                                                                    // visible.
                                                                                    AppUtils.setVisibilityAll(View.INVISIBLE, binding.hintIcon, binding.resultCard);

                                                                                    // Prefill the birth date passed in the intent
                                                                                    if (getIntent().hasExtra("birthDate")) {
                                                                                        String birthDate = getIntent().getStringExtra("birthDate");
                                                                                        binding.dateInput.setText(birthDate);
                                                                                        // submitBirthDate runs here before the listeners
                                                                                        // below are attached and before adManager exists, so
                                                                                        // a valid date starts the countdown directly;
                                                                                        // countdownTimer is then non-null, which the ad-card
                                                                                        // check further down reads.
                                                                                        submitBirthDate();
                                                                                    }

                                                                                    BackPressCallback backCallback = new BackPressCallback(this, 1);
                                                                                    // Registered with this activity as lifecycle owner,
                                                                                    // so the dispatcher drops the callback when the
                                                                                    // activity is destroyed.
                                                                                    getOnBackPressedDispatcher().addCallback(this, backCallback);

                                                                                    AppUtils.bindLongClickClear(binding.clearButton, binding.dateInput);

                                                                                    // The four buttons and the two long-click views
                                                                                    // share two listener classes; each instance carries
                                                                                    // this activity and its own integer.
                                                                                    binding.backButton.setOnClickListener(new ButtonClickListener(this, 0));
                                                                                    binding.submitButton.setOnClickListener(new ButtonClickListener(this, 1));
                                                                                    binding.clearButton.setOnClickListener(new ButtonClickListener(this, 2));
                                                                                    binding.shareButton.setOnClickListener(new ButtonClickListener(this, 3));
                                                                                    binding.photoView.setOnLongClickListener(new ActionLongClickListener(this, 0));
                                                                                    binding.timeText.setOnLongClickListener(new ActionLongClickListener(this, 1));

                                                                                    // The Enter action of binding.dateInput is tied to a
                                                                                    // ScreenTaskRunnable on this activity, separate from
                                                                                    // the click listeners above.
                                                                                    AppUtils.setEnterKeyAction(binding.dateInput, new ScreenTaskRunnable(this, 1));

                                                                                    EditText inputField = binding.dateInput;
                                                                                    inputField.addTextChangedListener(
                                                                                            new DateInputWatcher(
                                                                                                    inputField,
                                                                                                    binding.counterView,
                                                                                                    '/',
                                                                                                    8,
                                                                                                    true
                                                                                            )
                                                                                    );

                                                                                    // Initialize ViewPager2
                                                                                    binding.pager.setAdapter(new GradientAdapter(DisplayActivity.ageForeverUser));

                                                                                    // Set up ads only for users who are not entitled
                                                                                    if (!DisplayActivity.ageForeverUser && !DisplayActivity.firstTime) {

                                                                                        // When the intent prefill has already started a
                                                                                        // countdown, countdownTimer is non-null and the ad
                                                                                        // card is hidden; otherwise it is shown.
                                                                                        binding.adCard.setVisibility(countdownTimer == null ? View.VISIBLE : View.GONE);
                                                                                        adManager = new AdLoader(this);
                                                                                        adHelper = new BackgroundTask(19, this, binding.adCard);

                                                                                        // A cached thread pool runs ScreenTaskRunnable 4 off
                                                                                        // the main thread, so onCreate returns without
                                                                                        // waiting for it.
                                                                                        ExecutorService executor = Executors.newCachedThreadPool();
                                                                                        executor.execute(new ScreenTaskRunnable(this, 4));

                                                                                    } else {
                                                                                        // Entitled or first-time users never see the ad card
                                                                                        // and never get an adManager or adHelper, so both
                                                                                        // stay null.
                                                                                        binding.adCard.setVisibility(View.GONE);
                                                                                    }
                                                                                    // This return is the only normal exit; any null
                                                                                    // lookup skips it and reaches the exception below.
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
                }
            }
        }
        // getResourceName turns the stored numeric id into its package:type/name form for the
        // message; the thrown exception aborts creation of the activity.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Validates the entered birth date and starts the countdown
    public final void submitBirthDate() {
        // The text is read untrimmed, so a field holding only spaces is not treated as empty.
        String input = binding.dateInput.getText().toString();

        // Empty input shows a long toast, triggers the click handler of binding.clearButton, and
        // stops without parsing.
        if (input.isEmpty()) {
            AppUtils.showLongToast(this, getString(2131886512));
            binding.clearButton.performClick();
            return;
        }

        // A true result from AppUtils.isValidDate ends the method here, before any parsing or
        // countdown.
        if (AppUtils.isValidDate(this, binding.dateInput, input)) {
            return;
        }


        try {
            // DATE_FORMATTER sets the accepted pattern; text it cannot read throws
            // DateTimeParseException, which the catch below handles.
            LocalDate date = LocalDate.parse(input, AppUtils.DATE_FORMATTER);


            // Only users who are neither ageForeverUser nor firstTime can be routed through an ad;
            // everyone else goes straight to startCountdown.
            if (!DisplayActivity.ageForeverUser && !DisplayActivity.firstTime) {
                if (adManager != null && adManager.isLoading) {
                    // With an ad loader present and its isLoading flag set, the ad is shown and a
                    // CountdownStartCallback holding the parsed date is attached, so the countdown
                    // is left to that callback rather than started here.
                    adManager.show();
                    adManager.callback = new CountdownStartCallback(this, date, false);
                } else {
                    // adManager is still null when this runs from the intent prefill in onCreate,
                    // so that path lands here.
                    startCountdown(date);

                }
            } else {
                startCountdown(date);
            }

        } catch (DateTimeParseException e) {
            // The two error paths differ by whether the exception's parsed string equals the field
            // text: a match puts an error on the field itself, otherwise a short toast is shown.
            if (e.getParsedString().equals(input)) {
                AppUtils.showFieldError(binding.dateInput, getString(2131886234));
            } else {
                AppUtils.showShortToast(this, getString(2131886322));
            }
        }
    }


    // Starts the countdown to the next occurrence of the entered birth day/month
    public final void startCountdown(LocalDate newDate) {

        // Keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // On API 30 and up, requireNonNull fails fast with a NullPointerException if the window
        // has no insets controller, before both bar types are hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController cont = getWindow().getInsetsController();
            Objects.requireNonNull(cont);

            cont.hide(android.view.WindowInsets.Type.statusBars());
            cont.hide(WindowInsets.Type.navigationBars());
            WindowInsetsHelper.applyHideBehavior(cont);
        } else {
            // Fullscreen (for Android 10 and below )
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // The legacy path pairs hide-navigation with immersive-sticky, so a swipe shows the
            // bars only briefly; the light-status flag asks for dark status icons.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        }

        // Cancelling any earlier timer keeps a resubmitted date from leaving two timers running.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

        LocalDateTime now = LocalDateTime.now();
        // withYear keeps the month and day but moves them into the current year; a 29 February
        // birth date becomes 28 February in a non-leap year, because withYear clamps the day.
        LocalDateTime nextBirthdayAtMidnight = newDate.withYear(now.getYear()).atStartOfDay();

        // If today's (or this year's) birthday has already passed, count to next year's
        if (nextBirthdayAtMidnight.isBefore(now) || nextBirthdayAtMidnight.isEqual(now)) {
            // When the birthday is today, its midnight is already before now, so the target moves
            // to next year; the countdown never targets a moment at or before now.
            nextBirthdayAtMidnight = nextBirthdayAtMidnight.plusYears(1);
        }

        // now() is read again here, a moment after the comparison, and between truncates to whole
        // seconds: at 23:00:00.400 the evening before the birthday it gives 3599, so milliseconds
        // is 3,599,000 and the lost fraction is not restored.
        long seconds = ChronoUnit.SECONDS.between(LocalDateTime.now(), nextBirthdayAtMidnight);
        long milliseconds = seconds * 1000;

        countdownTimer = new BirthdayCountdownTimer(this, milliseconds);
        countdownTimer.start();

        // resultCard becomes visible only here, ending the INVISIBLE state set in onCreate;
        // hintIcon is left as it was.
        binding.resultCard.setVisibility(View.VISIBLE);

        AppUtils.hideKeyboard(this, binding.keyboardAnchor);
        // GONE removes binding.inputLayout and binding.adCard from the layout entirely, unlike the
        // INVISIBLE used in onCreate.
        AppUtils.setVisibilityAll(View.GONE,
                binding.inputLayout, binding.adCard);
    }

    /**
     * Reverses the screen changes made by startCountdown: it clears FLAG_FULLSCREEN and
     * FLAG_KEEP_SCREEN_ON, then shows the system bars again.
     */
    public final void configureSystemBars() {
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The same detector goes to both styles and is queried directly below, so all three
            // rely on one source for the dark check.
            DarkDetector detector = I_2.l;
            J_2 statusStyle = new J_2(
                    0,
                    0,
                    detector
            );
            J_2 navigationStyle = new J_2(
                    q_2.a,
                    q_2.b,
                    detector
            );

            View decorView = getWindow().getDecorView();
            Checks.checkExpression(
                    decorView,
                    "window.decorView"
            );

            Resources resources = decorView.getResources();
            Checks.checkExpression(
                    resources,
                    "view.resources"
            );

            // detect is called twice, each time on resources fetched again from the decor view,
            // and the two results are passed separately to b as its last two arguments.
            boolean isDarkAtStart = (boolean) detector.detect(resources);

            resources = decorView.getResources();
            Checks.checkExpression(
                    resources,
                    "view.resources"
            );
            boolean isDarkFirstDraw = (boolean) detector.detect(resources);

            r_2 edgeToEdgeImpl;
            // The implementation class is chosen by SDK level, checking the newest level first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                edgeToEdgeImpl = new u_2();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                edgeToEdgeImpl = new t_2();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                edgeToEdgeImpl = new s_2();
            } else {
                edgeToEdgeImpl = new r_2();
            }

            Window window = getWindow();
            edgeToEdgeImpl.b(
                    statusStyle,
                    navigationStyle,
                    window,
                    decorView,
                    isDarkAtStart,
                    isDarkFirstDraw
            );

            // a is called with the window only after b has applied both styles.
            edgeToEdgeImpl.a(getWindow());

            // requireNonNull throws a NullPointerException if the window has no insets controller,
            // before any of the show calls below.
            WindowInsetsController insetsController = getWindow().getInsetsController();
            Objects.requireNonNull(insetsController);

            WindowInsetsHelper.applyShowBehavior(insetsController);

            insetsController = getWindow().getInsetsController();
            // Both bar types are shown explicitly, undoing the hide in startCountdown;
            // applyShowBehavior runs both before and after these calls.
            insetsController.show(
                    android.view.WindowInsets.Type.statusBars()
            );
            insetsController.show(
                    android.view.WindowInsets.Type.navigationBars()
            );
            WindowInsetsHelper.applyShowBehavior(insetsController);
            WindowInsetsHelper.applyInsetsDefaults(insetsController);
        } else {
            // On older releases these flags ask for dark status and navigation icons, a stable
            // layout that extends under the navigation bar, and sticky immersive behaviour.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }

    @Override
    public final void onDestroy() {
        // Both fields may be null, since the timer exists only after a countdown has started and
        // adHelper only on the ad path; cancelling the timer stops further ticks after the
        // activity is gone.
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (adHelper != null) {
            AppUtils.cancelAndClear(adHelper);
        }
    }
}
