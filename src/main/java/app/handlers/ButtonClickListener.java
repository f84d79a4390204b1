/*
 * Routes clicks on the birthday countdown screen by action code: close the screen, submit the
 * date, open the date picker, or capture and share the screen.
 */
package app.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrirel.agecalculator.BirthdayCountdownActivity;
import com.fenrirel.agecalculator.DisplayActivity;
import com.fenrirel.agecalculator.R;

public final class ButtonClickListener implements View.OnClickListener {

    public final int action;
    public final BirthdayCountdownActivity activity;

    public ButtonClickListener(BirthdayCountdownActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BirthdayCountdownActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.submitBirthDate();
                break;
            case 2:
                PickerLauncher dialogManager3 = activity.pickerLauncher;
                EditText dateInput2 = (EditText) activity.binding.dateInput;
                String dialogTitle2 = activity.getString(R.string.date_pick_message);
                // The picker gets AppUtils.minDateMillis() and the current time, which is read
                // again at each click.
                dialogManager3.showDatePicker(dateInput2, dialogTitle2, AppUtils.minDateMillis(), System.currentTimeMillis());
                break;
            default:
                ((ImageView) activity.binding.shareButton).setVisibility(View.INVISIBLE);

                // The share button is hidden before the capture is posted, so it is absent from
                // the copied pixels, and ImagePickCallback.accept shows it again. Premium users
                // and first-time users skip the ad entirely.
                if (DisplayActivity.ageForeverUser || DisplayActivity.firstTime) {
                    ((ConstraintLayout) activity.binding.rootLayout).post(new ScreenTaskRunnable(activity, 2));
                    break;
                } else {
                    AdLoader adManager = activity.adManager;

                    // When isLoading is true, the ad is shown and ImagePickCallback becomes the
                    // load listener, whose refresh() posts the capture after 50 ms. Otherwise the
                    // capture is posted directly.
                    if (adManager.isLoading) {
                        adManager.show();
                        activity.adManager.loadListener = new ImagePickCallback(activity);
                    } else {
                        ((ConstraintLayout) activity.binding.rootLayout).post(new ScreenTaskRunnable(activity, 2));
                    }
                    break;
                }


        }

    }
}
