/*
 * Handles the confirm click of a MaterialTimePicker. It reads the hour and minute from the dialog,
 * builds a LocalTime and passes that time to the callback as formatted text.
 */
package app.handlers;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.time.LocalTime;
import java.util.function.Consumer;

public final class TimeOkListener implements View.OnClickListener {
    public final MaterialTimePicker dialog;
    public final boolean is24Hour;
    public final Consumer<String> callback;

    public TimeOkListener(MaterialTimePicker dialog, boolean is24Hour, Consumer<String> callback) {
        this.dialog = dialog;
        this.is24Hour = is24Hour;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View v) {
        // getHour() is the hour of day, 0–23. Seconds and nanos of the result are always zero.
        final LocalTime result = LocalTime.of(dialog.getHour(), dialog.getMinute());

        // is24Hour selects TIME_FORMATTER_HMS, else TIME_FORMATTER_HM. These are the formatters
        // that PickerLauncher.showTimePicker parses with for the same flag, so the text can seed
        // the next picker's start time.
        if (is24Hour) {
            callback.accept(result.format(AppUtils.TIME_FORMATTER_HMS));
        } else {
            callback.accept(result.format(AppUtils.TIME_FORMATTER_HM));
        }
    }
}
