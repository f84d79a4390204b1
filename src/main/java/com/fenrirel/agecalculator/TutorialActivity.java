/*
 * Displays an inflated layout whose only live controls are the back button, a promo card and a
 * conditional ad card. onCreate checks that every expected child exists through requireView, but
 * keeps only the back button, ad card, four dividers, focus view and promo card in a
 * TutorialBinding. The promo card is hidden when DisplayActivity.ageForeverUser is set. The
 * adContainer card, with a BackgroundTask kept in adHelper and a TutorialTask with code 0, is set
 * up only when neither that flag nor DisplayActivity.firstTime is set. onDestroy releases adHelper
 * when it exists.
 */
package com.fenrirel.agecalculator;

import tasks.BackgroundTask;

import views.ViewFinder;

import tutorial.TutorialBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.AppUtils;
import app.handlers.TutorialClickListener;
import app.handlers.TutorialTask;

import java.util.concurrent.Executors;

public class TutorialActivity extends AppCompatActivity {
    public static final int NONE = 0;
    public TutorialBinding binding;
    public BackgroundTask adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent, so its root is returned directly and cast to
        // ConstraintLayout below.
        View view = getLayoutInflater().inflate(2131492906, null, false);
        ImageView backButton = requireView(view, 2131296354, ImageView.class);
        // Discarded lookups like this one still throw in onCreate if the layout lacks the view or
        // it has another type.
        requireView(view, 2131296420, CardView.class);
        requireView(view, 2131296424, ImageView.class);
        requireView(view, 2131296425, ImageView.class);
        requireView(view, 2131296426, TextView.class);
        requireView(view, 2131296427, TextView.class);
        CardView adContainer = requireView(view, 2131296432, CardView.class);
        // The four divider views are kept in the binding although onCreate itself does nothing
        // further with them.
        View firstDivider = requireView(view, 2131296483, View.class);
        View secondDivider = requireView(view, 2131296484, View.class);
        View focusView = requireView(view, 2131296495, View.class);
        requireView(view, 2131296503, FloatingActionButton.class);
        requireView(view, 2131296504, FloatingActionButton.class);
        requireView(view, 2131296505, TextView.class);
        requireView(view, 2131296506, TextView.class);
        requireView(view, 2131296514, TextView.class);
        requireView(view, 2131296558, FloatingActionButton.class);
        requireView(view, 2131296559, FloatingActionButton.class);
        requireView(view, 2131296560, TextView.class);
        requireView(view, 2131296561, TextView.class);
        requireView(view, 2131296572, ImageView.class);
        View thirdDivider = requireView(view, 2131296586, View.class);
        requireView(view, 2131296777, CardView.class);
        requireView(view, 2131296787, ImageView.class);
        requireView(view, 2131296788, TextView.class);
        requireView(view, 2131296797, TextView.class);
        requireView(view, 2131296817, ConstraintLayout.class);
        requireView(view, 2131296818, NestedScrollView.class);
        requireView(view, 2131296970, TextView.class);
        View fourthDivider = requireView(view, 2131297044, View.class);
        CardView promoCard = requireView(view, 2131297065, CardView.class);
        ConstraintLayout layout = (ConstraintLayout) view;
        binding = new TutorialBinding(layout, backButton, adContainer, firstDivider, secondDivider,
                focusView, thirdDivider, fourthDivider, promoCard);
        setContentView(layout);

        AppUtils.verifyInstall(this, "FROM_MAIN_JJ_ACTIVITY_AGE");

        // Only ageForeverUser hides the promo card; firstTime has no effect on it.
        if (DisplayActivity.ageForeverUser) ((CardView) binding.promoCard).setVisibility(View.GONE);

        ((ImageView) binding.backButton).setOnClickListener(v -> finish());

        ((CardView) binding.promoCard).setOnClickListener(new TutorialClickListener(this, 1));

        // This is the same two-flag check as the sibling activities, so adHelper stays null for
        // users with either flag set.
        if (!DisplayActivity.ageForeverUser && !DisplayActivity.firstTime) {
            ((CardView) binding.adContainer).setVisibility(View.VISIBLE);
            adHelper = new BackgroundTask(19, this, (CardView) binding.adContainer);
            // A TutorialTask with code 0 runs on a new cached pool after adHelper has been
            // assigned.
            Executors.newCachedThreadPool().execute(new TutorialTask(this, 0));
        } else ((CardView) binding.adContainer).setVisibility(View.GONE);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The check skips cancelAndClear for users who never had adHelper created.
        if (adHelper != null) {
            AppUtils.cancelAndClear(adHelper);
        }
    }

    // Finds a required child view, throwing when the layout lacks it.
    private static <T extends View> T requireView(View root, int id, Class<T> type) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            // The exception text carries the resource name of the missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Class.cast throws ClassCastException when the found view does not match the requested
        // type.
        return type.cast(found);
    }
}
