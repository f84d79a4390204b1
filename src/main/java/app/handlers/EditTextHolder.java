package app.handlers;

import android.widget.EditText;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * A container for an EditText that needs to be accessed from inner or anonymous contexts.
 */
public final class EditTextHolder implements MaterialPickerOnPositiveButtonClickListener<Long> {
    /**
     * The reference is final, so a holder always points at the EditText it was built with.
     */
    public final EditText input;

    public EditTextHolder(EditText input) {
        this.input = input;
    }

    /**
     * Writes the confirmed day, which the picker gives as UTC midnight, as dd/MM/yyyy.
     */
    @Override
    public void onPositiveButtonClick(Long selection) {
        input.setText(Instant.ofEpochMilli(selection).atOffset(ZoneOffset.UTC).toLocalDate().format(AppUtils.DATE_FORMATTER));
    }
}
