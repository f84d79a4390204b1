/*
 * Saves the calculator's current date and time as a named favourite when the bottom sheet's save
 * button is clicked. The name is the dialog's text field, trimmed. An empty name shows a toast and
 * leaves the dialog open. Otherwise one row with name, date and time is inserted into the favorite
 * table, a toast reports success or failure, and the dialog is dismissed in either case.
 */
package app.handlers;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import layouts.DialogBinding;

public final class SaveFavoriteListener implements View.OnClickListener {
    public final CalculatorFragment fragment;
    public final DialogBinding binding;
    public final FavoritesDatabase database;
    public final BottomSheetDialog dialog;

    public SaveFavoriteListener(CalculatorFragment calculatorFragment, DialogBinding dialogBinding, FavoritesDatabase helper, BottomSheetDialog favoriteDialog) {
        this.fragment = calculatorFragment;
        this.binding = dialogBinding;
        this.database = helper;
        this.dialog = favoriteDialog;
    }

    @Override
    public final void onClick(View view) {
        CalculatorFragment calculatorFragment = this.fragment;
        calculatorFragment.getClass();
        Editable text = ((TextInputEditText) this.binding.secondary).getText();
        // requireNonNull fails at once if the field has no text object, before trim is reached.
        Objects.requireNonNull(text);
        String trim = text.toString().trim();
        if (trim.isEmpty()) {
            AppUtils.showShortToast(calculatorFragment.requireContext(), calculatorFragment.getString(2131886236));
            return;
        }
        // dateText and timeText are read at click time, so the saved values are whatever the
        // fragment holds when the button is pressed.
        String str = calculatorFragment.dateText;
        String str2 = calculatorFragment.timeText;
        SQLiteDatabase writableDatabase = this.database.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", trim);
        contentValues.put("date", str);
        contentValues.put("time", str2);
        // SQLiteDatabase.insert returns -1 on failure, and that value selects the failure message.
        if (writableDatabase.insert("favorite", null, contentValues) != -1) {
            AppUtils.showShortToast(calculatorFragment.requireContext(), calculatorFragment.getString(2131886128));
        } else {
            AppUtils.showShortToast(calculatorFragment.requireContext(), calculatorFragment.getString(2131886272));
        }
        this.dialog.dismiss();
    }
}
