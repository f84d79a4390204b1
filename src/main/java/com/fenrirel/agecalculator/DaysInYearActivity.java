/*
 * Lets the user enter a year, decides whether it is a leap year, and shows a result line plus a
 * twelve-row month list in a RecyclerView. onCreate binds the views, wires the click and enter-key
 * handlers, and creates the ad objects only when DisplayActivity's static flags ageForeverUser and
 * firstTime are both false. Those two flags are set in DisplayActivity.onCreate and read here
 * again in calculate. calculate reformats the input and then either calls updateMonthList at once
 * or, while an ad is loading, hands the year text and leap flag to a MonthListCallback.
 * updateMonthList diffs the adapter's rows against the new list and reveals the result and list
 * cards.
 */
package com.fenrirel.agecalculator;

import tasks.BackgroundTask;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Os;

import androidx.appcompat.app.AppCompatActivity;

import views.ViewFinder;

import app.handlers.AppUtils;
import app.handlers.AdLoader;
import app.handlers.DaysInYearClickListener;
import app.handlers.DaysInYearTask;
import app.handlers.MonthListCallback;
import app.handlers.PairAdapter;

import bindings.DaysInYearBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.Executors;

public class DaysInYearActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Starts empty and is passed to PairAdapter in onCreate, so the list shows no rows until the
     * first calculation.
     */
    public final ArrayList<Pair<String, String>> items = new ArrayList<>();
    public PairAdapter adapter;
    /**
     * Stays null when either DisplayActivity flag is true; calculate checks the same flags before
     * it touches this field.
     */
    public AdLoader adLoader;
    /**
     * Set only in the ad branch of onCreate, which is why onDestroy checks it for null.
     */
    public BackgroundTask pendingTask;
    public DaysInYearBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated with no parent and must be a ConstraintLayout, because it is cast
        // to one after the lookups.
        View root = getLayoutInflater().inflate(2131492896, null, false);
        // Holds the ID of the lookup in progress, so the exception after the block names the first
        // view that was not found.
        int missingId;
        // Bind the layout's views; a missing view ends in the exception below
        bind: {
            missingId = 2131296354;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(root, missingId);
            if (imageView == null) break bind;
            missingId = 2131296392;
            Button button = (Button) ViewFinder.findChildViewById(root, missingId);
            if (button == null) break bind;
            missingId = 2131296428;
            // Some views are only checked for presence and are not kept in the binding.
            if (ViewFinder.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131296432;
            CardView adCard = (CardView) ViewFinder.findChildViewById(root, missingId);
            if (adCard == null) break bind;
            missingId = 2131296455;
            CardView resultCard = (CardView) ViewFinder.findChildViewById(root, missingId);
            if (resultCard == null) break bind;
            missingId = 2131296456;
            TextView resultText = (TextView) ViewFinder.findChildViewById(root, missingId);
            if (resultText == null) break bind;
            missingId = 2131296495;
            View focusView = ViewFinder.findChildViewById(root, missingId);
            if (focusView == null) break bind;
            missingId = 2131296572;
            ImageView resultImage = (ImageView) ViewFinder.findChildViewById(root, missingId);
            if (resultImage == null) break bind;
            missingId = 2131296605;
            if (ViewFinder.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131296672;
            CardView listCard = (CardView) ViewFinder.findChildViewById(root, missingId);
            if (listCard == null) break bind;
            missingId = 2131296673;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, missingId);
            if (recyclerView == null) break bind;
            missingId = 2131296818;
            if (ViewFinder.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131296970;
            if (ViewFinder.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131297082;
            if (ViewFinder.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131297083;
            EditText yearInput = (EditText) ViewFinder.findChildViewById(root, missingId);
            if (yearInput == null) break bind;

            ConstraintLayout layout = (ConstraintLayout) root;
            binding = new DaysInYearBinding(layout, imageView, button, adCard, resultCard,
                    resultText, focusView, resultImage, listCard, recyclerView, yearInput);
            setContentView(layout);

            AppUtils.verifyInstall(this, "FROM_MAIN_JJ_ACTIVITY_AGE");

            // INVISIBLE keeps the space these views take in the layout; updateMonthList later
            // shows the result and list cards, but not resultImage.
            AppUtils.setVisibilityAll(View.INVISIBLE, binding.resultImage, binding.resultCard, binding.listCard);
            binding.imageView.setOnClickListener(new DaysInYearClickListener(this, 0));
            binding.button.setOnClickListener(new DaysInYearClickListener(this, 1));
            AppUtils.setEnterKeyAction(binding.yearInput, new DaysInYearTask(this, 2));

            adapter = new PairAdapter(items);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);

            // When either flag is true, the ad card is removed from the layout and adLoader and
            // pendingTask stay null.
            if (DisplayActivity.ageForeverUser || DisplayActivity.firstTime) {
                binding.adCard.setVisibility(View.GONE);
            } else {
                binding.adCard.setVisibility(View.VISIBLE);
                adLoader = new AdLoader(this);
                pendingTask = new BackgroundTask(19, this, binding.adCard);
                // A new cached thread pool is made on each creation, so DaysInYearTask with
                // argument 0 runs off the main thread.
                Executors.newCachedThreadPool().execute(new DaysInYearTask(this, 0));
            }
            return;
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    public final void calculate() {
        String inputMyYear = binding.yearInput.getText().toString().trim();
        // Input is trimmed first, so a field with only whitespace also gets the toast and no
        // calculation.
        if (inputMyYear.isEmpty()) {
            AppUtils.showShortToast(this, getString(2131886509));
            return;
        }

        int year = Integer.parseInt(inputMyYear);
        String inputMyYearFinal = String.format(getString(2131886497), year);
        // The formatted text replaces the field and is the same string passed on to the result
        // line or the callback.
        binding.yearInput.setText(inputMyYearFinal);

        boolean isLeapYear = AppUtils.isLeapYear(year);

        // This is the same flag test as in onCreate, so past this point adLoader was created for
        // this instance.
        if (DisplayActivity.ageForeverUser || DisplayActivity.firstTime) {
            updateMonthList(inputMyYearFinal, isLeapYear);
            return;
        }

        // While adLoader.isLoading is true, the ad is shown and the list update is deferred to a
        // callback that holds this activity, the leap flag and the year text. Otherwise the update
        // runs at once.
        if (adLoader.isLoading) {
            adLoader.show();
            MonthListCallback callback = new MonthListCallback();
            callback.activity = this;
            callback.isLeapYear = isLeapYear;
            callback.yearText = inputMyYearFinal;
            adLoader.callback = callback;
        } else {
            updateMonthList(inputMyYearFinal, isLeapYear);
        }
    }

    /**
     * Rows are built in calendar order. January, March, May, July, August, October and December
     * share one string resource, and April, June, September and November share another. Only
     * February's resource depends on isLeapYear.
     */
    public final void updateMonthList(String inputMyYearFinal, boolean isLeapYear) {

        ArrayList<Pair<String, String>> monthList = new ArrayList<>();
        monthList.add(new Pair<>("January", getString(2131886589)));
        monthList.add(new Pair<>("February", getString(isLeapYear ? 2131886614 : 2131886613)));
        monthList.add(new Pair<>("March", getString(2131886589)));
        monthList.add(new Pair<>("April", getString(2131886588)));
        monthList.add(new Pair<>("May", getString(2131886589)));
        monthList.add(new Pair<>("June", getString(2131886588)));
        monthList.add(new Pair<>("July", getString(2131886589)));
        monthList.add(new Pair<>("August", getString(2131886589)));
        monthList.add(new Pair<>("September", getString(2131886588)));
        monthList.add(new Pair<>("October", getString(2131886589)));
        monthList.add(new Pair<>("November", getString(2131886588)));
        monthList.add(new Pair<>("December", getString(2131886589)));

        // Diff the adapter's current items against the new month list
        Os diffCallback = new Os((Object) adapter, (Object) monthList);
        // This is the list object the adapter renders, so clearing and refilling it below changes
        // the adapter's rows in place.
        ArrayList oldItems = adapter.pairs;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        // The adapter's list is replaced only after the diff, so every comparison above sees the
        // previous rows.
        oldItems.clear();
        oldItems.addAll(monthList);

        // Dispatch the computed updates to the adapter
        diffResult.dispatchUpdatesTo(adapter);

        // The formatted year text is passed as the format argument to one of two strings, chosen
        // by the leap flag.
        binding.resultText.setText(isLeapYear
                ? getString(2131886094, inputMyYearFinal)
                : getString(2131886093, inputMyYearFinal));

        AppUtils.hideKeyboard(this, binding.focusView);

        AppUtils.setVisibilityAll(View.VISIBLE, binding.resultCard, binding.listCard);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (pendingTask != null) AppUtils.cancelAndClear(pendingTask);
    }
}
