/*
 * Adapts the image picker's result to BillingAdsHost, which holds the handling logic.
 */
package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.billing.BillingAdsHost;

/**
 * The activity-result callback of the countdown screen's image picker; BillingAdsHost.onResult
 * reads the result.
 */
public final class ResultCallback extends BillingAdsHost implements ActivityResultCallback<ActivityResult> {

    public ResultCallback(Object host) {
        super(host);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // All the work is in the inherited onResult; this method only forwards to it.
        onResult(result);
    }
}
