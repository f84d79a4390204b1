/*
 * Lets the user enter a birth date, by typing or through the calendar button, and turns it into a
 * list of age-based facts shown as cards in a RecyclerView. onCreate binds every view by hand,
 * stores them in FactsBinding and wires the click, enter-key and text listeners. Those listeners
 * lead to onCalculate, which checks the date and either calls showFacts directly or first shows
 * the unlock card. The static flags DisplayActivity.ageForeverUser and DisplayActivity.firstTime
 * decide which cards, ads and fact lists appear. onCreate must bind views before any other method
 * reads binding, and onDestroy undoes its receiver registration and background task.
 */
package com.fenrirel.agecalculator;

import tasks.BackgroundTask;

import receivers.ConnectivityReceiver;

import views.ViewFinder;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.AppUtils;
import app.handlers.PickerLauncher;
import app.handlers.DateInputWatcher;
import app.handlers.FactItem;
import app.handlers.FactsDelayedTask;
import app.handlers.FactsClickListener;
import app.handlers.CardAdapter;
import app.handlers.CalculateClickListener;
import app.handlers.RewardedAdPreloader;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import databinding.FactsBinding;

public class FactsActivity extends AppCompatActivity {

    public static final int STATE_IDLE = 0;

    public FactsBinding binding;

    /**
     * Written through setLoading; stays true after showFacts, since showFacts ends with
     * setLoading(true).
     */
    public boolean isLoading = false;
    /**
     * Only ever cleared in this class, by resetProgress.
     */
    public boolean isRefreshing = false;

    public PickerLauncher pickerLauncher;
    /**
     * Created only for users without ageForeverUser when firstTime is false, so it can be null;
     * onDestroy checks for that.
     */
    public BackgroundTask pollingTask;
    /**
     * Created and loaded only for users without ageForeverUser.
     */
    public RewardedAdPreloader adLoader;

    /**
     * Built when the field is initialised, but registered only at the end of a successful
     * onCreate.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(this, 9);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131492898, null, false);

        // Each required view is looked up in turn; the first missing one is reported after the block.
        int missingId = 2131296354;
        bind:
        {
            ImageView backButton = (ImageView) ViewFinder.findView(root, 2131296354);
            if (backButton == null) break bind;
            // missingId is moved to the next ID before each lookup, so after a break it holds the
            // ID that failed.
            missingId = 2131296392;
            Button calculateButton = (Button) ViewFinder.findView(root, 2131296392);
            if (calculateButton == null) break bind;
            missingId = 2131296432;
            CardView adCard = (CardView) ViewFinder.findView(root, 2131296432);
            if (adCard == null) break bind;
            missingId = 2131296446;
            // Views checked only for presence, here and at the other unassigned lookups, are
            // required by the layout but not kept in the binding.
            if ((MaterialCardView) ViewFinder.findView(root, 2131296446) == null) break bind;
            missingId = 2131296447;
            TextView dateHint = (TextView) ViewFinder.findView(root, 2131296447);
            if (dateHint == null) break bind;
            missingId = 2131296448;
            EditText dateInput = (EditText) ViewFinder.findView(root, 2131296448);
            if (dateInput == null) break bind;
            missingId = 2131296449;
            ImageView calendarButton = (ImageView) ViewFinder.findView(root, 2131296449);
            if (calendarButton == null) break bind;
            missingId = 2131296495;
            View keyboardAnchor = ViewFinder.findView(root, 2131296495);
            if (keyboardAnchor == null) break bind;
            missingId = 2131296526;
            RecyclerView factsListView = (RecyclerView) ViewFinder.findView(root, 2131296526);
            if (factsListView == null) break bind;
            missingId = 2131296572;
            ImageView refreshButton = (ImageView) ViewFinder.findView(root, 2131296572);
            if (refreshButton == null) break bind;
            missingId = 2131296586;
            View dividerView = ViewFinder.findView(root, 2131296586);
            if (dividerView == null) break bind;
            missingId = 2131296602;
            TextView detailText = (TextView) ViewFinder.findView(root, 2131296602);
            if (detailText == null) break bind;
            missingId = 2131296604;
            TextView headerText = (TextView) ViewFinder.findView(root, 2131296604);
            if (headerText == null) break bind;
            missingId = 2131296605;
            ConstraintLayout inputPanel = (ConstraintLayout) ViewFinder.findView(root, 2131296605);
            if (inputPanel == null) break bind;
            missingId = 2131296661;
            TextView statusText = (TextView) ViewFinder.findView(root, 2131296661);
            if (statusText == null) break bind;
            missingId = 2131296970;
            if ((TextView) ViewFinder.findView(root, 2131296970) == null) break bind;
            missingId = 2131297044;
            View bottomView = ViewFinder.findView(root, 2131297044);
            if (bottomView == null) break bind;
            missingId = 2131297055;
            Button unlockButton = (Button) ViewFinder.findView(root, 2131297055);
            if (unlockButton == null) break bind;
            missingId = 2131297056;
            CardView unlockCard = (CardView) ViewFinder.findView(root, 2131297056);
            if (unlockCard == null) break bind;
            missingId = 2131297057;
            if ((TextView) ViewFinder.findView(root, 2131297057) == null) break bind;
            missingId = 2131297058;
            if ((TextView) ViewFinder.findView(root, 2131297058) == null) break bind;

            // The cast assumes the inflated layout's root is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new FactsBinding(rootLayout, backButton, calculateButton, adCard, dateHint,
                    dateInput, calendarButton, keyboardAnchor, factsListView, refreshButton, dividerView,
                    detailText, headerText, inputPanel, statusText, bottomView,
                    unlockButton, unlockCard);
            // The content view is set before listeners are attached, so every listener works on
            // views that are already on screen.
            setContentView(rootLayout);

            AppUtils.verifyInstall(this, "FROM_MAIN_JJ_ACTIVITY_AGE");

            FragmentManager fragmentManager = getSupportFragmentManager();
            pickerLauncher = new PickerLauncher(fragmentManager);

            ((ImageView) binding.refreshButton).setVisibility(View.INVISIBLE);
            AppUtils.bindLongClickClear((ImageView) binding.calendarButton, (EditText) binding.dateInput);

            ((ImageView) binding.backButton).setOnClickListener(new FactsClickListener(this, 0));
            ((Button) binding.calculateButton).setOnClickListener(new FactsClickListener(this, 1));
            ((ImageView) binding.refreshButton).setOnClickListener(new FactsClickListener(this, 2));
            ((ImageView) binding.calendarButton).setOnClickListener(new FactsClickListener(this, 3));

            AppUtils.setEnterKeyAction((EditText) binding.dateInput, new FactsDelayedTask(this, 2));

            EditText dobInput = (EditText) binding.dateInput;
            TextView dobOverlay = (TextView) binding.dateHint;
            // A DateInputWatcher on the date field drives the hint text view, using '/' as
            // separator.
            dobInput.addTextChangedListener(new DateInputWatcher(dobInput, dobOverlay, '/', 8, true));

            // Ad loading, the ad card and the polling task exist only for users without
            // ageForeverUser; other users get the ad and unlock cards removed with GONE.
            if (!DisplayActivity.ageForeverUser) {
                adLoader = new RewardedAdPreloader(this, 9);
                adLoader.load();

                if (!DisplayActivity.firstTime) {
                    ((CardView) binding.adCard).setVisibility(View.VISIBLE);
                    // pollingTask is assigned before the background task starts. A new cached
                    // thread pool is created on each onCreate to run FactsDelayedTask off the main
                    // thread.
                    pollingTask = new BackgroundTask(19, this, (CardView) binding.adCard);
                    Executors.newCachedThreadPool().execute(new FactsDelayedTask(this, 0));
                }
            } else {
                AppUtils.setVisibilityAll(View.GONE, (CardView) binding.adCard, (CardView) binding.unlockCard);
            }

            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            // Registered only after all views bound; if onCreate threw earlier, onDestroy's
            // unregister call fails and its catch absorbs it.
            registerReceiver(connectivityReceiver, filter);
            return;
        }
        // Reached only through a break from the bind block; getResourceName turns the failing ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Static, so it works on whichever FactsActivity is passed in. The status text is shown only
     * while the facts list is not INVISIBLE; the unlock path in onCalculate makes the list
     * INVISIBLE, which suppresses it.
     */
    public static void resetProgress(FactsActivity factsActivity) {
        factsActivity.isRefreshing = false;
        if (((RecyclerView) factsActivity.binding.factsList).getVisibility() != View.INVISIBLE) {
            if (!DisplayActivity.ageForeverUser) {
                ((TextView) factsActivity.binding.statusText).setVisibility(View.VISIBLE);
                ((TextView) factsActivity.binding.statusText).setText(2131886469);
            }
        }
    }

    /**
     * An empty field triggers the calendar button's own click listener. Input rejected by
     * isValidDate ends here with no further action.
     */
    public final void onCalculate() {
        // The field text is read once and the same string is used for validation, parsing and the
        // unlock listener.
        String inputDate = ((EditText) binding.dateInput).getText().toString();

        if (inputDate.isEmpty()) {
            AppUtils.showLongToast(this, getString(2131886512));
            ((ImageView) binding.calendarButton).performClick();
            return;
        }

        // The steps below run only when AppUtils.isValidDate returns false; a true result leaves
        // the method without further change.
        if (!AppUtils.isValidDate(this, (EditText) binding.dateInput, inputDate)) {
            AppUtils.hideKeyboard(this, (View) binding.keyboardAnchor);

            // Header and detail texts are hidden before parsing, so they stay hidden whether
            // parsing succeeds or fails.
            AppUtils.setVisibilityAll(View.GONE, (TextView) binding.headerText, (TextView) binding.detailText);

            try {
                LocalDate selected = LocalDate.parse(inputDate, AppUtils.DATE_FORMATTER);

                // isAfter is strict, so a date equal to today passes and reaches the zero-day
                // branch of showFacts.
                if (selected.isAfter(LocalDate.now())) {
                    AppUtils.showLongToast(this, getString(2131886146));
                    return;
                }
                // Without ageForeverUser the list is hidden and the unlock card is shown instead;
                // its button listener holds the entered date for a later call. Users with
                // ageForeverUser see the facts at once.
                if (!DisplayActivity.ageForeverUser) {
                    ((RecyclerView) binding.factsList).setVisibility(View.INVISIBLE);
                    ((CardView) binding.unlockCard).setVisibility(View.VISIBLE);
                    ((Button) binding.unlockButton).setOnClickListener(new CalculateClickListener(this, 2, inputDate));
                } else {
                    showFacts(inputDate);
                }
            } catch (DateTimeParseException e) {
                // Compares the text the exception reports with the field text; a match puts an
                // error on the EditText, anything else gets a short toast.
                String attempted = e.getParsedString();
                if (attempted.equals(inputDate)) {
                    AppUtils.showFieldError((EditText) binding.dateInput, getString(2131886234));
                } else {
                    AppUtils.showShortToast(this, getString(2131886322));
                }
            }
        }
    }

    public final void setLoading(boolean loading) {
        // The keyboard is hidden in both states, and isLoading is updated only after the panel
        // change has been requested.
        AppUtils.hideKeyboard(this, (View) binding.keyboardAnchor);
        if (loading) {
            AppUtils.collapseAndHide((ConstraintLayout) binding.inputPanel, (ImageView) binding.refreshButton);
        } else {
            AppUtils.expandView((ConstraintLayout) binding.inputPanel, (ImageView) binding.refreshButton);
        }
        isLoading = loading;
    }

    /**
     * Parses date with AppUtils.DATE_FORMATTER and throws DateTimeParseException if it does not
     * match. The number of cards depends on the age and the user flag: 3 for a zero-day age, 7
     * without ageForeverUser, 19 with it.
     */
    public final void showFacts(String date) {
        final ArrayList<FactItem> factsList = new ArrayList<>();
        final DateTimeFormatter formatter = AppUtils.DATE_FORMATTER;

        final LocalDateTime dobStartOfDay = LocalDate.parse(date, formatter).atStartOfDay();
        final LocalDateTime today = LocalDateTime.now();
        // Period compares dates only, so the time of day does not affect years, months or days.
        final Period age = Period.between(dobStartOfDay.toLocalDate(), today.toLocalDate());
        final int agedYear = age.getYears();
        final int agedMonths = age.getMonths();
        final int agedDays = age.getDays();

        final LocalDateTime current = LocalDateTime.now();
        // Subtracting the period from now lands on the birth date, which is set to midnight. Whole
        // days are then counted up to now. Example: a birth date three days back at 10:30 now
        // gives a period of three days and a duration of 3 days 10.5 hours, and toDays yields 3.
        // The result is narrowed to int.
        final int totalDaysAge = (int) (Duration.between(current.minusYears(agedYear).minusMonths(agedMonths).minusDays(agedDays).withHour(0).withMinute(0).withSecond(0), current).toDays());
        // Counts minutes from midnight of the birth date. Example: a birth today, at 02:00, gives
        // 120, so the first zero-day card shows 70 × 120 = 8400.
        final long totalMinutesAge = Duration.between(LocalDate.parse(date, formatter).atStartOfDay(), LocalDateTime.now()).toMinutes();

        double babyWeightKg, avgBabyWeightKg, totalGoldInTroyOz;

        // Zero days means the birth date is today. This case has its own three cards, the last
        // with a fixed ":(" title, and it is chosen before the user flag is checked.
        if (totalDaysAge == 0) {
            factsList.add(new FactItem(getString(2131886297), String.format(getString(2131886203), 70L * totalMinutesAge), getString(2131886571), 2131231171));
            factsList.add(new FactItem(getString(2131886159), String.format(getString(2131886204), totalMinutesAge * 15L), getString(2131886382), 2131231164));
            factsList.add(new FactItem(":(", getString(2131886471), getString(2131886610), 2131231204));
        } else if (!DisplayActivity.ageForeverUser) {
            factsList.add(new FactItem(getString(2131886159), String.format(getString(2131886204), totalMinutesAge * 15L), getString(2131886382), 2131231164));

            // The 30.0 literal forces floating division, so 45 days gives 0.75 rather than the 0.5
            // integer division would give.
            babyWeightKg = totalDaysAge / 30.0 * 0.5;
            factsList.add(new FactItem(getString(2131886294), String.format(getString(2131886283), babyWeightKg), getString(2131886569), 2131231170));

            // Day-based products such as totalDaysAge * 3 are computed in int, while the
            // minute-based ones use long through totalMinutesAge.
            factsList.add(new FactItem(getString(2131886390), String.format(getString(2131886206), totalDaysAge * 3), getString(2131886385), 2131231174));

            // babyWeightKg is reused for unrelated per-day products; each value is formatted
            // straight away, before the next assignment.
            babyWeightKg = totalDaysAge * 0.5;
            factsList.add(new FactItem(getString(2131886260), String.format(getString(2131886282), babyWeightKg), getString(2131886383), 2131231168));

            babyWeightKg = totalDaysAge * 1.5;
            factsList.add(new FactItem(getString(2131886201), String.format(getString(2131886282), babyWeightKg), getString(2131886386), 2131231166));

            factsList.add(new FactItem(getString(2131886505), String.format(getString(2131886206), totalDaysAge), getString(2131886386), 2131231169));

            // The last card for users without ageForeverUser takes no computed value, only fixed
            // resource strings.
            factsList.add(new FactItem(getString(2131886629), getString(2131886621), getString(2131886648), 2131231204));
        } else {
            factsList.add(new FactItem(getString(2131886297), String.format(getString(2131886203), 70L * totalMinutesAge), getString(2131886571), 2131231171));
            factsList.add(new FactItem(getString(2131886159), String.format(getString(2131886204), totalMinutesAge * 15L), getString(2131886382), 2131231164));
            factsList.add(new FactItem(getString(2131886337), String.format(getString(2131886207), totalDaysAge * 15), getString(2131886573), 2131231173));

            babyWeightKg = totalDaysAge / 30.0 * 0.5;
            factsList.add(new FactItem(getString(2131886294), String.format(getString(2131886283), babyWeightKg), getString(2131886569), 2131231170));

            avgBabyWeightKg = totalDaysAge / 30.0 * 0.12;
            factsList.add(new FactItem(getString(2131886459), String.format(getString(2131886283), avgBabyWeightKg), getString(2131886569), 2131231176));

            totalGoldInTroyOz = 2.5 * totalDaysAge;
            factsList.add(new FactItem(getString(2131886565), String.format(getString(2131886282), totalGoldInTroyOz), getString(2131886570), 2131231180));

            factsList.add(new FactItem(getString(2131886564), String.format(getString(2131886206), totalDaysAge * 8), getString(2131886572), 2131231179));

            factsList.add(new FactItem(getString(2131886229), String.format(getString(2131886206), totalDaysAge * 2), getString(2131886386), 2131231167));

            factsList.add(new FactItem(getString(2131886390), String.format(getString(2131886206), totalDaysAge * 3), getString(2131886385), 2131231174));

            factsList.add(new FactItem(getString(2131886612), String.format(getString(2131886206), totalDaysAge * 2), getString(2131886385), 2131231181));

            factsList.add(new FactItem(getString(2131886336), String.format(getString(2131886206), totalDaysAge * 4), getString(2131886385), 2131231172));

            factsList.add(new FactItem(getString(2131886495), String.format(getString(2131886206), totalDaysAge), getString(2131886384), 2131231177));

            factsList.add(new FactItem(getString(2131886260), String.format(getString(2131886282), 0.5 * totalDaysAge), getString(2131886383), 2131231168));

            factsList.add(new FactItem(getString(2131886525), String.format(getString(2131886206), totalDaysAge), getString(2131886386), 2131231178));

            factsList.add(new FactItem(getString(2131886201), String.format(getString(2131886282), totalDaysAge * 1.5), getString(2131886386), 2131231166));

            factsList.add(new FactItem(getString(2131886608), String.format(getString(2131886206), totalDaysAge * 2), getString(2131886387), 2131231182));

            factsList.add(new FactItem(getString(2131886458), String.format(getString(2131886206), totalDaysAge * 2), getString(2131886386), 2131231175));

            factsList.add(new FactItem(getString(2131886309), String.format(getString(2131886282), totalDaysAge * 1.5), getString(2131886386), 2131231165));

            factsList.add(new FactItem(getString(2131886505), String.format(getString(2131886206), totalDaysAge), getString(2131886386), 2131231169));
        }

        // Each call builds a new adapter and layout manager, replacing whatever list was shown
        // before.
        final CardAdapter cardAdapter = new CardAdapter(this, factsList);
        ((RecyclerView) binding.factsList).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.factsList).setAdapter(cardAdapter);
        // Collapses the input panel once the cards are in place, through setLoading.
        setLoading(true);
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs before the receiver and polling task are released.
        super.onDestroy();

        if (connectivityReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, for example when onCreate threw before registering, and the catch
            // discards it.
            try {
                unregisterReceiver(connectivityReceiver);

            } catch (IllegalArgumentException ignored) {

            }
        }

        // pollingTask is null for users with ageForeverUser and on first use, so cancelling is
        // skipped then.
        if (pollingTask != null) {
            AppUtils.cancelAndClear(pollingTask);
        }
    }
}
