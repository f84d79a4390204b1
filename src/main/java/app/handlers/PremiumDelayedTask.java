/*
 * Runs one scheduled step on the premium screen, chosen by step. Steps 0 to 3 re-enable the
 * purchase button, and step 0 also shows the upgrade message, while 4, 5 and any other value show
 * one prank card each. PremiumClickListener posts these on Handlers to pace its message sequences.
 */
package app.handlers;

import com.fenrirel.agecalculator.PremiumActivity;
import com.fenrirel.agecalculator.R;

/**
 * A Delayed Task class which executes a Task Operation on
 * Calling {@link PremiumActivity}.
 */
public final class PremiumDelayedTask implements Runnable {

    public final int step;
    public final PremiumActivity activity;

    public PremiumDelayedTask(PremiumActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public void run() {
        PremiumActivity activity = this.activity;
        switch (step) {
            // Step 0 is posted last in the 13th-press sequence, so it both ends the lockout and
            // shows the closing upgrade message.
            case 0:
                // Enable upgrade button again
                activity.binding.purchaseButton.setEnabled(true);

                // Show the upgrade message
                AppUtils.showCardToast(
                        activity,
                        activity.getString(R.string.premium_upgrade_message)
                );
                break;
            case 1:
                activity.binding.purchaseButton.setEnabled(true);
                break;
            case 2:
                // Re-enable upgrade button
                activity.binding.purchaseButton.setEnabled(true);
                break;
            case 3:
                // Re-enable upgrade button
                activity.binding.purchaseButton.setEnabled(true);
                break;
            case 4:
                // Cards go through AppUtils.showCardToast, which inflates toast_layout and throws
                // if cardToastText is missing.
                AppUtils.showCardToast(
                        activity,
                        activity.getString(R.string.premium_prank6)
                );
                break;
            case 5:
                AppUtils.showCardToast(
                        activity,
                        activity.getString(R.string.premium_prank7)
                );
                break;
            // Step 6 from the 13th-press sequence lands here and shows prank8.
            default:
                AppUtils.showCardToast(
                        activity,
                        activity.getString(R.string.premium_prank8)
                );
                break;
        }
    }
}
