package app.handlers;

import android.view.View;

import com.fenrirel.agecalculator.QuotesActivity;

/**
 * Handles click events for buttons in {@link QuotesActivity}, such as
 * close button. Implements {@link View.OnClickListener} to respond to
 * user interactions in the quotes screen.
 */
public final class QuotesClickListener implements View.OnClickListener {

    /**
     * Action 0 closes the screen; any other value counts taps on the activity.
     */
    public final int action;
    public final QuotesActivity activity;

    public QuotesClickListener(QuotesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        QuotesActivity activity = this.activity;
        switch (action) {
            case 0:
                // Close button clicked, finish the quotes screen
                activity.finish();
                break;
            default:
                /* Show a toast after 7 interactions */
                activity.counter++;
                // The comparison is exact, so the message appears on the seventh tap only and not
                // on later ones.
                if (activity.counter == 7) {
                    String prankMessage = "Slapping someone is not a way to get attention, it's a way to get arrested.";
                    AppUtils.showCardToast(activity, prankMessage);
                }

                break;
        }
    }
}
