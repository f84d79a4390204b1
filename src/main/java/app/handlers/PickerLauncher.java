package app.handlers;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.UtcDates;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeModel;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.TimeZone;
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
            // Any failure, including empty or badly formatted text, falls back to the value from
            // UtcDates.d().
            final LocalDate localDate = LocalDate.parse(text, AppUtils.DATE_FORMATTER);
            final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            // Calendar months are zero-based. The day is moved forward by one; lenient Calendar
            // rolls it over, so 31 Jan becomes 1 Feb. Milliseconds are not cleared by this set
            // call.
            calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth() + 1, 0, 0, 0);
            selectedDateMillis = calendar.getTimeInMillis();
        } catch (Exception e) {
            selectedDateMillis = UtcDates.d().getTimeInMillis();
        }

        final CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        // The later assignments to a and b replace these, so the min and max arguments always win.
        builder.a = CalendarConstraints.Builder.f;
        builder.b = CalendarConstraints.Builder.g;
        // A forward validator from Long.MIN_VALUE accepts every date, leaving only the min/max
        // bounds to limit the choice.
        builder.e = new DateValidatorPointForward(Long.MIN_VALUE);
        builder.a = minTimeInMillis;
        builder.b = maxTimeInMillis;
        // Built before the opening-month logic below, which reads and fills in fields of the
        // result.
        final CalendarConstraints constraints = builder.a();

        final SingleDateSelector selector = new SingleDateSelector();
        selector.k = UtcDates.a(selectedDateMillis);

        // Open the calendar at the selected month if it is in range, else at today, else at the range start.
        if (constraints.n == null) {
            final Month validator = constraints.l;
            Month current = constraints.k;
            if (!selector.b().isEmpty()) {
                final Month dateToCheck = Month.d((Long) selector.b().iterator().next());
                if (dateToCheck.b(current) < 0 || dateToCheck.b(validator) > 0) {
                    final Month todayUtc = new Month(UtcDates.d());
                    if (todayUtc.b(current) < 0 || todayUtc.b(validator) > 0) {
                        current = current;
                    } else {
                        current = todayUtc;
                    }
                } else {
                    current = dateToCheck;
                }
            } else {
                final Month todayUtc = new Month(UtcDates.d());
                if (todayUtc.b(current) < 0 || todayUtc.b(validator) > 0) {
                    current = current;
                } else {
                    current = todayUtc;
                }
            }
            constraints.n = current;
        }

        // All arguments go through the bundle, so every key must be filled in before the bundle is
        // attached.
        final MaterialDatePicker datePicker = new MaterialDatePicker<>();
        final Bundle bundle = new Bundle();
        bundle.putInt("OVERRIDE_THEME_RES_ID", 0);
        bundle.putParcelable("DATE_SELECTOR_KEY", selector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
        bundle.putParcelable("DAY_VIEW_DECORATOR_KEY", null);
        bundle.putInt("TITLE_TEXT_RES_ID_KEY", 2131886419);
        bundle.putCharSequence("TITLE_TEXT_KEY", titleText);
        bundle.putInt("INPUT_MODE_KEY", 0);
        bundle.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        bundle.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
        bundle.putInt("POSITIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
        bundle.putCharSequence("POSITIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
        bundle.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        bundle.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
        bundle.putInt("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
        bundle.putCharSequence("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
        datePicker.O(bundle);

        // Listeners are registered before the dialog is shown so that no button press is missed.
        final EditTextHolder state = new EditTextHolder(targetEditText);
        datePicker.t0.add(state);
        final DismissResetListener dismissListener = new DismissResetListener(this, 0);
        datePicker.w0.add(dismissListener);
        datePicker.S(fragmentManager, "datePicker");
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

        final TimeModel model = new TimeModel();
        model.e(0);
        model.q = 0;
        model.n = 0;

        final int initHour = initialTime.getHour();
        final int initMinute = initialTime.getMinute();
        // The hour decides this value: 0–11 gives 0 and 12–23 gives 1, so 15 gives 1. Seconds from
        // the parsed time are dropped.
        model.q = initHour < 12 ? 0 : 1;
        model.n = initHour;
        model.e(initMinute);

        final MaterialTimePicker timePicker = new MaterialTimePicker();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("TIME_PICKER_TIME_MODEL", model);
        bundle.putInt("TIME_PICKER_TITLE_RES", 0);
        if (titleText != null) {
            bundle.putCharSequence("TIME_PICKER_TITLE_TEXT", titleText);
        }
        bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
        bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
        bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
        timePicker.O(bundle);

        final TimeOkListener listener = new TimeOkListener(timePicker, is24Hour, callback);

        timePicker.t0.add(listener);

        final DismissResetListener dismissListener = new DismissResetListener(this, 1);

        timePicker.w0.add(dismissListener);
        timePicker.S(fragmentManager, "timePicker");
    }
}
