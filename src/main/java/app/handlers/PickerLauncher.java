package app.handlers;

import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.function.Consumer;

/**
 * Helper class for showing Material pickers (Date and Time).
 */
public final class PickerLauncher {

    /**
     * Used to show both pickers under the tags "datePicker" and "timePicker".
     */
    public final FragmentManager fragmentManager;

    /**
     * Set while a picker is open, so that a second one is not shown.
     */
    public boolean pickerShown;

    /**
     * Starts with no picker open, so the first show call is always allowed.
     */
    public PickerLauncher(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.pickerShown = false;
    }

    /**
     * Shows the Date Picker, starting at the date written in the given field.
     */
    public void showDatePicker(EditText targetEditText, String titleText,
                               long minTimeInMillis, long maxTimeInMillis) {

        // A second tap while a picker is open does nothing. Only the constructor clears this flag
        // here, so something outside these methods must reset it after dismissal.
        if (pickerShown) return;
        pickerShown = true;

        long selectedDateMillis;
        final String text = targetEditText.getText().toString();

        try {
            // Any failure, including empty or badly formatted text, falls back to today.
            final LocalDate localDate = LocalDate.parse(text, AppUtils.DATE_FORMATTER);
            // The picker selects days as UTC midnight.
            selectedDateMillis = localDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        } catch (Exception e) {
            selectedDateMillis = MaterialDatePicker.todayInUtcMilliseconds();
        }

        final CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        // A forward validator from Long.MIN_VALUE accepts every date, leaving only the min/max
        // bounds to limit the choice.
        builder.setValidator(DateValidatorPointForward.from(Long.MIN_VALUE));
        builder.setStart(minTimeInMillis);
        builder.setEnd(maxTimeInMillis);
        final CalendarConstraints constraints = builder.build();

        // build() opens the calendar at the selected month if it is in range, else at today, else
        // at the range start.
        final MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder.datePicker()
                .setSelection(selectedDateMillis)
                .setCalendarConstraints(constraints)
                .setTitleText(titleText)
                .build();

        // Listeners are registered before the dialog is shown so that no button press is missed.
        final EditTextHolder state = new EditTextHolder(targetEditText);
        datePicker.addOnPositiveButtonClickListener(state);
        final DismissResetListener dismissListener = new DismissResetListener(this, 0);
        datePicker.addOnDismissListener(dismissListener);
        datePicker.show(fragmentManager, "datePicker");
    }

    /**
     * Shows the Time Picker, starting at the time given as text.
     */
    public void showTimePicker(CharSequence currentText, String titleText,
                               Consumer<String> callback, boolean is24Hour) {

        // Shares the open-picker flag with the date picker, so only one picker of either kind is
        // open at a time.
        if (pickerShown) return;
        pickerShown = true;

        // The is24Hour flag picks the HMS formatter and otherwise the HM formatter. The same
        // choice is made when formatting the result.
        final DateTimeFormatter formatter = is24Hour ? AppUtils.TIME_FORMATTER_HMS : AppUtils.TIME_FORMATTER_HM;
        LocalTime initialTime;
        try {
            // Only parse errors are caught; unparseable text starts the picker at the current
            // time.
            initialTime = LocalTime.parse(currentText, formatter);
        } catch (DateTimeParseException e) {
            initialTime = LocalTime.now();
        }

        final int initHour = initialTime.getHour();
        final int initMinute = initialTime.getMinute();
        // A 12-hour clock; the hour of day decides AM or PM, so 15 shows 3 PM. Seconds from the
        // parsed time are dropped.
        final MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(initHour)
                .setMinute(initMinute);
        if (titleText != null) {
            builder.setTitleText(titleText);
        }
        final MaterialTimePicker timePicker = builder.build();

        final TimeOkListener listener = new TimeOkListener(timePicker, is24Hour, callback);

        timePicker.addOnPositiveButtonClickListener(listener);

        final DismissResetListener dismissListener = new DismissResetListener(this, 1);

        timePicker.addOnDismissListener(dismissListener);
        timePicker.show(fragmentManager, "timePicker");
    }
}
