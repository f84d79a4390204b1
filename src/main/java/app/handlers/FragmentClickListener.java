/*
 * A click listener whose action code, fixed at construction, chooses the behaviour: run the
 * calculation, toggle the input block, open the date or time picker, share, save a favorite, or
 * open and close the floating button menu. Every branch works on the CalculatorFragment passed in,
 * reading its binding and public fields and writing its expanded flag back. Any code without its
 * own case, 6 included, lands in the menu branch.
 */
package app.handlers;

import android.animation.ObjectAnimator;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenrirel.agecalculator.DisplayActivity;
import com.fenrirel.agecalculator.R;
import layouts.DialogBinding;
import listeners.DismissClickListener;

public final class FragmentClickListener implements View.OnClickListener {

    public final int action;
    public final CalculatorFragment fragment;

    public FragmentClickListener(CalculatorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalculatorFragment f = this.fragment;
        switch (action) {

            case 0:
                f.onCalculate();
                break;

            case 1:
                // The flag is flipped first, and its new value chooses the animation: true
                // collapses the block, false expands it.
                boolean expand = !f.expanded;

                if (expand) {
                    AppUtils.collapseAndHide(f.binding.inputBlock, f.binding.expandIcon);
                } else {
                    AppUtils.expandView(f.binding.inputBlock, f.binding.expandIcon);
                }

                f.expanded = expand;
                break;

            case 2:
                // The selectable range runs from AppUtils.minDateMillis() up to the current
                // moment, so a future date cannot be picked; dateInput is passed as the target.
                f.datePickerLauncher.showDatePicker(f.binding.dateInput, f.getString(R.string.select_date), AppUtils.minDateMillis(), System.currentTimeMillis());
                break;

            case 3:
                // The current time text is passed in along with a TextSetter bound to timeInput.
                f.timePickerLauncher.showTimePicker(f.binding.timeInput.getText(), f.getString(R.string.select_time),
                        new TextSetter(f.binding.timeInput, 0), false);
                break;

            case 4:
                // onCreateView creates adManager under this same test, which keeps the dereference
                // below in step with it.
                if (!DisplayActivity.ageForeverUser && !DisplayActivity.firstTime) {

                    if (f.adManager.isLoading) {
                        f.adManager.show();
                        // On this path resetForm is not called directly; a UriCallbackHandler is
                        // installed as the loader's listener instead.
                        f.adManager.loadListener = new UriCallbackHandler(f);
                    } else {
                        f.resetForm();
                    }

                } else {
                    f.resetForm();
                }
                break;

            case 5:
                // Closes the FAB menu through action 6 before the database is read.
                f.binding.menuButton.performClick();
                // The helper is opened with version 1 and closed by try-with-resources when this
                // block ends.
                try (FavoritesDatabase dbHelper = new FavoritesDatabase(f.requireContext(), 1)) {
                    // Count current results
                    SQLiteDatabase favoriteStore = dbHelper.getWritableDatabase();
                    Cursor cursor = favoriteStore.rawQuery("SELECT * FROM favorite", null);
                    // Every row of favorite is fetched just to be counted; the cursor and database
                    // are closed before any dialog is built.
                    int count = cursor.getCount();
                    cursor.close();
                    favoriteStore.close();

                    // check if user has reached the maximum number of favorites
                    if (count >= 5 && !DisplayActivity.ageForeverUser) {
                        AppUtils.showCardToast(f.requireActivity(), f.getString(R.string.limit_faves));
                    } else {
                        // create dialog
                        DialogBinding dialogBinding = DialogBinding.inflate(LayoutInflater.from(f.requireContext()), f.binding.root);
                        BottomSheetDialog dialog = new BottomSheetDialog(f.requireContext());
                        dialog.setContentView((ConstraintLayout) dialogBinding.root);

                        // show the number of saved favorites
                        TextView countText = (TextView) dialogBinding.countText;
                        // Forever users get the faves_Forever format and everyone else gets
                        // faves_count; both formats receive the current count.
                        if (DisplayActivity.ageForeverUser) {
                            countText.setText(String.format(f.getString(R.string.faves_Forever), count));
                        } else {
                            countText.setText(String.format(f.getString(R.string.faves_count), count));
                        }

                        // save data to db
                        Button saveButton = (Button) dialogBinding.saveButton;
                        saveButton.setOnClickListener(new SaveFavoriteListener(f, dialogBinding, dbHelper, dialog));
                        Button cancelButton = (Button) dialogBinding.cancelButton;
                        cancelButton.setOnClickListener(new DismissClickListener(dialog, 4));
                        dialog.show();
                    }
                }

                break;

            default:
                // Whether shareButton is GONE serves as the menu's open or closed state;
                // VisibilityAnimatorListener sets it to VISIBLE when the opening animation starts
                // and to GONE when the closing one ends.
                if (f.binding.shareButton.getVisibility() == View.GONE) {
                    // expand FABs
                    f.binding.shareButton.animate()
                            .translationY(0)
                            .alpha(1f)
                            .setDuration(300)
                            .setListener(new VisibilityAnimatorListener(f, 0));

                    // Only the share button's animation carries the listener; favoriteButton uses
                    // the same 300 ms, so both finish together and are shown or hidden as a pair.
                    f.binding.favoriteButton.animate()
                            .translationY(0)
                            .alpha(1f)
                            .setDuration(300);

                    // rotate central button
                    ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(f.binding.menuButton, "rotation", 0f, 180f);
                    // Opening turns the menu button from 0 to 180 degrees, and closing turns it
                    // back from 180 to 0.
                    rotationAnim.setDuration(300);
                    rotationAnim.start();
                } else {
                    // collapse FABs
                    f.binding.shareButton.animate()
                            .translationY(f.binding.menuButton.getY() - f.binding.shareButton.getY())
                            .alpha(0f)
                            .setDuration(300)
                            .setListener(new VisibilityAnimatorListener(f, 1));

                    // Each offset is the vertical distance from that button to menuButton, so both
                    // slide onto the central button as they fade out.
                    f.binding.favoriteButton.animate()
                            .translationY(f.binding.menuButton.getY() - f.binding.favoriteButton.getY())
                            .alpha(0f)
                            .setDuration(300);

                    // rotate central button
                    ObjectAnimator rotationAnim1 = ObjectAnimator.ofFloat(f.binding.menuButton, "rotation", 180f, 0f);
                    rotationAnim1.setDuration(300);
                    rotationAnim1.start();
                }
                break;
        }
    }

}
