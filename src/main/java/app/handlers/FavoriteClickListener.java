/*
 * Handles both buttons on a favourite card, with the action chosen by mode. In mode 0, text is the
 * saved date and data is the saved time: it fills the calculator's fields, runs the calculation
 * and selects the home tab. In any other mode, text is the row id and data is the card's binding,
 * and it asks for confirmation before FavoriteDeleteListener removes them.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.fenrirel.agecalculator.MainActivity;
import com.fenrirel.agecalculator.R;

import databinding.TextContentBinding;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int mode;
    public final FavoritesFragment fragment;
    public final Object data;
    public final String text;

    public FavoriteClickListener(FavoritesFragment favoritesFragment, String str, Object obj, int i) {
        this.mode = i;
        this.fragment = favoritesFragment;
        this.text = str;
        this.data = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Load the saved date and time into the calculator and switch to its tab
                FavoritesFragment favoritesFragment = this.fragment;
                CalculatorFragment calculatorFragment = favoritesFragment.homeFragment;
                calculatorFragment.binding.dateInput.setText(this.text);
                calculatorFragment.binding.timeInput.setText((String) this.data);
                // The fields are filled before onCalculate so that the calculation reads the
                // favourite's values rather than whatever was typed before.
                calculatorFragment.onCalculate();
                MainActivity mainActivity = (MainActivity) favoritesFragment.requireActivity();
                mainActivity.applySecureFlag(0);
                mainActivity.binding.navigation.setSelectedItemId(R.id.itemHome);
                return;
            default:
                FavoritesFragment favoritesFragment2 = this.fragment;
                favoritesFragment2.getClass();
                AlertDialog create = new AlertDialog.Builder(favoritesFragment2.requireActivity())
                        .setMessage(2131886221)
                        .setPositiveButton(2131886645, new FavoriteDeleteListener(favoritesFragment2, this.text, (TextContentBinding) this.data))
                        .setNegativeButton(2131886472, (DialogInterface.OnClickListener) null)
                        .show();
                // AlertDialog.getButton returns the buttons only after the dialog is shown, so the
                // all-caps change has to come after show().
                create.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
                create.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
                return;
        }
    }
}
