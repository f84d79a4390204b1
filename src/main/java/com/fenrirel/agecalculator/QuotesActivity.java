/*
 * Shows the screen for one category, taken from the "wishCategory" intent extra. onCreate inflates
 * the layout, checks each needed child through requireView, wraps them in a QuotesBinding, and
 * sets the title text and image from the category. A QuotesLoader with code 2 starts on its own
 * thread for every user. When neither DisplayActivity.ageForeverUser nor DisplayActivity.firstTime
 * is set, the adContainer card is shown, a BackgroundTask is kept in adHelper, and a QuotesLoader
 * with code 0 runs on a cached pool. onDestroy releases adHelper when it exists.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.AppUtils;
import app.handlers.QuotesClickListener;
import app.handlers.QuotesLoader;

import java.util.concurrent.Executors;

import databinding.QuotesBinding;

/**
 * The fields are public, and this activity is passed to every handler it creates
 * (QuotesClickListener, QuotesLoader, BackgroundTask).
 */
public class QuotesActivity extends AppCompatActivity {

    public static final int NONE = 0;
    /**
     * Set once in onCreate from the intent, then used for both the title text and the choice of
     * category image.
     */
    public String wishCategory;
    public BackgroundTask adHelper;
    public QuotesBinding binding;
    public int counter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflating with a null parent and attach false returns the unattached root view, which
        // must itself be a ConstraintLayout for the cast further down.
        View view = getLayoutInflater().inflate(2131492904, null, false);
        ImageView backButton = requireView(view, 2131296354, ImageView.class);
        ImageView categoryImage = requireView(view, 2131296382, ImageView.class);
        CardView adContainer = requireView(view, 2131296432, CardView.class);
        // Looked up only so a missing view fails fast here; the result is not kept in the binding.
        requireView(view, 2131296572, ImageView.class);
        RecyclerView quotesList = requireView(view, 2131296807, RecyclerView.class);
        TextView titleText = requireView(view, 2131296970, TextView.class);
        ConstraintLayout layout = (ConstraintLayout) view;
        binding = new QuotesBinding(layout, backButton, categoryImage, adContainer, quotesList, titleText);
        // setContentView runs only after every lookup has passed, so a broken layout throws before
        // anything is shown.
        setContentView(layout);

        AppUtils.verifyInstall(this, "FROM_WISHES_JJ_ACTIVITY_AGE");

        // The raw extra is shown as the title before the switch maps it to an image.
        wishCategory = getIntent().getStringExtra("wishCategory");
        ((TextView) binding.titleText).setText(wishCategory);
        int resId;
        // Matching is exact and case-sensitive, so "father" or any category not listed falls to
        // default and shows ic_default.
        switch (wishCategory) {
            case "Father":
                resId = R.drawable.ic_father;
                break;
            case "Friend":
                resId = R.drawable.ic_friend;
                break;
            case "Girlfriend":
                resId = R.drawable.ic_girlfriend;
                break;
            case "Grandfather":
                resId = R.drawable.ic_grandfather;
                break;
            case "Granddaughter":
                resId = R.drawable.ic_granddaughter;
                break;
            case "Grandmother":
                resId = R.drawable.ic_grandmother;
                break;
            case "Grandson":
                resId = R.drawable.ic_grandson;
                break;
            case "Husband":
                resId = R.drawable.ic_husband;
                break;
            case "Mother":
                resId = R.drawable.ic_mother;
                break;
            case "Sister":
                resId = R.drawable.ic_sister;
                break;
            case "Son":
                resId = R.drawable.ic_son;
                break;
            case "Teacher":
                resId = R.drawable.ic_teacher;
                break;
            case "Uncle":
                resId = R.drawable.ic_uncle;
                break;
            case "Wife":
                resId = R.drawable.ic_wife;
                break;
            case "Aunt":
                resId = R.drawable.ic_aunt;
                break;
            case "Boss":
                resId = R.drawable.ic_boss;
                break;
            case "Boyfriend":
                resId = R.drawable.ic_boyfriend;
                break;
            case "Brother":
                resId = R.drawable.ic_brother;
                break;
            case "Colleague":
                resId = R.drawable.ic_colleague;
                break;
            case "Cousin":
                resId = R.drawable.ic_cousin;
                break;
            case "Daughter":
                resId = R.drawable.ic_daughter;
                break;
            default:
                resId = R.drawable.ic_default;
                break;
        }
        ((ImageView) binding.categoryImage).setImageDrawable(ViewFinder.getDrawable(this, resId));

        ((ImageView) binding.backButton).setOnClickListener(v -> finish());

        ((ImageView) binding.categoryImage).setOnClickListener(new QuotesClickListener(this, 1));

        // This runs before the flag check below, so it starts whatever the user's flags are.
        new Thread(new QuotesLoader(this, 2)).start();

        // Both static flags must be false for the card to show; if either is true, adHelper stays
        // null.
        if (!DisplayActivity.ageForeverUser && !DisplayActivity.firstTime) {
            ((CardView) binding.adContainer).setVisibility(View.VISIBLE);
            adHelper = new BackgroundTask(19, this, (CardView) binding.adContainer);
            // Each call creates a new cached thread pool just to run this one QuotesLoader.
            Executors.newCachedThreadPool().execute(new QuotesLoader(this, 0));
        } else {
            ((CardView) binding.adContainer).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adHelper is only assigned on the branch that shows the card, so it is null for the other
        // users.
        if (adHelper != null) {
            AppUtils.cancelAndClear(adHelper);
        }
    }

    // Finds a required child view, throwing when the layout lacks it.
    private static <T extends View> T requireView(View root, int id, Class<T> type) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            // The message uses the resource name of id, not its number, so the failure names the
            // view the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Class.cast throws ClassCastException when the view exists but has a different type.
        return type.cast(found);
    }
}
