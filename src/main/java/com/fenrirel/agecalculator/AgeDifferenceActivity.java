/*
 * Lets the user enter two dates, each with a time, and shows how far apart they are. onCreate
 * inflates the layout and checks that each expected child view exists. It then packs the views
 * into an ActivityBinding and wires click, long-click, text and editor listeners that call back
 * into this activity. calculate reads, validates and parses the fields into LocalDateTime values,
 * then either calls showDifference at once or hands both values to a BackgroundTask stored on the
 * ad loader. showDifference fills the result views and calls setResultVisible to collapse the
 * input area, and onDestroy cancels the update task if one was created.
 */
package com.fenrirel.agecalculator;

import tasks.BackgroundTask;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatActivity;

import views.ViewFinder;

import app.handlers.AgeDifferenceClickListener;
import app.handlers.AgeDifferenceLongClickListener;
import app.handlers.AgeDifferenceTask;
import app.handlers.AdLoader;
import app.handlers.AppUtils;
import app.handlers.DateInputWatcher;
import app.handlers.EnterKeyListener;
import app.handlers.PickerLauncher;
import app.handlers.TextColorWatcher;

import databinding.ActivityBinding;

import java.text.MessageFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calculates the exact difference between two dates and times.
 */
public class AgeDifferenceActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;
    /**
     * Set once in onCreate, and every other method reads views through it, so none of them may run
     * before onCreate has built it.
     */
    public ActivityBinding binding;
    /**
     * Tracks whether the result is showing, and only setResultVisible writes it, after collapsing
     * or expanding the input area.
     */
    public boolean resultVisible = false;

    /**
     * Two separate launchers built on the same fragment manager, one for each date field.
     */
    public PickerLauncher startPicker;
    public PickerLauncher endPicker;
    /**
     * Created only when the ad branch of onCreate runs, and calculate dereferences it under the
     * same flag test.
     */
    public AdLoader adManager;
    /**
     * Stays null unless the ad branch of onCreate runs, which is why onDestroy checks it before
     * cancelling.
     */
    public BackgroundTask updateTask;

    // =========================================================================
    // LIFECYCLE
    // =========================================================================

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view of the layout must be present; the first missing one aborts with its resource name
        View root = getLayoutInflater().inflate(2131492893, null, false);
        // Views looked up only to confirm that they exist are discarded, but the check still
        // throws if one is absent.
        requireView(root, 2131296331);
        requireView(root, 2131296332);
        ImageView backIcon = (ImageView) requireView(root, 2131296354);
        requireView(root, 2131296361);
        Button calculateButton = (Button) requireView(root, 2131296376);
        CardView adContainer = (CardView) requireView(root, 2131296432);
        TextView differenceDetailText = (TextView) requireView(root, 2131296480);
        View focusView = requireView(root, 2131296495);
        TextView startAgeText = (TextView) requireView(root, 2131296535);
        requireView(root, 2131296536);
        TextView startDateHint = (TextView) requireView(root, 2131296537);
        EditText startDateInput = (EditText) requireView(root, 2131296538);
        ImageView startCalendarIcon = (ImageView) requireView(root, 2131296539);
        TextView startLabelText = (TextView) requireView(root, 2131296540);
        TextInputEditText startNameInput = (TextInputEditText) requireView(root, 2131296541);
        requireView(root, 2131296542);
        requireView(root, 2131296543);
        TextView startTimeText = (TextView) requireView(root, 2131296544);
        ImageView expandIcon = (ImageView) requireView(root, 2131296572);
        ConstraintLayout inputLayout = (ConstraintLayout) requireView(root, 2131296605);
        requireView(root, 2131296728);
        TextView summaryText = (TextView) requireView(root, 2131296729);
        ConstraintLayout contentLayout = (ConstraintLayout) requireView(root, 2131296817);
        NestedScrollView resultScroll = (NestedScrollView) requireView(root, 2131296818);
        TextView endAgeText = (TextView) requireView(root, 2131296851);
        requireView(root, 2131296852);
        TextView endDateHint = (TextView) requireView(root, 2131296853);
        EditText endDateInput = (EditText) requireView(root, 2131296854);
        ImageView endCalendarIcon = (ImageView) requireView(root, 2131296855);
        TextView endLabelText = (TextView) requireView(root, 2131296856);
        TextInputEditText endNameInput = (TextInputEditText) requireView(root, 2131296857);
        requireView(root, 2131296858);
        requireView(root, 2131296859);
        TextView endTimeText = (TextView) requireView(root, 2131296860);
        FloatingActionButton resetButton = (FloatingActionButton) requireView(root, 2131296870);
        requireView(root, 2131296970);
        requireView(root, 2131297008);
        TextView totalDaysText = (TextView) requireView(root, 2131297010);
        TextView totalHoursText = (TextView) requireView(root, 2131297011);
        TextView totalMinutesText = (TextView) requireView(root, 2131297013);
        TextView totalMonthsText = (TextView) requireView(root, 2131297014);
        TextView totalSecondsText = (TextView) requireView(root, 2131297015);
        TextView totalYearsText = (TextView) requireView(root, 2131297017);
        requireView(root, 2131297030);
        requireView(root, 2131297031);
        requireView(root, 2131297033);
        requireView(root, 2131297034);
        requireView(root, 2131297035);
        requireView(root, 2131297036);
        // The inflated root is itself the outer ConstraintLayout that the binding wraps and the
        // activity displays.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new ActivityBinding(rootLayout, backIcon, calculateButton, adContainer,
                differenceDetailText, focusView, startAgeText, startDateHint, startDateInput, startCalendarIcon,
                startLabelText, startNameInput, startTimeText, expandIcon, inputLayout,
                summaryText, contentLayout, resultScroll, endAgeText, endDateHint,
                endDateInput, endCalendarIcon, endLabelText, endNameInput, endTimeText,
                resetButton, totalDaysText, totalHoursText, totalMinutesText, totalMonthsText,
                totalSecondsText, totalYearsText);
        setContentView(rootLayout);
        // FLAG_SECURE makes the window content secure, which blocks screenshots and showing it on
        // non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        AppUtils.verifyInstall(this, "FROM_MAIN_JJ_ACTIVITY_AGE");
        startPicker = new PickerLauncher(getSupportFragmentManager());
        endPicker = new PickerLauncher(getSupportFragmentManager());

        // These setup steps must run after binding is assigned, since each one reads views from
        // it.
        setInitialVisibility();
        setupLongClickClear();
        setupListeners();
        setupTextColorListeners();
        setupEnterKeyListener();
        setupDateInputFormatting();

        // Static flags from DisplayActivity choose the ad branch, and calculate repeats the same
        // test, so adManager is non-null there only while these flags read the same as they do
        // here.
        if (DisplayActivity.ageForeverUser || DisplayActivity.firstTime) {
            binding.adContainer.setVisibility(View.GONE);

        } else {
            binding.adContainer.setVisibility(View.VISIBLE);
            adManager = new AdLoader(this);

            this.updateTask = new BackgroundTask(19, this, binding.adContainer);
            // The cached pool runs AgeDifferenceTask with code 0 on a worker thread, so onCreate
            // returns without waiting for it.
            ExecutorService executor = Executors.newCachedThreadPool();
            executor.execute(new AgeDifferenceTask(this, 0));
        }
    }

    /**
     * Returns the child found under root for the given id. A null result becomes a
     * NullPointerException whose message ends with the name from getResourceName, so a layout
     * mismatch fails at startup rather than on first use.
     */
    private static View requireView(View root, int id) {
        View child = ViewFinder.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    // =========================================================================
    // VISIBILITY MANAGEMENT
    // =========================================================================

    private void setInitialVisibility() {
        // INVISIBLE rather than GONE keeps the space of these views in the layout. showDifference
        // later makes the result scroll and reset button visible, while the expand icon is left to
        // collapseAndHide and expandView.
        AppUtils.setVisibilityAll(
                View.INVISIBLE,
                binding.expandIcon,
                binding.resultScroll,
                binding.resetButton
        );
    }

    // =========================================================================
    // UI SETUP
    // =========================================================================

    private void setupLongClickClear() {
        // Each calendar icon is paired with its own date field, start with start and end with end.
        AppUtils.bindLongClickClear(binding.startCalendarIcon, binding.startDateInput);
        AppUtils.bindLongClickClear(binding.endCalendarIcon, binding.endDateInput);
    }

    private void setupListeners() {
        // Each listener instance carries an integer code that tells the shared handler which
        // control fired. The reset button gets both a click handler (code 1) and a long-click
        // handler (code 2).
        binding.backIcon.setOnClickListener(new AgeDifferenceClickListener(this,0));
        binding.calculateButton.setOnClickListener(new AgeDifferenceClickListener(this,2));
        binding.expandIcon.setOnClickListener(new AgeDifferenceClickListener(this,3));
        binding.startCalendarIcon.setOnClickListener(new AgeDifferenceClickListener(this,4));

        binding.endCalendarIcon.setOnClickListener(new AgeDifferenceClickListener(this,5));
        binding.startTimeText.setOnClickListener(new AgeDifferenceClickListener(this,6));
        binding.endTimeText.setOnClickListener(new AgeDifferenceClickListener(this,7));
        binding.startTimeText.setOnLongClickListener(new AgeDifferenceLongClickListener(this,0));
        binding.endTimeText.setOnLongClickListener(new AgeDifferenceLongClickListener(this,1));
        binding.resetButton.setOnLongClickListener(new AgeDifferenceLongClickListener(this,2));
        binding.resetButton.setOnClickListener(new AgeDifferenceClickListener(this,1));
    }

    private void setupTextColorListeners() {
        // Each watcher is given the view it watches, so the start and end time texts are handled
        // independently.
        binding.startTimeText.addTextChangedListener(new TextColorWatcher(binding.startTimeText, this));
        binding.endTimeText.addTextChangedListener(new TextColorWatcher(binding.endTimeText, this));
    }

    private void setupEnterKeyListener() {
        // Only the end date field reacts to the editor action, and its listener receives the start
        // field and an AgeDifferenceTask with code 3.
        binding.endDateInput.setOnEditorActionListener(new EnterKeyListener(binding.startDateInput, new AgeDifferenceTask(this,3), 0));
    }

    private void setupDateInputFormatting() {
        // Both date fields get identical watcher settings and differ only in the field and hint
        // view that each watcher updates.
        binding.startDateInput.addTextChangedListener(
                new DateInputWatcher(binding.startDateInput, binding.startDateHint,'/', 8,true));
        binding.endDateInput.addTextChangedListener(
                new DateInputWatcher(binding.endDateInput, binding.endDateHint,'/', 8,true));
    }


    // =========================================================================
    // CORE CALCULATION
    // =========================================================================

    public final void calculate() {
        // Both date strings must be non-empty before anything is parsed, and one missing field is
        // enough to show the toast and stop.
        String startStr = binding.startDateInput.getText().toString();
        String endStr   = binding.endDateInput.getText().toString();

        if (startStr.isEmpty() || endStr.isEmpty()) {
            AppUtils.showShortToast(this, getString(R.string.select_start_date));
            return;
        }

        // Each date is checked in turn, and the method returns as soon as AppUtils.isValidDate
        // reports true for a field, so the end field is not checked once the start field has
        // stopped the run.
        if (AppUtils.isValidDate(this, binding.startDateInput, startStr))
            return;
        if (AppUtils.isValidDate(this, binding.endDateInput, endStr))
            return;

        try {
            // Parse the date and time fields
            LocalDate startDate = LocalDate.parse(startStr, AppUtils.DATE_FORMATTER);
            // Times come from the time text views, not from the date inputs, and must match
            // TIME_FORMATTER_HM. A failure here reaches the catch with the time string as the
            // parsed text.
            LocalTime startTime = LocalTime.parse(binding.startTimeText.getText().toString(), AppUtils.TIME_FORMATTER_HM);
            LocalDateTime start = LocalDateTime.of(startDate, startTime);

            LocalDate endDate   = LocalDate.parse(endStr, AppUtils.DATE_FORMATTER);
            LocalTime endTime   = LocalTime.parse(binding.endTimeText.getText().toString(), AppUtils.TIME_FORMATTER_HM);
            LocalDateTime end   = LocalDateTime.of(endDate, endTime);

            // Outside the ad-free case adManager must exist, which holds only because onCreate
            // created it under this same condition.
            if (!DisplayActivity.ageForeverUser && !DisplayActivity.firstTime ) {
                // A loaded ad is shown first and the calculation is handed to the pending task
                if (adManager.isLoading) {
                    adManager.show();
                    // The parsed start and end are captured in the callback task instead of being
                    // passed to showDifference here.
                    adManager.callback = new BackgroundTask(this, start, end, 20, false);
                } else {
                    showDifference(start, end);
                }
            } else {
                showDifference(start, end);
            }
        } catch (DateTimeParseException e) {
            // The failing text is matched against each date string to pick the field to mark. If
            // both dates are the same string the start field wins, and any other text, such as a
            // bad time, falls through to the toast.
            if (e.getParsedString().equals(startStr))
                AppUtils.showFieldError(binding.startDateInput, getString(R.string.invalid_date));
            else if (e.getParsedString().equals(endStr))
                AppUtils.showFieldError(binding.endDateInput, getString(R.string.invalid_date));
            else
                AppUtils.showShortToast(this, getString(R.string.invalid_time));
        }
    }
    // =========================================================================
    // DISPLAY RESULT
    // =========================================================================

    public final void showDifference(LocalDateTime start, LocalDateTime end) {

        // Putting the pair in order first keeps Period.between non-negative. When start equals
        // end, older and newer are both end, and the period and the duration are zero.
        LocalDateTime older = start.isBefore(end) ? start : end;
        LocalDateTime newer = start.isBefore(end) ? end   : start;

        // Y / M / D diff
        Period p = Period.between(older.toLocalDate(), newer.toLocalDate());

        // Total units
        Duration d = Duration.between(older, newer).abs();

        // String.valueOf turns a null value into the text "null" rather than an empty string, so
        // only a truly empty name falls back to the default label.
        String oStr = String.valueOf(binding.startNameInput.getText());
        String nStr = String.valueOf(binding.endNameInput.getText());
        if (oStr.isEmpty()) oStr = getString(R.string.earliest);
        if (nStr.isEmpty()) nStr = getString(R.string.latest);

        binding.startLabelText.setText(oStr);
        binding.endLabelText.setText(nStr);
        // Both time texts are reset to the primary color each time a result is shown, whatever
        // color the watchers set before.
        binding.startTimeText.setTextColor(ContextCompat.getColor(this, R.color.text_primary));
        binding.endTimeText.setTextColor(ContextCompat.getColor(this, R.color.text_primary));
        String diff;
        // Labels are ordered by time: when start is after end the end name comes first, and equal
        // moments show the same-date text instead of names.
        if (start.isBefore(end))
            diff = oStr + getString(R.string.to) + nStr;
        else if (start.isAfter(end))
            diff = nStr + getString(R.string.to) + oStr;
        else
            diff = getString(R.string.same_date_time);
        // Ages are measured from each original date, not from the ordered pair, up to today's
        // date, and times of day are ignored. Period.between gives negative parts when the date
        // lies after today.
        Period f = Period.between(start.toLocalDate(),LocalDate.now());
        Period t = Period.between(end.toLocalDate(),LocalDate.now());
        // The input area is collapsed before the result views are filled in.
        setResultVisible(true);

        // Totals are cascaded by integer division, and each step truncates, so a month counts as
        // 30 days and a year as 12 such months (360 days). For 400 days 5 hours: seconds are
        // 34,578,000, minutes 576,300, hours 9,605, days 400, months 13 and years 1.
        long totalSeconds = d.getSeconds();
        long totalMinutes = totalSeconds / 60L;
        long totalHours   = totalMinutes / 60L;
        long totalDays    = totalHours / 24L;
        long totalMonths  = totalDays / 30L;
        long totalYears   = totalMonths / 12L;

        binding.totalYearsText.setText(String.valueOf(totalYears));
        binding.totalMonthsText.setText(String.valueOf(totalMonths));
        binding.totalDaysText.setText(String.valueOf(totalDays));
        binding.totalHoursText.setText(String.valueOf(totalHours));
        binding.totalMinutesText.setText(String.valueOf(totalMinutes));
        binding.totalSecondsText.setText(String.valueOf(totalSeconds));

        // Summary
        binding.summaryText.setText(diff);

        // Detailed diff labels
        binding.differenceDetailText.setText(MessageFormat.format(getString(R.string.label_detailed_years_months_days), p.getYears(), p.getMonths(), p.getDays()));
        // MessageFormat fills placeholders 0, 1 and 2 of the string resource with years, months
        // and days, in that order.
        binding.startAgeText.setText(MessageFormat.format(getString(R.string.label_age_years_months_days), f.getYears(), f.getMonths(), f.getDays()));
        binding.endAgeText.setText(MessageFormat.format(getString(R.string.label_age_years_months_days), t.getYears(), t.getMonths(), t.getDays()));
        // Only the result scroll and reset button are shown here, and the expand icon is left to
        // the helpers that setResultVisible calls.
        AppUtils.setVisibilityAll(View.VISIBLE,
                binding.resultScroll,
                binding.resetButton);
    }

    // =========================================================================
    // RESULT VISIBILITY TOGGLE
    // =========================================================================

    public final void setResultVisible(boolean visible) {
        // The keyboard is hidden through focusView in both directions of the toggle.
        AppUtils.hideKeyboard(this, binding.focusView);
        if (visible) {
            AppUtils.collapseAndHide(binding.inputLayout, binding.expandIcon);
        } else {
            AppUtils.expandView(binding.inputLayout, binding.expandIcon);
        }
        // The flag is updated after the layout change, so it matches the state that was just
        // applied.
        resultVisible = visible;
    }

    // =========================================================================
    // LIFECYCLE
    // =========================================================================

    @Override
    public final void onDestroy() {
        // updateTask is null when the ad-free branch ran in onCreate, hence the check before
        // cancelling it.
        super.onDestroy();
        if (updateTask != null) {
            AppUtils.cancelAndClear(updateTask);
        }
    }

}
