package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.fenrirel.agecalculator.R;
import com.fenrirel.agecalculator.TimeCounterActivity;

/**
 * Listener for all click actions in {@link TimeCounterActivity}.
 *
 * <p>Handles closing the activity, calculating differences, picking
 * start/end times, and swapping values.</p>
 */
public final class TimeCounterClickListener implements View.OnClickListener {

    /**
     * Action 0 closes, 1 calculates, 2 and 3 pick the start and end times, and any other value
     * swaps the two inputs.
     */
    public final int action;
    public final TimeCounterActivity activity;

    /**
     * Constructs a new listener for a specific click action.
     *
     * @param activity the {@link TimeCounterActivity} instance
     * @param action the click action code (CloseButton, CalculateBtn, etc.)
     */
    public TimeCounterClickListener(TimeCounterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Handles clicks based on the stored action type.
     *
     * @param view the clicked view
     */
    @Override
    public void onClick(View view) {
        TimeCounterActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish(); // Close the activity
                break;
            case 1:
                activity.calculateDifference(); // Trigger calculation
                break;
            // The current text is passed so the picker opens from the value already entered.
            case 2:
                // Show time picker for start time
                activity.pickerLauncher.showTimePicker(
                        activity.binding.startTimeInput.getText(), // current input
                        activity.getString(R.string.start_time),
                        new TextSetter(activity.binding.startTimeInput, 0),
                        false
                );
                break;
            case 3:
                // Show time picker for end time
                activity.pickerLauncher.showTimePicker(
                        activity.binding.endTimeInput.getText(), // current input
                        activity.getString(R.string.end_time),
                        new TextSetter(activity.binding.endTimeInput, 0),
                        false
                );
                break;
            // The arrow's rotation toggles between 0 and 180 degrees as an absolute target, so
            // successive taps alternate direction. The ViewPropertyAnimator starts on its own
            // without start().
            default:
                // Both texts are read before either is written, otherwise the second setText would
                // copy the already swapped value.
                String start = activity.binding.startTimeInput.getText().toString();
                String end = activity.binding.endTimeInput.getText().toString();
                activity.binding.startTimeInput.setText(end); // Set start as end
                activity.binding.endTimeInput.setText(start); // Set end as start

                // Update rotation for arrow animation
                activity.offset = (activity.offset == 0) ? 180 : 0;

                // Rotate the arrow image smoothly
                ((ImageView) activity.binding.helpButton).animate()
                        .rotation(activity.offset)
                        .setDuration(500) // 500 ms animation
                        .setInterpolator(
                                new android.view.animation.OvershootInterpolator()
                        );
                break;
        }
    }
}
