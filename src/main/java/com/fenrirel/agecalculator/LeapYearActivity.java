/*
 * Drives a screen that reports whether an entered year is a leap year and lists up to ten leap
 * years after and before it. onCreate builds the binding and wires the back button, the calculate
 * button and the enter key. For users who are neither premium nor first-time it also shows the ad
 * container and prepares an interstitial. onCalculate reads the year and either calls showResult
 * at once or, while the interstitial is loading, shows it and leaves a LeapYearTask callback to
 * run showResult later. getLeapYears and formatYears turn the year into the text that showResult
 * displays.
 */
package com.fenrirel.agecalculator;

import app.handlers.AdLoader;
import app.handlers.AppUtils;
import app.handlers.LeapYearClickListener;

import tasks.BackgroundTask;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import callbacks.LeapYearTask;

import androidx.appcompat.app.AppCompatActivity;

import databinding.LeapYearBinding;

import java.util.concurrent.Executors;

public class LeapYearActivity extends AppCompatActivity {

    /**
     * Null until onCreate completes; every other method reads views through it.
     */
    public LeapYearBinding binding;
    public static final int DEFAULT_STATE = 0x00000000;
    /**
     * Created only when the user is neither premium nor first-time, the same condition onCalculate
     * checks before reading it.
     */
    public AdLoader interstitialAd;
    public BackgroundTask adLoader;

    /**
     * The trimmed text must be non-empty. Integer.parseInt throws NumberFormatException for text
     * that is not an int, and nothing here catches it.
     */
    public final void onCalculate(){
        String yearStr = binding.yearInput.getText().toString().trim();
        if (yearStr.isEmpty()) {
            AppUtils.showShortToast(this,getString(R.string.enter_valid_year));
            return;
        }
        int year = Integer.parseInt(yearStr);
        // The field is rewritten through year_format, so the user sees the year in the format the
        // results use.
        binding.yearInput.setText(String.format(getString(R.string.year_format),year));
        // The flags match the check in onCreate, where interstitialAd is built only when both are
        // false; if either is true, the interstitialAd field is never read.
        if (DisplayActivity.ageForeverUser || DisplayActivity.firstTime){
            showResult(year);

        }else {
            // While the ad reports isLoading it is shown and the result waits for a LeapYearTask
            // callback that holds the year; otherwise the result appears directly.
            if (interstitialAd.isLoading) {
                interstitialAd.show();
                interstitialAd.callback = new LeapYearTask(this,year);
            } else
                showResult(year);
        }


    }

    /**
     * Walks one year at a time away from yearInput, never testing yearInput itself, and stores
     * each year AppUtils.isLeapYear accepts until ten are found. The array always has length 10,
     * and slots left unfilled when the backward walk passes year 0 keep 0. Example: yearInput 5
     * going back tests 4, 3, 2, 1 and 0 and then stops, so at most five slots can be filled.
     */
    public static int[] getLeapYears(int yearInput, boolean nextLeapYears) {
        int[] result = new int[10];
        int count = 0;

        // Determine starting year
        int year = nextLeapYears ? yearInput + 1 : yearInput - 1;

        // Stop once the year drops below zero
        while (count < 10 && year >= 0) {
            if (AppUtils.isLeapYear(year)) {
                result[count] = year;
                count++;
            }
            // Move in requested direction
            year = nextLeapYears ? year + 1 : year - 1;
        }
        return result;
    }


    /**
     * Both lists come from the same year in opposite directions, and the result color and title
     * wording switch on whether the year itself is a leap year. Hiding the keyboard and swapping
     * the hints for results happen last, after all text is set.
     */
    public final void showResult(int year){
        boolean isLeapYear = AppUtils.isLeapYear(year);
        int[] leapYears = getLeapYears(year, true);
        int[] previousYears = getLeapYears(year, false);
        binding.resultText.setText(String.format(getString(R.string.year_is_leap_year),
                year, getString(isLeapYear ? R.string.a_leap_year : R.string.not_a_leap_year)));
        int color = isLeapYear ? R.color.md_theme_dark_tertiary : R.color.md_theme_light_error;
        binding.resultText.setTextColor(ContextCompat.getColor(this, color));
        ((TextView)binding.nextYearsTitle).setText(getString(isLeapYear ? R.string.the_next_four_leap_years : R.string.the_next_four_years));
        binding.nextYearsText.setText(formatYears(leapYears));
        ((TextView)binding.previousYearsText).setText(formatYears(previousYears));
        AppUtils.hideKeyboard(this, binding.focusView);
        AppUtils.setVisibilityAll(View.VISIBLE, binding.resultTitle, binding.nextYearsCard, binding.previousYearsCard);
        AppUtils.setVisibilityAll(View.INVISIBLE, binding.hintText, binding.placeholderView);
    }
    /**
     * Each year is formatted with year_format and followed by a newline; trim drops the final
     * newline, so an empty array gives an empty string.
     */
    public final String formatYears(int[] years) {
        StringBuilder builder = new StringBuilder();
        for (int year : years) {
            builder.append(String.format(getString(R.string.year_format), year)).append("\n");
        }
        return builder.toString().trim();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView attaches the root once all lookups pass.
        View view = getLayoutInflater().inflate(2131492900, null, false);
        int id;
        // Every required view is looked up; a missing one leaves the block and throws below
        lookup:
        {
            id = 2131296354;
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(view, id);
            if (backButton == null) break lookup;
            id = 2131296392;
            Button calculateButton = (Button) ViewFinder.findChildViewById(view, id);
            if (calculateButton == null) break lookup;
            id = 2131296428;
            // Checked for presence only; this view is not handed to the binding.
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = 2131296432;
            CardView adContainer = (CardView) ViewFinder.findChildViewById(view, id);
            if (adContainer == null) break lookup;
            id = 2131296495;
            View focusView = ViewFinder.findChildViewById(view, id);
            if (focusView == null) break lookup;
            id = 2131296545;
            MaterialCardView firstResultCard = (MaterialCardView) ViewFinder.findChildViewById(view, id);
            if (firstResultCard == null) break lookup;
            id = 2131296572;
            ImageView resultImage = (ImageView) ViewFinder.findChildViewById(view, id);
            if (resultImage == null) break lookup;
            id = 2131296602;
            TextView titleText = (TextView) ViewFinder.findChildViewById(view, id);
            if (titleText == null) break lookup;
            id = 2131296604;
            TextView subtitleText = (TextView) ViewFinder.findChildViewById(view, id);
            if (subtitleText == null) break lookup;
            id = 2131296605;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = 2131296619;
            TextView firstListText = (TextView) ViewFinder.findChildViewById(view, id);
            if (firstListText == null) break lookup;
            id = 2131296714;
            TextView secondListText = (TextView) ViewFinder.findChildViewById(view, id);
            if (secondListText == null) break lookup;
            id = 2131296800;
            TextView resultText = (TextView) ViewFinder.findChildViewById(view, id);
            if (resultText == null) break lookup;
            id = 2131296818;
            if ((NestedScrollView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = 2131296861;
            MaterialCardView secondResultCard = (MaterialCardView) ViewFinder.findChildViewById(view, id);
            if (secondResultCard == null) break lookup;
            id = 2131296970;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = 2131297010;
            TextView headerText = (TextView) ViewFinder.findChildViewById(view, id);
            if (headerText == null) break lookup;
            id = 2131297082;
            if ((MaterialCardView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = 2131297083;
            EditText yearInput = (EditText) ViewFinder.findChildViewById(view, id);
            if (yearInput == null) break lookup;

            ConstraintLayout root = (ConstraintLayout) view;
            binding = new LeapYearBinding(root, backButton, calculateButton, adContainer, focusView,
                    firstResultCard, resultImage, titleText, subtitleText, firstListText,
                    secondListText, resultText, secondResultCard, headerText, yearInput);
            setContentView(root);
            AppUtils.verifyInstall(this,"FROM_MAIN_JJ_ACTIVITY_AGE");
            // The result title and both cards start INVISIBLE and become visible in showResult.
            AppUtils.setVisibilityAll(View.INVISIBLE, binding.resultTitle, binding.nextYearsCard, binding.previousYearsCard);
            // DEFAULT_STATE gives index 0 to the back button and DEFAULT_STATE + 1 gives index 1
            // to the calculate button, each selecting that button's action in
            // LeapYearClickListener.
            binding.backButton.setOnClickListener(new LeapYearClickListener(this, DEFAULT_STATE));
            binding.calculateButton.setOnClickListener(new LeapYearClickListener(this, DEFAULT_STATE + 1));
            // The enter key runs app.handlers.LeapYearTask with index 2, a different class from
            // the callbacks.LeapYearTask that onCalculate uses.
            AppUtils.setEnterKeyAction(binding.yearInput,new app.handlers.LeapYearTask(this,2));
            // Only in the non-premium, non-first-time branch are the interstitial and
            // BackgroundTask created and app.handlers.LeapYearTask index 0 started on a new cached
            // thread pool; in every other case the ad container is GONE.
            if (!DisplayActivity.ageForeverUser){
                if (!DisplayActivity.firstTime){
                    binding.adContainer.setVisibility(View.VISIBLE);
                    interstitialAd = new AdLoader(this);
                    adLoader = new BackgroundTask(19, this, binding.adContainer);
                    Executors.newCachedThreadPool().execute(new app.handlers.LeapYearTask(this,0));
                }else {
                    binding.adContainer.setVisibility(View.GONE);
                }

            }else {
                binding.adContainer.setVisibility(View.GONE);
            }
            return;
        }
        // id still holds the failing lookup, and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adLoader is non-null only when the ad branch in onCreate ran.
        if (adLoader != null) AppUtils.cancelAndClear(adLoader);
    }


}
