/*
 * Builds the wishes screen. It inflates a layout, checks that each required child view exists,
 * wraps the views in a CardBinding and makes the layout the content view. It then fills the wishes
 * list with text-and-image pairs and posts a WishesTask with INITIAL_VALUE to the main thread
 * after 50 ms. When neither DisplayActivity.ageForeverUser nor DisplayActivity.firstTime is set,
 * it shows the ad card, creates the AdLoader and BackgroundTask, and runs a second WishesTask on a
 * background thread. Otherwise the card is removed from layout, and onDestroy releases bannerAd
 * only if it was created.
 */
package com.fenrirel.agecalculator;

import tasks.BackgroundTask;

import views.ViewFinder;

import listeners.ActivityClickListener;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.AppUtils;
import app.handlers.WishesTask;
import app.handlers.LabeledValue;
import app.handlers.AdLoader;

import databinding.CardBinding;

import java.util.ArrayList;
import java.util.concurrent.Executors;

public class WishesActivity extends AppCompatActivity {

    public static final int INITIAL_VALUE = 0;
    /**
     * Set once in onCreate before any listener or task is created, so code reached from those
     * listeners and tasks can read the views through it.
     */
    public CardBinding binding;
    /**
     * Stays null when the ad branch in onCreate is skipped; onDestroy checks for that.
     */
    public BackgroundTask bannerAd;
    /**
     * Raw list whose entries are all LabeledValue objects, filled in onCreate before either
     * WishesTask is scheduled.
     */
    public ArrayList wishes;

    /**
     * Assigned only in the ad branch of onCreate, so it is null whenever either DisplayActivity
     * flag is set.
     */
    public AdLoader adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, because the root itself becomes the
        // content view; it must be a ConstraintLayout or the cast below throws ClassCastException.
        View root = getLayoutInflater().inflate(2131492907, null, false);
        // missingId always holds the ID of the view about to be looked up, so the exception at the
        // end names the first one that was absent.
        int missingId = 2131296354;
        ImageView backButton = (ImageView) ViewFinder.findChildViewById(root, 2131296354);
        if (backButton != null) {
            missingId = 2131296432;
            CardView adCard = (CardView) ViewFinder.findChildViewById(root, 2131296432);
            if (adCard != null) {
                missingId = 2131296572;
                ImageView titleIcon = (ImageView) ViewFinder.findChildViewById(root, 2131296572);
                if (titleIcon != null) {
                    missingId = 2131296602;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(root, 2131296602);
                    if (titleText != null) {
                        missingId = 2131296604;
                        TextView subtitleText = (TextView) ViewFinder.findChildViewById(root, 2131296604);
                        if (subtitleText != null) {
                            missingId = 2131296970;
                            // This view must exist, but it is not kept in the binding.
                            if ((TextView) ViewFinder.findChildViewById(root, 2131296970) != null) {
                                missingId = 2131297072;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, 2131297072);
                                if (recyclerView != null) {
                                    ConstraintLayout layout = (ConstraintLayout) root;
                                    CardBinding cardBinding = new CardBinding();
                                    cardBinding.backButton = backButton;
                                    cardBinding.adCard = adCard;
                                    cardBinding.titleIcon = titleIcon;
                                    cardBinding.titleText = titleText;
                                    cardBinding.subtitleText = subtitleText;
                                    cardBinding.recyclerView = recyclerView;
                                    binding = cardBinding;
                                    setContentView(layout);
                                    AppUtils.verifyInstall(this, "FROM_MAIN_JJ_ACTIVITY_AGE");

                                    // INVISIBLE hides the title icon and both texts but keeps
                                    // their space in the layout, unlike GONE.
                                    AppUtils.setVisibilityAll(View.INVISIBLE, (ImageView) binding.titleIcon,
                                            (TextView) binding.subtitleText, (TextView) binding.titleText);

                                    // Back button click listener.
                                    ((ImageView) binding.backButton).setOnClickListener(new ActivityClickListener(this, 5));

                                    // Wishes paired with their image resources.
                                    wishes = new ArrayList<>();
                                    // Each entry pairs the text of a string resource with a
                                    // drawable ID, and the list keeps them in the order they are
                                    // added here, 21 in all.
                                    wishes.add(new LabeledValue(getString(2131886276), 2131231332));
                                    wishes.add(new LabeledValue(getString(2131886395), 2131231340));
                                    wishes.add(new LabeledValue(getString(2131886563), 2131231341));
                                    wishes.add(new LabeledValue(getString(2131886160), 2131231328));
                                    wishes.add(new LabeledValue(getString(2131886567), 2131231342));
                                    wishes.add(new LabeledValue(getString(2131886212), 2131231331));
                                    wishes.add(new LabeledValue(getString(2131886640), 2131231345));
                                    wishes.add(new LabeledValue(getString(2131886312), 2131231339));
                                    wishes.add(new LabeledValue(getString(2131886288), 2131231334));
                                    wishes.add(new LabeledValue(getString(2131886158), 2131231327));
                                    wishes.add(new LabeledValue(getString(2131886291), 2131231336));
                                    wishes.add(new LabeledValue(getString(2131886292), 2131231337));
                                    wishes.add(new LabeledValue(getString(2131886293), 2131231338));
                                    wishes.add(new LabeledValue(getString(2131886290), 2131231335));
                                    wishes.add(new LabeledValue(getString(2131886618), 2131231344));
                                    wishes.add(new LabeledValue(getString(2131886144), 2131231325));
                                    wishes.add(new LabeledValue(getString(2131886209), 2131231330));
                                    wishes.add(new LabeledValue(getString(2131886285), 2131231333));
                                    wishes.add(new LabeledValue(getString(2131886181), 2131231329));
                                    wishes.add(new LabeledValue(getString(2131886581), 2131231343));
                                    wishes.add(new LabeledValue(getString(2131886150), 2131231326));

                                    // Run the first task after a short delay.
                                    Handler initDelay = new Handler();
                                    // A Handler built with no arguments uses the looper of the
                                    // calling thread, the main thread here, so this task runs on
                                    // the main thread at least 50 ms later, after onCreate has
                                    // returned.
                                    initDelay.postDelayed(new WishesTask(this, INITIAL_VALUE), 50);

                                    // The ad card is shown and ads are loaded only when neither DisplayActivity flag is set.
                                    if (!DisplayActivity.ageForeverUser && !DisplayActivity.firstTime) {
                                        ((CardView) binding.adCard).setVisibility(View.VISIBLE);
                                        adManager = new AdLoader(this);
                                        bannerAd = new BackgroundTask(19, this, (CardView) binding.adCard);
                                        // Each pass through onCreate creates a new cached thread
                                        // pool; this WishesTask runs off the main thread, after
                                        // adManager and bannerAd have been assigned.
                                        Executors.newCachedThreadPool().execute(new WishesTask(this, 1));
                                    } else {
                                        ((CardView) binding.adCard).setVisibility(View.GONE);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if backButton is found but adCard
        // is not, missingId was last set to the ad card's ID, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            // Cleanup runs only when the ad branch created bannerAd.
            AppUtils.cancelAndClear(bannerAd);
        }
    }
}
