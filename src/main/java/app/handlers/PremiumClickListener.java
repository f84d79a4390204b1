/*
 * Routes clicks on the premium screen by a fixed action code: 0 closes the screen, 1 opens a
 * support page in a browser, and any other code handles the upgrade button. For premium users each
 * upgrade press increments the activity's selectedIndex and picks a message schedule.
 * PremiumDelayedTask objects posted on Handlers later show follow-up cards and turn the button
 * back on. For other users it builds a product query and passes it to the shared billing client,
 * with a ProductDetailsListener to receive the result. The press counter lives on the activity, so
 * it carries across listener instances.
 */
package app.handlers;

import android.os.Handler;
import android.view.View;
import android.widget.Button;

import app.billing.BillingAdsHost;
import app.listeners.ProductDetailsListener;

import billingapi.ProductQueryParams;

import com.google.android.gms.internal.ads.Os;
import com.fenrirel.agecalculator.DisplayActivity;
import com.fenrirel.agecalculator.PremiumActivity;
import com.fenrirel.agecalculator.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Random;

/**
 * Handles click events for buttons in {@link PremiumActivity}, such as close button,
 * support link and Upgrade button. Implements
 * {@link View.OnClickListener} to respond to user interactions in the premium screen.
 */
public final class PremiumClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0 and 1 takes the upgrade path.
     */
    public final int action;
    public final PremiumActivity activity;

    public PremiumClickListener(PremiumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PremiumActivity activity = this.activity;
        switch (action) {
            case 0:
                // Close button clicked, finish the premium screen
                activity.finish();
                break;
            case 1:
                // Open developer support page in a browser
                AppUtils.openUrl(
                        activity,
                        "https://developer.example/support",
                        activity.getString(R.string.no_browser_message)
                );
                break;
            default:
                // Upgrade button clicked
                if (DisplayActivity.ageForeverUser) {
                    /// If premium is already active, show fun messages with delays
                    activity.selectedIndex++;

                    Button upgradeButton = activity.binding.purchaseButton;
                    // The button is disabled before any message so further taps are blocked while
                    // a schedule runs; every branch except the final exit posts a task that
                    // enables it again.
                    upgradeButton.setEnabled(false);

                    // selectedIndex is incremented before this switch, so the first press sees 1;
                    // presses 7, 13 and 18 get their own sequences, and the others get a random
                    // joke until the count reaches 24.
                    switch (activity.selectedIndex) {
                        case 7: {
                            // Show a funny prank message after 2 seconds
                            AppUtils.showCardToast(
                                    activity,
                                    activity.getString(R.string.premium_prank1)
                            );
                            new Handler().postDelayed(
                                    new PremiumDelayedTask(activity, 1),
                                    2000
                            );
                            break;
                        }
                        case 13: {
                            // Show multiple prank messages with staggered timing
                            upgradeButton.setEnabled(false);
                            AppUtils.showCardToast(
                                    activity,
                                    activity.getString(R.string.premium_prank4)
                            );
                            // Timeline for the 13th press: prank6 at 2 s, prank7 at 4 s, prank8 at
                            // 6 s (step 6 falls to PremiumDelayedTask's default branch), then at
                            // 8.5 s step 0 re-enables the button and shows the upgrade message.
                            new Handler().postDelayed(new PremiumDelayedTask(activity, 4), 2000);
                            new Handler().postDelayed(new PremiumDelayedTask(activity, 5), 4000);
                            new Handler().postDelayed(new PremiumDelayedTask(activity, 6), 6000);
                            new Handler().postDelayed(new PremiumDelayedTask(activity, 0), 8500);
                            break;
                        }
                        case 18: {
                            AppUtils.showCardToast(
                                    activity,
                                    activity.getString(R.string.premium_prank2)
                            );
                            new Handler().postDelayed(
                                    new PremiumDelayedTask(activity, 2),
                                    2000
                            );
                            break;
                        }
                        default:
                            // From the 24th press on, no joke is shown; finishAffinity closes this
                            // activity and those below it in the task that share its affinity.
                            if (activity.selectedIndex >= 24) {
                                // Exit the app after a final prank message
                                AppUtils.showLongToast(
                                        activity,
                                        activity.getString(R.string.premium_prank5)
                                );
                                activity.finishAffinity();
                            } else {
                                // Show a random funny message and reset the button
                                String[] jokes = activity.getResources().getStringArray(
                                        R.array.premium_jokes
                                );
                                // nextInt(jokes.length) gives an index from 0 to length - 1, for
                                // example 0 to 4 for five jokes; an empty premium_jokes array
                                // makes nextInt throw IllegalArgumentException.
                                String randomJoke = jokes[new Random().nextInt(jokes.length)];
                                AppUtils.showCardToast(activity, randomJoke);
                                // Step 3 only re-enables the button, two seconds after the joke
                                // card.
                                new Handler().postDelayed(
                                        new PremiumDelayedTask(activity, 3),
                                        2000
                                );
                            }
                            break;
                    }
                } else {
                    // If not premium, query the premium product through the billing client
                    if (activity.isConnected) {
                        // Only reached when activity.isConnected is true; paramsBuilder collects
                        // the product list, and a second ProductQueryParams built from it is the
                        // one sent.
                        ProductQueryParams paramsBuilder = new ProductQueryParams();
                        Os productBuilder = new Os();
                        productBuilder.k = "forever_age_calculator_premium";
                        productBuilder.l = "inapp";
                        // The object returned by e() must be non-null and becomes the only entry
                        // of a one-element list, which is wrapped as unmodifiable before it is
                        // set.
                        Object product = productBuilder.e();
                        ArrayList productList = new ArrayList<>(1);
                        Objects.requireNonNull(product);
                        productList.add(product);
                        paramsBuilder.setProductList(Collections.unmodifiableList(productList));
                        // The list is checked before the final parameters are copied from the
                        // builder.
                        if (paramsBuilder.productList == null) {
                            throw new IllegalArgumentException("Product list must be set to a non empty list.");
                        }
                        ProductQueryParams productDetailsParams = new ProductQueryParams(paramsBuilder);

                        // Uses the static billingClient held by BillingAdsHost;
                        // ProductDetailsListener with mode 4 receives the product details.
                        BillingAdsHost.billingClient.queryProductDetails(
                                productDetailsParams,
                                new ProductDetailsListener(activity, 4)
                        );
                    } else {
                        // Billing not connected, show error message
                        AppUtils.showShortToast(
                                activity,
                                activity.getString(R.string.billing_error)
                        );
                    }
                }
                break;
        }
    }
}
