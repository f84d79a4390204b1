/*
 * Drives a screen that turns a typed date of birth into a zodiac sign and fetches horoscope text
 * for it. onCreate builds the view binding, wires click, enter-key and text listeners, starts ad
 * loading for non-premium users, loads any sign passed in the launching Intent and registers a
 * connectivity receiver. calculateHoroscope checks the date, maps month and day to a sign and
 * calls loadHoroscope. loadHoroscope either starts two background fetches or, for non-premium
 * users, shows an upgrade prompt instead. zodiacSign and isConnected are state shared across these
 * calls, and onDestroy unregisters the receiver and cancels the ad task.
 */
package com.fenrirel.agecalculator;

import app.handlers.ActionRunnable;
import app.handlers.AppUtils;
import app.handlers.CalculateClickListener;
import app.handlers.DateInputWatcher;
import app.handlers.HoroscopeClickListener;
import app.handlers.HoroscopeFetchTask;
import app.handlers.PickerLauncher;
import app.handlers.RewardedAdPreloader;

import tasks.BackgroundTask;

import receivers.ConnectivityReceiver;

import views.ViewFinder;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import databinding.HoroscopeBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.concurrent.Executors;

public class HoroscopeActivity extends AppCompatActivity {

    /**
     * Holds every view found in onCreate; it stays null if onCreate throws, so all other methods
     * assume onCreate finished.
     */
    public HoroscopeBinding binding;
    public static final int INITIAL_VALUE = 0x00000000;
    public static final int DEFAULT_STATE = INITIAL_VALUE;
    public PickerLauncher pickerLauncher;
    public RewardedAdPreloader adBanner;
    public BackgroundTask adLoader;
    /**
     * Written only by setAdVisible, so it records whether the expandable layout was last expanded
     * or collapsed.
     */
    public boolean adVisible = false;
    /**
     * Last sign requested, null until set from the launching Intent or by calculateHoroscope,
     * where it is compared with the new sign to skip repeat fetches.
     */
    public String zodiacSign;

    public final ConnectivityReceiver connectivityReceiver;
    /**
     * Starts false, and calculateHoroscope stops with a toast while it is false, so a connectivity
     * update must set it true before any date can be looked up; showNoInternet sets it back to
     * false.
     */
    public boolean isConnected = false;

    {
        // An instance initializer builds the final receiver before onCreate registers it; the
        // second argument evaluates to 10.
        connectivityReceiver = new ConnectivityReceiver(this, INITIAL_VALUE + 10);
    }

    /**
     * Static, so it takes the activity as a parameter. isConnected is cleared either way, but the
     * status message appears only while the result scroll is not VISIBLE, so results already on
     * screen are not covered.
     */
    public static void showNoInternet(HoroscopeActivity dialog) {
        dialog.isConnected = false;
        if (dialog.binding.resultScroll.getVisibility() != View.VISIBLE) {
            dialog.binding.statusText.setVisibility(View.VISIBLE);
            dialog.binding.statusText.setText(R.string.no_internet_connection);
        }
    }
    /**
     * Base address of the horoscope service; the system property "horoscope.api.base" points it
     * elsewhere (e.g. at a local stand-in).
     */
    public static String apiBase() {
        return System.getProperty("horoscope.api.base", "https://horoscope19.p.rapidapi.com");
    }

    /**
     * Reads line by line with the platform default charset and adds a newline after every line,
     * including the last, so two lines a and b come back as a, newline, b, newline. An empty
     * stream gives an empty string, and the stream is not closed here.
     */
    public static String readStream(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            stringBuilder.append(line).append("\n");
        }
        return stringBuilder.toString();
    }

    public final void calculateHoroscope() {

        String dobInput = binding.dateInput.getText().toString();
        // The keyboard is hidden before any check, so it closes even when the method returns
        // early.
        AppUtils.hideKeyboard(this,binding.focusView);


        // The connection check runs before the input checks, so an empty field while offline gets
        // only the no-internet toast.
        if (!isConnected) {
            AppUtils.showShortToast(this, getString(R.string.no_internet_connection));
            return;
        }
        if (dobInput.isEmpty()) {
            AppUtils.showLongToast(this, getString(R.string.enter_valid_date));
            // performClick runs the calendar button's HoroscopeClickListener, the same path as a
            // user tap, so the user is offered a date instead.
            binding.calendarButton.performClick();
            return;
        }
        // A true result from AppUtils.isValidDate ends the method here; the field and its text are
        // both handed over.
        if(AppUtils.isValidDate(this,binding.dateInput,dobInput)){
            return;
        }

        AppUtils.setVisibilityAll(View.GONE,binding.hintText,binding.hintTitle);
        try {
            // Parsing uses the shared AppUtils.DATE_FORMATTER; text it rejects lands in the catch
            // below, which marks the field with an error rather than showing a toast.
            LocalDate dateOfBirth = LocalDate.parse(dobInput, AppUtils.DATE_FORMATTER);
            int dayOfMonth = dateOfBirth.getDayOfMonth();
            int monthOfYear = dateOfBirth.getMonthValue();
            String sign;

            // Each branch covers a range that crosses a month boundary, and together the bounds
            // cover every day of every month, so a parsed date always gets a sign. Example: 20
            // March is month 3, day 20; it fails the aquarius test and meets month 3 with day at
            // most 20 in the pisces test, while 21 March goes on to aries. Capricorn comes last
            // because its range wraps from December into January.
            if ((monthOfYear == 1 && dayOfMonth >= 20) || (monthOfYear == 2 && dayOfMonth <= 18)) {
                sign = "aquarius";
            } else if ((monthOfYear == 2 && dayOfMonth >= 19) || (monthOfYear == 3 && dayOfMonth <= 20)) {
                sign = "pisces";
            } else if ((monthOfYear == 3 && dayOfMonth >= 21) || (monthOfYear == 4 && dayOfMonth <= 19)) {
                sign = "aries";
            } else if ((monthOfYear == 4 && dayOfMonth >= 20) || (monthOfYear == 5 && dayOfMonth <= 20)) {
                sign = "taurus";
            } else if ((monthOfYear == 5 && dayOfMonth >= 21) || (monthOfYear == 6 && dayOfMonth <= 20)) {
                sign = "gemini";
            } else if ((monthOfYear == 6 && dayOfMonth >= 21) || (monthOfYear == 7 && dayOfMonth <= 22)) {
                sign = "cancer";
            } else if ((monthOfYear == 7 && dayOfMonth >= 23) || (monthOfYear == 8 && dayOfMonth <= 22)) {
                sign = "leo";
            } else if ((monthOfYear == 8 && dayOfMonth >= 23) || (monthOfYear == 9 && dayOfMonth <= 22)) {
                sign = "virgo";
            } else if ((monthOfYear == 9 && dayOfMonth >= 23) || (monthOfYear == 10 && dayOfMonth <= 22)) {
                sign = "libra";
            } else if ((monthOfYear == 10 && dayOfMonth >= 23) || (monthOfYear == 11 && dayOfMonth <= 21)) {
                sign = "scorpio";
            } else if ((monthOfYear == 11 && dayOfMonth >= 22) || (monthOfYear == 12 && dayOfMonth <= 21)) {
                sign = "sagittarius";
            } else if ((monthOfYear == 12 && dayOfMonth >= 22) || (monthOfYear == 1 && dayOfMonth <= 19)) {
                sign = "capricorn";
            } else {
                sign = "";
            }

            // With no earlier sign the fetch always runs. Otherwise, a repeat of the same sign
            // while results are VISIBLE only shows a toast. In any other case the old results
            // become INVISIBLE before fetching, so stale text is not shown during the new load.
            if (zodiacSign == null) {
                zodiacSign = sign;
                loadHoroscope(zodiacSign);
            } else {
                if (zodiacSign.equals(sign) && binding.resultScroll.getVisibility()== View.VISIBLE) {

                    AppUtils.showShortToast(this,getString(R.string.same_horoscope_sign));

                } else {
                    binding.resultScroll.setVisibility(View.INVISIBLE);
                    zodiacSign = sign;
                    loadHoroscope(zodiacSign);
                }
            }

        } catch (DateTimeParseException e) {
            AppUtils.showFieldError(binding.dateInput,getString(R.string.error_invalid_date_format));
        }


    }

    /**
     * Expands or collapses the layout toggled by the expand icon and stores the new state in
     * adVisible; it does not compare with the old state first.
     */
    public final void setAdVisible(boolean visible) {
        if (visible) {
            AppUtils.expandView(binding.expandableLayout,binding.expandIcon);
        } else {
            AppUtils.collapseAndHide(binding.expandableLayout,binding.expandIcon);
        }
        adVisible = visible;
    }

    /**
     * Shows the progress layout first, then branches on the premium flag held in DisplayActivity.
     * Premium users get two concurrent HoroscopeFetchTask threads, index 0 with the daily URL and
     * index 1 with the weekly one, each given this activity. Others get no fetch: the progress
     * layout is hidden again, and the premium button's CalculateClickListener, index 4, receives
     * the daily URL.
     */
    public final void loadHoroscope(String zodiacSign){
        binding.progressLayout.setVisibility(View.VISIBLE);
        AppUtils.setVisibilityAll(View.GONE,binding.hintText,binding.hintTitle);
        // The sign is appended unchanged to the query, so sign leo gives the apiBase value
        // followed by /get-horoscope/daily?sign=leo&day=today.
        String url = apiBase() + "/get-horoscope/daily?sign=" + zodiacSign + "&day=today";
        if (DisplayActivity.ageForeverUser){
            Thread thread = new Thread(new HoroscopeFetchTask(this, url, 0));
            thread.start();
            String url2 = apiBase() + "/get-horoscope/weekly?sign=" + zodiacSign;
            Thread thread2 = new Thread(new HoroscopeFetchTask(this, url2, 1));
            thread2.start();
        }else{
            binding.progressLayout.setVisibility(View.GONE);
            AppUtils.setVisibilityAll(View.VISIBLE,binding.premiumButton,binding.resultScroll);
            binding.dailyTitle.setText(R.string.daily_horoscope);
            binding.weeklyText.setText(R.string.buy_premium_version);
            binding.premiumButton.setOnClickListener(new CalculateClickListener(this,4,url));
        }

    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout by resource id without a parent; setContentView attaches the root
        // below.
        View view = getLayoutInflater().inflate(2131492899, null, false);
        // id always holds the last id tried, so the exception after the block names the view that
        // was not found.
        int id;
        // Every required view is looked up; a missing one leaves the block and throws below
        lookup:
        {
            id = 2131296354;
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(view, id);
            if (backButton == null) break lookup;
            id = 2131296392;
            Button calculateButton = (Button) ViewFinder.findChildViewById(view, id);
            if (calculateButton == null) break lookup;
            id = 2131296431;
            Button premiumButton = (Button) ViewFinder.findChildViewById(view, id);
            if (premiumButton == null) break lookup;
            id = 2131296432;
            CardView adContainer = (CardView) ViewFinder.findChildViewById(view, id);
            if (adContainer == null) break lookup;
            id = 2131296439;
            TextView dailyLabel = (TextView) ViewFinder.findChildViewById(view, id);
            if (dailyLabel == null) break lookup;
            id = 2131296440;
            View dailyDivider = ViewFinder.findChildViewById(view, id);
            if (dailyDivider == null) break lookup;
            id = 2131296441;
            // Some views are only checked for presence and not kept; the binding does not receive
            // them.
            if ((CardView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = 2131296442;
            TextView dailyTitle = (TextView) ViewFinder.findChildViewById(view, id);
            if (dailyTitle == null) break lookup;
            id = 2131296443;
            View titleDivider = ViewFinder.findChildViewById(view, id);
            if (titleDivider == null) break lookup;
            id = 2131296446;
            if ((MaterialCardView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = 2131296447;
            TextView dateHint = (TextView) ViewFinder.findChildViewById(view, id);
            if (dateHint == null) break lookup;
            id = 2131296448;
            EditText dateInput = (EditText) ViewFinder.findChildViewById(view, id);
            if (dateInput == null) break lookup;
            id = 2131296449;
            ImageView calendarButton = (ImageView) ViewFinder.findChildViewById(view, id);
            if (calendarButton == null) break lookup;
            id = 2131296495;
            View focusView = ViewFinder.findChildViewById(view, id);
            if (focusView == null) break lookup;
            id = 2131296572;
            ImageView expandIcon = (ImageView) ViewFinder.findChildViewById(view, id);
            if (expandIcon == null) break lookup;
            id = 2131296602;
            TextView hintTitle = (TextView) ViewFinder.findChildViewById(view, id);
            if (hintTitle == null) break lookup;
            id = 2131296604;
            TextView hintText = (TextView) ViewFinder.findChildViewById(view, id);
            if (hintText == null) break lookup;
            id = 2131296605;
            ConstraintLayout expandableLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if (expandableLayout == null) break lookup;
            id = 2131296630;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = 2131296661;
            TextView statusText = (TextView) ViewFinder.findChildViewById(view, id);
            if (statusText == null) break lookup;
            id = 2131296776;
            Button upgradeButton = (Button) ViewFinder.findChildViewById(view, id);
            if (upgradeButton == null) break lookup;
            id = 2131296801;
            if ((ProgressBar) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = 2131296802;
            ConstraintLayout progressLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if (progressLayout == null) break lookup;
            id = 2131296818;
            NestedScrollView resultScroll = (NestedScrollView) ViewFinder.findChildViewById(view, id);
            if (resultScroll == null) break lookup;
            id = 2131296960;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = 2131296970;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = 2131296971;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = 2131297059;
            TextView weeklyLabel = (TextView) ViewFinder.findChildViewById(view, id);
            if (weeklyLabel == null) break lookup;
            id = 2131297060;
            View weeklyDivider = ViewFinder.findChildViewById(view, id);
            if (weeklyDivider == null) break lookup;
            id = 2131297061;
            if ((CardView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = 2131297062;
            TextView weeklyText = (TextView) ViewFinder.findChildViewById(view, id);
            if (weeklyText == null) break lookup;
            id = 2131297063;
            View bottomDivider = ViewFinder.findChildViewById(view, id);
            if (bottomDivider == null) break lookup;

            // Reached only when every lookup succeeded.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new HoroscopeBinding(root, backButton, calculateButton, premiumButton,
                    adContainer, dailyLabel, dailyDivider, dailyTitle, titleDivider,
                    dateHint, dateInput, calendarButton, focusView, expandIcon,
                    hintTitle, hintText, expandableLayout, statusText, upgradeButton,
                    progressLayout, resultScroll, weeklyLabel, weeklyDivider, weeklyText,
                    bottomDivider);
            setContentView(root);
            AppUtils.verifyInstall(this,"FROM_MAIN_JJ_ACTIVITY_AGE");
            // The expand icon and the results start INVISIBLE, keeping their layout space until
            // later code shows them.
            AppUtils.setVisibilityAll(View.INVISIBLE,binding.expandIcon,binding.resultScroll);
            AppUtils.bindLongClickClear(binding.calendarButton,binding.dateInput);
            // Each HoroscopeClickListener gets this activity and an index from 0 to 4 that selects
            // its action; index 3 on the calendar button is the one calculateHoroscope reaches
            // through performClick.
            binding.backButton.setOnClickListener(new HoroscopeClickListener(this, 0));
            binding.expandIcon.setOnClickListener(new HoroscopeClickListener(this, 1));
            binding.calculateButton.setOnClickListener(new HoroscopeClickListener(this, 2));
            binding.calendarButton.setOnClickListener( new HoroscopeClickListener(this, 3));
            binding.upgradeButton.setOnClickListener(new HoroscopeClickListener(this, 4));
            // Pressing the enter key in the date field runs ActionRunnable with index 3.
            AppUtils.setEnterKeyAction(binding.dateInput,new ActionRunnable(this,3));
            binding.dateInput.addTextChangedListener(new DateInputWatcher(binding.dateInput, binding.dateHint, '/', 8, true));
            FragmentManager fragmentManager = getSupportFragmentManager();
            pickerLauncher = new PickerLauncher(fragmentManager);
            // Non-premium users always get the rewarded ad preloaded. The ad container and its
            // BackgroundTask are added only when DisplayActivity.firstTime is false, and the work
            // then starts through ActionRunnable index 0 on a new cached thread pool. Premium
            // users have the ad container and upgrade button set to GONE.
            if (!DisplayActivity.ageForeverUser){
                adBanner = new RewardedAdPreloader(this, INITIAL_VALUE + 9);
                adBanner.load();
                if(!DisplayActivity.firstTime){
                    binding.adContainer.setVisibility(View.VISIBLE);
                    adLoader = new BackgroundTask(19, this, binding.adContainer);
                    Executors.newCachedThreadPool().execute(new ActionRunnable(this,0));
                }
            }else{
                AppUtils.setVisibilityAll(View.GONE,binding.adContainer,binding.upgradeButton);
            }
            // A non-empty zodiacSign extra loads at once. An empty string is still stored, so a
            // later calculateHoroscope compares against it instead of treating the sign as unset.
            Intent intent = getIntent();
            zodiacSign = intent.getStringExtra("zodiacSign");

            if (zodiacSign != null && !zodiacSign.isEmpty()) {
                loadHoroscope(zodiacSign);
            }

            // Registration comes last, so a failed lookup above never registers the receiver;
            // onDestroy handles that case.
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, filter);
            return;
        }
        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example when onCreate threw before registering, and that case is
        // ignored.
        if (connectivityReceiver != null)
            try {
                unregisterReceiver(connectivityReceiver);
            } catch (IllegalArgumentException ignored) {}
        // adLoader exists only for non-premium sessions that are not the first, so it is cancelled
        // only when it was created.
        if (adLoader != null) AppUtils.cancelAndClear(adLoader);
    }

}
