/*
 * Reads a birth date and an optional time, validates and parses them, and shows the elapsed age in
 * two forms: calendar years, months and days plus a clock remainder, and running totals from years
 * down to seconds. onCreateView looks up each child view, builds the binding and wires the
 * controls to FragmentClickListener action codes, so most taps come back here through onCalculate,
 * showResult and resetForm. Those listeners share this class's public fields: the binding, the
 * picker launchers, the ad loader, the expanded flag and the calculation counter. onCreateView
 * must run before any other method, because each of them dereferences binding. On calls to
 * onCalculate that are multiples of three, a user who is neither ageForeverUser nor firstTime may
 * see an ad first, and the result is then handed to a callback.
 */
package app.handlers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrirel.agecalculator.DisplayActivity;
import com.fenrirel.agecalculator.R;
import databinding.CalculatorBinding;
import views.ViewFinder;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeParseException;

/// CalculatorFragment handles the processing of birth date and time
/// then is responsible for updating the UI to reflect results
public class CalculatorFragment extends Fragment {

    /**
     * Assigned only after onCreateView has found every required view; each later method and
     * listener reaches views through it.
     */
    public CalculatorBinding binding;   // main UI reference holder
    public AdLoader adManager;          // ad loader class
    /**
     * Set to true by showResult right after it collapses the input block; action 1 of
     * FragmentClickListener flips it, collapsing when the new value is true and expanding when it
     * is false.
     */
    public boolean expanded = false;    // keeps track of the date block state
    public PickerLauncher datePickerLauncher;
    public PickerLauncher timePickerLauncher;
    /**
     * Running count of calculate attempts; nothing here ever resets it.
     */
    public int calcCount = 0;
    /**
     * Both strings are written by showResult from the parsed values with AppUtils.DATE_FORMATTER
     * and TIME_FORMATTER_HMS, so they hold the formatter's text rather than the raw input; they
     * stay null until a first successful result.
     */
    public String dateText;
    public String timeText;

    @Override
    public final void onPause() {
        // Besides pausing, this closes the FAB menu if it is open; performClick runs the menu
        // button's collapse branch.
        super.onPause();

        // close the share and favorite FAB menu if it is open
        if (binding.shareButton.getVisibility() == View.VISIBLE) {
            binding.menuButton.performClick();
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflates the fragment view and binds its children
        View view = inflater.inflate(R.layout.f_calculator, container, false);
        // i is set to the next ID just before each lookup, so when a lookup returns null and
        // breaks out, the exception at the end names exactly that view.
        int i;
        // Labeled block: the lookups run in a fixed order and the first null one jumps past all
        // setup to the throw; reaching the return means every checked view was found.
        missingView: {
            i = 2131296328;
            FloatingActionButton favoriteButton = (FloatingActionButton) ViewFinder.findChild(view, i);
            if (favoriteButton == null) break missingView;
            i = 2131296344;
            // Some views are only checked for presence and are neither kept nor passed to the
            // binding, yet the layout must still contain them or this method throws.
            if ((TextView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131296354;
            if ((ImageView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131296376;
            Button calculateButton = (Button) ViewFinder.findChild(view, i);
            if (calculateButton == null) break missingView;
            i = 2131296446;
            if ((MaterialCardView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131296447;
            TextView dateLabel = (TextView) ViewFinder.findChild(view, i);
            if (dateLabel == null) break missingView;
            i = 2131296448;
            EditText dateInput = (EditText) ViewFinder.findChild(view, i);
            if (dateInput == null) break missingView;
            i = 2131296449;
            ImageView datePickerIcon = (ImageView) ViewFinder.findChild(view, i);
            if (datePickerIcon == null) break missingView;
            i = 2131296453;
            if ((CardView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131296454;
            TextView birthDayText = (TextView) ViewFinder.findChild(view, i);
            if (birthDayText == null) break missingView;
            i = 2131296456;
            TextView daysText = (TextView) ViewFinder.findChild(view, i);
            if (daysText == null) break missingView;
            i = 2131296479;
            if ((CardView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131296481;
            CardView timeCard = (CardView) ViewFinder.findChild(view, i);
            if (timeCard == null) break missingView;
            i = 2131296495;
            View keyboardAnchor = ViewFinder.findChild(view, i);
            if (keyboardAnchor == null) break missingView;
            i = 2131296572;
            ImageView expandIcon = (ImageView) ViewFinder.findChild(view, i);
            if (expandIcon == null) break missingView;
            i = 2131296589;
            TextView hoursText = (TextView) ViewFinder.findChild(view, i);
            if (hoursText == null) break missingView;
            i = 2131296605;
            ConstraintLayout inputBlock = (ConstraintLayout) ViewFinder.findChild(view, i);
            if (inputBlock == null) break missingView;
            i = 2131296664;
            TextView minutesText = (TextView) ViewFinder.findChild(view, i);
            if (minutesText == null) break missingView;
            i = 2131296674;
            TextView monthsText = (TextView) ViewFinder.findChild(view, i);
            if (monthsText == null) break missingView;
            i = 2131296734;
            FloatingActionButton menuButton = (FloatingActionButton) ViewFinder.findChild(view, i);
            if (menuButton == null) break missingView;
            i = 2131296817;
            ConstraintLayout shareArea = (ConstraintLayout) ViewFinder.findChild(view, i);
            if (shareArea == null) break missingView;
            i = 2131296818;
            NestedScrollView resultScroll = (NestedScrollView) ViewFinder.findChild(view, i);
            if (resultScroll == null) break missingView;
            i = 2131296866;
            TextView secondsText = (TextView) ViewFinder.findChild(view, i);
            if (secondsText == null) break missingView;
            i = 2131296870;
            FloatingActionButton shareButton = (FloatingActionButton) ViewFinder.findChild(view, i);
            if (shareButton == null) break missingView;
            i = 2131296953;
            if ((MaterialCardView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131296954;
            TextView timeLabel = (TextView) ViewFinder.findChild(view, i);
            if (timeLabel == null) break missingView;
            i = 2131296955;
            EditText timeInput = (EditText) ViewFinder.findChild(view, i);
            if (timeInput == null) break missingView;
            i = 2131296956;
            ImageView timePickerIcon = (ImageView) ViewFinder.findChild(view, i);
            if (timePickerIcon == null) break missingView;
            i = 2131296961;
            if ((TextView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131296963;
            if ((TextView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131296965;
            if ((TextView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131296966;
            if ((TextView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131296968;
            if ((TextView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131296973;
            if ((TextView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131297008;
            if ((CardView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131297010;
            TextView totalDaysText = (TextView) ViewFinder.findChild(view, i);
            if (totalDaysText == null) break missingView;
            i = 2131297011;
            TextView totalHoursText = (TextView) ViewFinder.findChild(view, i);
            if (totalHoursText == null) break missingView;
            i = 2131297013;
            TextView totalMinutesText = (TextView) ViewFinder.findChild(view, i);
            if (totalMinutesText == null) break missingView;
            i = 2131297014;
            TextView totalMonthsText = (TextView) ViewFinder.findChild(view, i);
            if (totalMonthsText == null) break missingView;
            i = 2131297015;
            TextView totalSecondsText = (TextView) ViewFinder.findChild(view, i);
            if (totalSecondsText == null) break missingView;
            i = 2131297017;
            TextView totalYearsText = (TextView) ViewFinder.findChild(view, i);
            if (totalYearsText == null) break missingView;
            i = 2131297030;
            if ((TextView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131297031;
            if ((TextView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131297033;
            if ((TextView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131297034;
            if ((TextView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131297035;
            if ((TextView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131297036;
            if ((TextView) ViewFinder.findChild(view, i) == null) break missingView;
            i = 2131297084;
            TextView yearsText = (TextView) ViewFinder.findChild(view, i);
            if (yearsText == null) break missingView;

            // Many arguments share the TextView type, so a swapped pair would still compile; the
            // order here must match the CalculatorBinding constructor, not the order of the
            // lookups above.
            binding = new CalculatorBinding((ConstraintLayout) view,
                    favoriteButton, calculateButton, dateLabel, dateInput, datePickerIcon,
                    birthDayText, daysText, timeCard, keyboardAnchor, expandIcon,
                    hoursText, inputBlock, minutesText, monthsText, menuButton,
                    shareArea, resultScroll, secondsText, shareButton,
                    timeLabel, timeInput, timePickerIcon, totalDaysText, totalHoursText,
                    totalMinutesText, totalMonthsText, totalSecondsText, totalYearsText, yearsText);
            // Two separate launchers are used, one for the date picker and one for the time picker.
            datePickerLauncher = new PickerLauncher(requireActivity().getSupportFragmentManager());
            timePickerLauncher = new PickerLauncher(requireActivity().getSupportFragmentManager());

            // Hide some views to show them later
            AppUtils.setVisibilityAll(View.GONE, binding.resultScroll, binding.menuButton, binding.shareButton, binding.favoriteButton);

            AppUtils.bindLongClickClear(binding.datePickerIcon, binding.dateInput);
            AppUtils.bindLongClickClear(binding.timePickerIcon, binding.timeInput);

            // calculate and expand/hide date time block
            binding.calculateButton.setOnClickListener(new FragmentClickListener(this, 0));
            // FragmentClickListener.onClick interprets these codes: 0 runs onCalculate, 1 toggles
            // the input block, 2 and 3 open the date and time pickers, 4 shares, 5 saves a
            // favorite, and 6 falls into the default branch that opens or closes the FAB menu.
            binding.expandIcon.setOnClickListener(new FragmentClickListener(this, 1));

            // select date and time with pickers
            binding.datePickerIcon.setOnClickListener(new FragmentClickListener(this, 2));
            binding.timePickerIcon.setOnClickListener(new FragmentClickListener(this, 3));
            binding.menuButton.setOnLongClickListener(new TargetLongClickListener(this, 1));

            binding.shareButton.setOnClickListener(new FragmentClickListener(this, 4));

            // save result as favorite
            binding.favoriteButton.setOnClickListener(new FragmentClickListener(this, 5));

            // expand or collapse the button nav
            binding.menuButton.setOnClickListener(new FragmentClickListener(this, 6));

            // allow input to be submitted from the time field
            binding.timeInput.setOnEditorActionListener(
                    new EnterKeyListener(binding.dateInput, new FragmentRefreshTask(this, 0), 0));

            // auto-format user input
            binding.dateInput.addTextChangedListener(
                    new DateInputWatcher(binding.dateInput, binding.dateLabel, '/', 8, true));
            binding.timeInput.addTextChangedListener(
                    new DateInputWatcher(binding.timeInput, binding.timeLabel, ':', 6, false));

            //  Load ad only if necessary
            if (!DisplayActivity.ageForeverUser && !DisplayActivity.firstTime) {
                // This two-flag test must stay the same as the ad checks in onCalculate and in
                // action 4, because those dereference adManager under the same condition.
                adManager = new AdLoader(requireContext());
            }
            // The root is the inflated view itself, cast to ConstraintLayout when the binding was
            // built.
            return binding.root;
        }
        // Reached only when a lookup returned null; getResourceName turns the ID still held in i
        // into a readable name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Validate the input and start the calculation
    public final void onCalculate() {

        // Incremented before any validation, so empty or invalid attempts also advance the
        // every-third-call check further down.
        calcCount++;
        String emputystr1Text = binding.dateInput.getText().toString();
        // Only the time text is normalized; the date text is validated and parsed exactly as
        // typed.
        String normalizedTime = AppUtils.normalizeTime(binding.timeInput.getText().toString());

        // Ensure date field isn't empty
        if (emputystr1Text.isEmpty()) {
            AppUtils.showLongToast(getActivity(), getString(R.string.emputy_date));
            // Opens the date picker through action 2 so the empty field can be filled.
            binding.datePickerIcon.performClick();
            return;
        }

        // Validate date field
        if (AppUtils.isValidDate(requireContext(), binding.dateInput, emputystr1Text)) {
            // The calculation stops whenever AppUtils.isValidDate returns true; the time check
            // below follows the same pattern.
            return;
        }

        // Validate time field
        if (AppUtils.isValidTime(requireContext(), binding.timeInput, normalizedTime)) {
            return;
        }

        // The keyboard is hidden once both checks are passed and before parsing, so it also closes
        // when parsing then fails.
        AppUtils.hideKeyboard(requireActivity(), binding.keyboardAnchor);

        try {
            // Parse safely
            LocalDate birthDate = LocalDate.parse(emputystr1Text, AppUtils.DATE_FORMATTER);
            // The time is parsed from normalizedTime, so a failure here reports that string as the
            // parsed text, which the catch block compares against.
            LocalTime birthTime = LocalTime.parse(normalizedTime, AppUtils.TIME_FORMATTER_HMS);

            // Runs only after both parses succeed, replacing the typed time with the normalized
            // form that was parsed.
            binding.timeInput.setText(normalizedTime);

            // Calls 3, 6, 9 and so on take this branch; for example the second call (2 % 3 = 2)
            // goes straight to showResult.
            if (calcCount % 3 == 0) {
                // every third calculation may show an ad to free users
                if (!DisplayActivity.ageForeverUser && !DisplayActivity.firstTime) {

                    // show the ad first when it is ready
                    if (adManager.isLoading) {
                        // When adManager.isLoading is true, no result is shown yet; the parsed
                        // date and time travel with the ResultCallback installed as the loader's
                        // listener.
                        adManager.show();

                        // continue calculation once the ad is done
                        adManager.loadListener = new ResultCallback(this, birthDate, birthTime, 0);

                    } else {

                        // ad isn't ready, proceed normally
                        showResult(birthDate, birthTime);
                    }
                } else {

                    // no ads for this user
                    showResult(birthDate, birthTime);
                }

            } else {
                showResult(birthDate, birthTime);
            }

        } catch (DateTimeParseException e) {
            // Inform user where the exception originated
            String parsedString = e.getParsedString();

            // getParsedString is the text the formatter was given, so matching it against each
            // input shows which parse failed; if both fields hold the same text, the date field is
            // blamed.
            if (parsedString.equals(emputystr1Text)) {
                AppUtils.showFieldError(binding.dateInput, getString(R.string.parse_exc_1));
            } else if (parsedString.equals(normalizedTime)) {
                AppUtils.showFieldError(binding.timeInput, getString(R.string.parse_exc_2));
            } else {
                // Fallback for a parsed string that matches neither input.
                AppUtils.showShortToast(getActivity(), getString(R.string.unknown_date_format));
            }
        }
    }

    // Handle the calculation and display the result
    public final void showResult(LocalDate birthDate, LocalTime birthTime) {

        // No time zone is involved: both the birth moment and now are local date-times, so the
        // arithmetic below works on wall-clock values.
        LocalDateTime birthDateTime = LocalDateTime.of(birthDate, birthTime);
        LocalDateTime now = LocalDateTime.now();

        // A birth moment later than now, even by seconds on today's date, shows a toast and leaves
        // any previous result on screen.
        if (birthDateTime.isAfter(now)) {
            AppUtils.showLongToast(getActivity(), getString(R.string.future_dateText));
            return;
        }

        // Period counts calendar years, months and days up to the last completed day: when the
        // time of day is still before the birth time, today is not yet a whole day.
        Period period = Period.between(birthDateTime.toLocalDate(),
                now.toLocalDate().minusDays(now.toLocalTime().isBefore(birthTime) ? 1 : 0));
        // Subtracting the birth time from the current clock time wraps around midnight, which
        // gives the time since the birth time last came round. Example: born 2000-01-01 18:00:00
        // and now 2020-01-01 09:00:00, the period ends on 2019-12-31 and is 19 years 11 months 30
        // days, and the remainder is 09:00 minus 18 hours, which is 15:00:00.
        LocalTime remainder = now.toLocalTime()
                .minusHours(birthTime.getHour())
                .minusMinutes(birthTime.getMinute())
                .minusSeconds(birthTime.getSecond());

        // Exact elapsed seconds; the next three totals are floor divisions of it, so days counts
        // whole 24-hour blocks, not calendar days. Example: 90061 seconds gives 1501 minutes, 25
        // hours and 1 day.
        long seconds = Duration.between(birthDateTime, now).getSeconds();
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        // Months and years come from the calendar period instead of the seconds; 19 years 11
        // months gives 19 * 12 + 11 = 239 months and 19 years.
        long months = (period.getYears() * 12L) + period.getMonths();
        long years = period.getYears();

        // Show the time part unless the birth time is midnight
        boolean isMidnightBirthdate = birthTime.equals(LocalTime.MIDNIGHT);
        if (!isMidnightBirthdate) {
            // Made visible on every non-midnight result, because an earlier midnight result may
            // have hidden the card.
            binding.timeCard.setVisibility(View.VISIBLE);
            binding.hoursText.setText(String.format(getString(R.string.time_num_text), remainder.getHour()));
            binding.minutesText.setText(String.format(getString(R.string.time_num_text), remainder.getMinute()));
            binding.secondsText.setText(String.format(getString(R.string.time_num_text), remainder.getSecond()));

        } else {
            binding.timeCard.setVisibility(View.GONE);
        }

        // keep the formatted birth date and time
        dateText = birthDateTime.format(AppUtils.DATE_FORMATTER);
        timeText = birthDateTime.format(AppUtils.TIME_FORMATTER_HMS);

        // Hide date-time block
        AppUtils.collapseAndHide(binding.inputBlock, binding.expandIcon);
        // Records the collapsed state, so the next tap on expandIcon computes !true and expands
        // the block again.
        expanded = true;

        // Show result block
        AppUtils.setVisibilityAll(View.VISIBLE, binding.resultScroll, binding.menuButton);

        DayOfWeek dayOfWeek = birthDate.getDayOfWeek();

        // Update result texts
        binding.yearsText.setText(String.format(getString(R.string.time_num_text), period.getYears()));
        binding.monthsText.setText(String.format(getString(R.string.time_num_text), period.getMonths()));
        binding.daysText.setText(String.format(getString(R.string.time_num_text), period.getDays()));

        // The totals are plain numbers from String.valueOf, while the period fields above go
        // through the time_num_text format.
        binding.totalYearsText.setText(String.valueOf(years));
        binding.totalMonthsText.setText(String.valueOf(months));
        binding.totalDaysText.setText(String.valueOf(days));
        binding.totalHoursText.setText(String.valueOf(hours));
        binding.totalMinutesText.setText(String.valueOf(minutes));
        binding.totalSecondsText.setText(String.valueOf(seconds));

        // dayOfWeek.toString() yields the enum constant name, such as MONDAY, and that is the text
        // placed in the birthdated string.
        binding.birthDayText.setText(getResources().getString(R.string.birthdated, dayOfWeek.toString()));
    }

    public final void resetForm() {
        // share the result area, then close the FAB menu
        AppUtils.shareScreenshot(requireContext(), binding.shareArea, new UriCallbackHandler(this));

        // performClick runs action 6, which closes the menu while shareButton is visible and would
        // open it otherwise.
        binding.menuButton.performClick();
    }

}
