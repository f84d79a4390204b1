/*
 * Computes the forward difference between two times of day, typed or picked into two fields, and
 * shows it as hours, minutes and seconds together with totals in hours, minutes, seconds and
 * milliseconds. onCreate builds a TimeCounterBinding and wires the picker icons, help button and
 * enter key through TimeCounterClickListener, EnterKeyListener and TimeCounterTask. It also
 * formats typing with DateInputWatcher. calculateDifference checks and parses both fields, then
 * either calls showResult at once or, while adLoader reports isLoading, calls adLoader.show() and
 * stores a TimeCounterCallback holding the computed values. adLoader and adHelper are created only
 * when neither DisplayActivity.ageForeverUser nor DisplayActivity.firstTime is set.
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
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.AdLoader;
import app.handlers.AppUtils;
import app.handlers.DateInputWatcher;
import app.handlers.EnterKeyListener;
import app.handlers.PickerLauncher;
import app.handlers.TimeCounterCallback;
import app.handlers.TimeCounterClickListener;
import app.handlers.TimeCounterTask;

import databinding.TimeCounterBinding;

import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.concurrent.Executors;

public class TimeCounterActivity extends AppCompatActivity {
    public static final int NONE = 0;
    public TimeCounterBinding binding;
    /**
     * Built in onCreate from the support fragment manager; the click listeners receive this
     * activity.
     */
    public PickerLauncher pickerLauncher;
    public BackgroundTask adHelper;
    /**
     * Null unless both DisplayActivity flags were false in onCreate.
     */
    public AdLoader adLoader;
    public float offset = 0.0f;

    /**
     * Reads both fields, rejects empty or invalid input, turns both times into seconds of the day,
     * and takes the wrapped difference. Under the flags below, the values go to showResult or to a
     * callback.
     */
    public final void calculateDifference() {
        // Sanitize input
        String start = AppUtils.normalizeTime(binding.startTimeInput.getText().toString());
        // Both values are normalized before the emptiness check, but only the normalized strings
        // are parsed and compared later.
        String end = AppUtils.normalizeTime(binding.endTimeInput.getText().toString());

        // Checked on the fields' own texts, since normalizeTime turns an empty one into "00:00:00".
        if (binding.startTimeInput.getText().toString().isEmpty() || binding.endTimeInput.getText().toString().isEmpty()) {
            AppUtils.showLongToast(this, getString(R.string.emptyFieldToast));
            return;
        }
        // A true result from AppUtils.isValidTime for either field ends the call before any
        // parsing, start field first.
        if (AppUtils.isValidTime(this, binding.startTimeInput, start)) return;
        if (AppUtils.isValidTime(this, binding.endTimeInput, end)) return;

        try {
            // Parsing with TIME_FORMATTER_HMS throws DateTimeParseException on text that does not
            // match; the catch below handles it.
            LocalTime startTime = LocalTime.parse(start, AppUtils.TIME_FORMATTER_HMS);
            LocalTime endTime = LocalTime.parse(end, AppUtils.TIME_FORMATTER_HMS);

            // toSecondOfDay gives 0 to 86399, so the difference always stays below one day.
            long startSeconds = startTime.toSecondOfDay();
            long endSeconds = endTime.toSecondOfDay();

            // An end earlier than the start is taken as the next day: 22:00:00 (79200) to 01:30:00
            // (5400) gives 86400 - 79200 + 5400 = 12600. Equal times give 0, not a full day.
            long diffSeconds = endSeconds < startSeconds ? (86400 - startSeconds + endSeconds) : (endSeconds - startSeconds);

            // For 12600 seconds: hours 3, minutes (210 % 60) 0, seconds 0, totalMinutes 210,
            // totalMilliseconds 12600000. The largest value, 86399000, fits easily in a long.
            long hours = diffSeconds / 3600;
            long minutes = (diffSeconds / 60) % 60;
            long seconds = diffSeconds % 60;
            long totalMinutes = diffSeconds / 60;
            long totalSeconds = diffSeconds;
            long totalMilliseconds = diffSeconds * 1000;

            String formattedTime = getString(R.string.timeFormatHMS, hours, minutes, seconds);

            // Users with either flag set get the result at once and never touch adLoader.
            if (DisplayActivity.ageForeverUser || DisplayActivity.firstTime) {
                showResult(formattedTime, hours, totalMinutes, totalSeconds, totalMilliseconds);
            } else {
                // adLoader is created in onCreate exactly when both flags are false, which is the
                // case on this branch.
                if (adLoader.isLoading) {
                    adLoader.show();
                    // The callback is assigned after show() and carries the same five values that
                    // showResult would receive.
                    adLoader.callback = new TimeCounterCallback(this, formattedTime, hours, totalMinutes, totalSeconds, totalMilliseconds);
                } else showResult(formattedTime, hours, totalMinutes, totalSeconds, totalMilliseconds);
            }
        } catch (DateTimeParseException e) {
            // report which field failed to parse
            if (e.getParsedString().equals(start)) {
                AppUtils.showFieldError(binding.startTimeInput, getString(R.string.error_invalid_time));
            } else if (e.getParsedString().equals(end)) {
                AppUtils.showFieldError(binding.endTimeInput, getString(R.string.error_invalid_time));
            } else {
                // Reached only when the failed text matches neither normalized field.
                AppUtils.showShortToast(this, getString(R.string.error_unexpected));
            }
        }
    }

    /**
     * Hides the keyboard through focusView, reveals both result cards, and fills their texts;
     * resultImage keeps the INVISIBLE state set in onCreate.
     */
    public final void showResult(String formattedTime, long hours, long totalMinutes, long totalSeconds, long totalMilliseconds) {
        AppUtils.hideKeyboard(this, binding.focusView);
        AppUtils.setVisibilityAll(View.VISIBLE, binding.resultDetailsCard, binding.resultCard);

        binding.totalDifferenceText.setText(getString(R.string.totalTimeDifference, formattedTime));
        binding.hoursText.setText(getString(R.string.hoursString, hours));
        // Each total is formatted with the hoursString resource, given its own long value.
        binding.minutesText.setText(getString(R.string.hoursString, totalMinutes));
        binding.secondsText.setText(getString(R.string.hoursString, totalSeconds));
        binding.millisecondsText.setText(getString(R.string.hoursString, totalMilliseconds));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the returned root is the ConstraintLayout cast below.
        View view = getLayoutInflater().inflate(2131492905, null, false);
        ImageView backButton = requireView(view, 2131296354, ImageView.class);
        Button calculateButton = requireView(view, 2131296376, Button.class);
        CardView adContainer = requireView(view, 2131296432, CardView.class);
        View focusView = requireView(view, 2131296495, View.class);
        // Views looked up but not kept only make a missing or wrongly typed view fail in onCreate.
        requireView(view, 2131296546, MaterialCardView.class);
        TextView startTimeHint = requireView(view, 2131296547, TextView.class);
        EditText startTimeInput = requireView(view, 2131296548, EditText.class);
        ImageView startTimePicker = requireView(view, 2131296549, ImageView.class);
        ImageView resultImage = requireView(view, 2131296572, ImageView.class);
        requireView(view, 2131296605, ConstraintLayout.class);
        requireView(view, 2131296818, NestedScrollView.class);
        CardView resultCard = requireView(view, 2131296819, CardView.class);
        TextView totalDifferenceText = requireView(view, 2131296820, TextView.class);
        requireView(view, 2131296862, MaterialCardView.class);
        TextView endTimeHint = requireView(view, 2131296863, TextView.class);
        EditText endTimeInput = requireView(view, 2131296864, EditText.class);
        ImageView endTimePicker = requireView(view, 2131296865, ImageView.class);
        ImageView helpButton = requireView(view, 2131296920, ImageView.class);
        requireView(view, 2131296970, TextView.class);
        TextView hoursText = requireView(view, 2131297011, TextView.class);
        TextView millisecondsText = requireView(view, 2131297012, TextView.class);
        TextView minutesText = requireView(view, 2131297013, TextView.class);
        TextView secondsText = requireView(view, 2131297015, TextView.class);
        CardView resultDetailsCard = requireView(view, 2131297016, CardView.class);
        requireView(view, 2131297031, TextView.class);
        requireView(view, 2131297032, TextView.class);
        requireView(view, 2131297033, TextView.class);
        requireView(view, 2131297035, TextView.class);
        ConstraintLayout layout = (ConstraintLayout) view;
        binding = new TimeCounterBinding(layout, backButton, calculateButton, adContainer, focusView,
                startTimeHint, startTimeInput, startTimePicker, resultImage, resultCard, totalDifferenceText,
                endTimeHint, endTimeInput, endTimePicker, helpButton, hoursText,
                millisecondsText, minutesText, secondsText, resultDetailsCard);
        setContentView(layout);

        AppUtils.verifyInstall(this, "FROM_MAIN_JJ_ACTIVITY_AGE");

        // INVISIBLE keeps the result views' space in the layout until showResult makes the cards
        // visible.
        AppUtils.setVisibilityAll(View.INVISIBLE, binding.resultImage, binding.resultDetailsCard, binding.resultCard);
        // Each picker icon is paired with its own input field for the long-click binding.
        AppUtils.bindLongClickClear(binding.startTimePicker, binding.startTimeInput);
        AppUtils.bindLongClickClear(binding.endTimePicker, binding.endTimeInput);

        binding.backButton.setOnClickListener(v -> finish());

        binding.calculateButton.setOnClickListener(v -> calculateDifference());

        // The int passed to TimeCounterClickListener picks its action: 2 and 3 for the two
        // pickers, 4 for the help button.
        binding.startTimePicker.setOnClickListener(new TimeCounterClickListener(this, 2));

        binding.endTimePicker.setOnClickListener(new TimeCounterClickListener(this, 3));

        ((ImageView) binding.helpButton).setOnClickListener(new TimeCounterClickListener(this, 4));

        // The editor action on the end field is handled with the start field and a TimeCounterTask
        // with code 2.
        binding.endTimeInput.setOnEditorActionListener(new EnterKeyListener(binding.startTimeInput, new TimeCounterTask(this, 2), 0));

        // Both fields get the same DateInputWatcher settings (':' separator, 6, true), each paired
        // with its own hint text.
        binding.startTimeInput.addTextChangedListener(new DateInputWatcher(binding.startTimeInput, binding.startTimeHint, ':', 6, true));
        binding.endTimeInput.addTextChangedListener(new DateInputWatcher(binding.endTimeInput, binding.endTimeHint, ':', 6, true));

        pickerLauncher = new PickerLauncher(getSupportFragmentManager());

        // Only here are adLoader and adHelper created, which is what the flag check in
        // calculateDifference relies on.
        if (!DisplayActivity.ageForeverUser && !DisplayActivity.firstTime) {
            binding.adContainer.setVisibility(View.VISIBLE);
            adLoader = new AdLoader(this);
            adHelper = new BackgroundTask(19, this, binding.adContainer);
            // A new cached pool runs a TimeCounterTask with code 0 once the ad card and its
            // helpers exist.
            Executors.newCachedThreadPool().execute(new TimeCounterTask(this, 0));
        } else binding.adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adHelper is null for users with either flag set, so cancelAndClear runs only when it was
        // created.
        if (adHelper != null) {
            AppUtils.cancelAndClear(adHelper);
        }
    }

    // Finds a required child view, throwing when the layout lacks it.
    private static <T extends View> T requireView(View root, int id, Class<T> type) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            // Names the missing resource in the message instead of failing later on a null view.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // A view of the wrong type ends in ClassCastException from Class.cast.
        return type.cast(found);
    }
}
