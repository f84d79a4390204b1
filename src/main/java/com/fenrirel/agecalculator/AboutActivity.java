/*
 * Builds the about screen by inflating a layout, checking that each expected child view exists,
 * and wrapping the kept views in an AboutBinding before showing it. The labelled lookup block is a
 * chain of presence checks: each step writes its ID into id before searching, so a failed check
 * leaves id naming the missing view for the exception at the end. After the content is set, it
 * calls AppUtils.verifyInstall, hides cards according to static flags on DisplayActivity, and
 * attaches click and long-click listeners distinguished by an integer argument. The same flags
 * decide whether the ad card is hidden, or shown with a BackgroundTask and an AboutTask started on
 * a thread pool.
 */
package com.fenrirel.agecalculator;

import tasks.BackgroundTask;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.AppUtils;
import app.handlers.AboutTask;
import app.handlers.AboutClickListener;
import app.handlers.AboutLongClickListener;

import java.util.concurrent.Executors;

import databinding.AboutBinding;

public class AboutActivity extends AppCompatActivity {

    /**
     * Passed as the second argument to the AboutTask started in onCreate.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Built around binding.adCard in onCreate; null until then.
     */
    public BackgroundTask cardUpdater;
    /**
     * Assigned only after every lookup succeeds; its fields are then used for listener wiring and
     * visibility changes.
     */
    public AboutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; it is attached to the window only by setContentView further
        // down.
        View root = getLayoutInflater().inflate(2131492892, null, false);
        // Updated before each lookup, so after a break it still holds the ID of the view that was
        // not found.
        int id;
        // Every view of the layout must be present; the first missing one ends in the exception below.
        lookup:
        {
            // Example: if the lookup at this first ID returns null, break exits with id still
            // equal to this value, and the exception reports its resource name.
            id = 2131296354;
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(root, id);
            if (backButton == null) break lookup;
            id = 2131296415;
            // Views checked only for presence are not passed to the binding.
            if (ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = 2131296432;
            CardView adCard = (CardView) ViewFinder.findChildViewById(root, id);
            if (adCard == null) break lookup;
            id = 2131296482;
            View firstLine = ViewFinder.findChildViewById(root, id);
            if (firstLine == null) break lookup;
            id = 2131296564;
            if (ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = 2131296565;
            if (ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = 2131296566;
            TextView shareText = (TextView) ViewFinder.findChildViewById(root, id);
            if (shareText == null) break lookup;
            id = 2131296572;
            ImageView rateIcon = (ImageView) ViewFinder.findChildViewById(root, id);
            if (rateIcon == null) break lookup;
            id = 2131296608;
            CardView firstCard = (CardView) ViewFinder.findChildViewById(root, id);
            if (firstCard == null) break lookup;
            id = 2131296609;
            View secondLine = ViewFinder.findChildViewById(root, id);
            if (secondLine == null) break lookup;
            id = 2131296610;
            if (ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = 2131296611;
            View thirdLine = ViewFinder.findChildViewById(root, id);
            if (thirdLine == null) break lookup;
            id = 2131296614;
            ImageView relyIcon = (ImageView) ViewFinder.findChildViewById(root, id);
            if (relyIcon == null) break lookup;
            id = 2131296809;
            if (ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = 2131296810;
            if (ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = 2131296811;
            TextView moreAppsText = (TextView) ViewFinder.findChildViewById(root, id);
            if (moreAppsText == null) break lookup;
            id = 2131296817;
            if (ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = 2131296818;
            if (ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = 2131296872;
            if (ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = 2131296916;
            CardView secondCard = (CardView) ViewFinder.findChildViewById(root, id);
            if (secondCard == null) break lookup;
            id = 2131296917;
            View fourthLine = ViewFinder.findChildViewById(root, id);
            if (fourthLine == null) break lookup;
            id = 2131296918;
            if (ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = 2131296919;
            View fifthLine = ViewFinder.findChildViewById(root, id);
            if (fifthLine == null) break lookup;
            id = 2131296964;
            if (ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = 2131296969;
            if (ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = 2131296970;
            if (ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = 2131296972;
            if (ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = 2131297066;
            CardView thirdCard = (CardView) ViewFinder.findChildViewById(root, id);
            if (thirdCard == null) break lookup;
            id = 2131297067;
            if (ViewFinder.findChildViewById(root, id) == null) break lookup;
            id = 2131297068;
            View sixthLine = ViewFinder.findChildViewById(root, id);
            if (sixthLine == null) break lookup;
            id = 2131297069;
            View seventhLine = ViewFinder.findChildViewById(root, id);
            if (seventhLine == null) break lookup;

            // The cast assumes the inflated root is a ConstraintLayout; any other root type would
            // throw ClassCastException here instead of the missing-view exception.
            ConstraintLayout layout = (ConstraintLayout) root;
            // Arguments are positional; swapping two views of the same type still compiles but
            // gives the binding a different view.
            binding = new AboutBinding(layout, backButton, adCard, firstLine, shareText,
                    rateIcon, firstCard, secondLine, thirdLine, relyIcon,
                    moreAppsText, secondCard, fourthLine, fifthLine, thirdCard,
                    sixthLine, seventhLine);
            // The content is set before verifyInstall and the listener wiring, so the views are
            // attached to the window when those run.
            setContentView(layout);
            AppUtils.verifyInstall(this, "FROM_MAIN_JJ_ACTIVITY_AGE");
            // These three cards are hidden on ageForeverUser alone, whereas firstTime only affects
            // adCard below.
            if (DisplayActivity.ageForeverUser) AppUtils
                    .setVisibilityAll(View.GONE,
                            binding.firstCard,
                            binding.thirdCard,
                            binding.secondCard);
            // One listener class serves five views; the index passed with this activity is what
            // tells their clicks apart.
            binding.backButton.setOnClickListener(new AboutClickListener(this, 0));
            binding.rateIcon.setOnClickListener(new AboutClickListener(this, 1));
            binding.shareText.setOnClickListener(new AboutClickListener(this, 2));
            binding.moreAppsText.setOnClickListener(new AboutClickListener(this, 3));
            binding.relyIcon.setOnClickListener(new AboutClickListener(this, 4));
            // Long-click indices form their own range starting at 0, so rateIcon has click index 1
            // but long-click index 0.
            binding.rateIcon.setOnLongClickListener(new AboutLongClickListener(this, 0));
            binding.relyIcon.setOnLongClickListener(new AboutLongClickListener(this, 1));
            // binding.adCard stays hidden for ageForeverUser or firstTime, and only the other
            // branch starts background work, so cardUpdater stays null in that case.
            if (DisplayActivity.ageForeverUser || DisplayActivity.firstTime) {
                binding.adCard.setVisibility(View.GONE);
            }
            else {
                binding.adCard.setVisibility(View.VISIBLE);
                // The 19 is handed to BackgroundTask as given, together with the ad card it works
                // on.
                cardUpdater = new BackgroundTask(19, this, binding.adCard);
                // AboutTask runs on a new cached thread pool, and onCreate returns without waiting
                // for it.
                Executors.newCachedThreadPool().execute(new AboutTask(this, DEFAULT_CODE));
            }
            // Returning here skips the throw, which is reached only through a break out of lookup.
            return;
        }
        // getResourceName turns the ID left by the failed step into a readable resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
