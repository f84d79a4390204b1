/*
 * Computes a person's age on each body in a fixed table of orbital periods and shows the results
 * as a list. onCreate inflates the layout, checks each required view in turn, builds the binding
 * and attaches click, enter-key and date-typing listeners. Users who are neither premium nor
 * first-time also get an ad card with a background task, which onDestroy cancels. calculate checks
 * the premium flag, then validates and parses the typed date. It fills rows from three computeAges
 * groups, split by header rows, and gives them to an adapter. setResultsVisible collapses or
 * expands the input area and records which state it is in.
 */
package com.fenrirel.agecalculator;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tasks.BackgroundTask;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.card.MaterialCardView;

import app.handlers.ListItem;
import app.handlers.AppUtils;
import app.handlers.DateInputWatcher;
import app.handlers.MultiViewAdapter;
import app.handlers.PickerLauncher;
import app.handlers.PlanetaryClickListener;
import app.handlers.PlanetaryTaskRunnable;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;

import views.ViewFinder;

import databinding.PlanetaryAgeBinding;

public class PlanetaryAgeActivity extends AppCompatActivity {
  /**
   * Insertion-ordered map from body name to orbital period in Earth years. computeAges looks names
   * up exactly as given, and calculate passes strings from getString, so each such string must
   * equal a key or an IllegalArgumentException is thrown.
   */
  public static final LinkedHashMap<String, Double> PLANET_PERIODS = new LinkedHashMap<>();

  static {
    PLANET_PERIODS.put("Mercury", 0.2408467);
    PLANET_PERIODS.put("Venus", 0.61519726);
    PLANET_PERIODS.put("Earth", 1.0); // Earth's period is 1 year (reference planet)
    PLANET_PERIODS.put("Mars", 1.8808158);
    PLANET_PERIODS.put("Jupiter", 11.862615);
    PLANET_PERIODS.put("Saturn", 29.447498);
    PLANET_PERIODS.put("Uranus", 84.016846);
    PLANET_PERIODS.put("Neptune", 164.79132);
    PLANET_PERIODS.put("Pluto", 248.0);
    // 0.0748 Earth years is about 27.3 days, so ages on this body come out roughly 13 times the
    // Earth figure.
    PLANET_PERIODS.put("Moon", 0.0748);
  }

  public PlanetaryAgeBinding binding;
  public PickerLauncher pickerLauncher;
  /**
   * Created only when the ad card is shown in onCreate, so it stays null for premium and
   * first-time users.
   */
  public BackgroundTask cardAnimator;

  /**
   * Tracks whether the input area is collapsed behind the results; written only through
   * setResultsVisible.
   */
  public boolean resultsVisible = false;

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The null check covers launches where no ad-card task was started.
    if (cardAnimator != null) AppUtils.cancelAndClear(cardAnimator);
  }

  public final void calculate() {
    // Non-premium users get the premium card instead of a result: the notes are hidden and the
    // keyboard is closed, but the date is never read.
    if (!DisplayActivity.ageForeverUser) {
      binding.premiumCard.setVisibility(View.VISIBLE);
      AppUtils.setVisibilityAll(View.GONE, binding.secondNote, binding.firstNote);
      AppUtils.hideKeyboard(this, binding.focusView);
      return;
    }
    final String dateInput = binding.dateInput.getText().toString();
    // An empty field shows a short toast and leaves the views unchanged.
    if (dateInput.isEmpty()) {
      AppUtils.showShortToast(this, getString(2131886512));
      return;
    }
    // A true result from this helper, which receives both the field and its text, ends the
    // calculation here.
    if (AppUtils.isValidDate(this, binding.dateInput, dateInput)) return;

    try {
      // Parsed with the shared formatter; text it cannot read raises DateTimeParseException, which
      // is caught below as a field error.
      final LocalDate birthDate = LocalDate.parse(dateInput, AppUtils.DATE_FORMATTER);
      // Only strictly later dates are rejected; a birth date of today passes, and every row then
      // shows zero years, months and days.
      if (birthDate.isAfter(LocalDate.now())) {
        AppUtils.showLongToast(this, getString(2131886146));
        AppUtils.hideKeyboard(this, binding.focusView);
        return;
      }
      final ArrayList<ListItem> rows = new ArrayList<>();

      // The first group adds one row per name in the order passed, followed by two single-name
      // groups that each come after a header row.
      computeAges(
          rows,
          birthDate,
          getString(2131886388),
          getString(2131886626),
          getString(2131886228),
          getString(2131886359),
          getString(2131886333),
          getString(2131886537),
          getString(2131886625),
          getString(2131886463));
      // A header row: only the fifth text is set and the final flag is true, while computed rows
      // use false.
      rows.add(new ListItem("", "", "", "", getString(2131886227), true));
      computeAges(rows, birthDate, getString(2131886514));
      rows.add(new ListItem("", "", "", "", getString(2131886171), true));
      computeAges(rows, birthDate, getString(2131886393));

      final MultiViewAdapter adapter = new MultiViewAdapter(this, rows, 1);

      binding.resultList.setAdapter(adapter);
      // Adapter and vertical layout manager are set again on each successful calculation,
      // replacing any earlier results.
      binding.resultList.setLayoutManager(new LinearLayoutManager(this));
      // Collapses the input area and records resultsVisible as true.
      setResultsVisible(true);
      AppUtils.setVisibilityAll(View.GONE, binding.secondNote, binding.firstNote);

    } catch (DateTimeParseException e) {
      // Only parse failures are caught; an unknown name from computeAges propagates as
      // IllegalArgumentException.
      AppUtils.showFieldError(binding.dateInput, getString(2131886234));
    }
  }

  // Earth days lived, scaled by the orbital period and split into years, months and days.
  public static void computeAges(
      final ArrayList<ListItem> rows, final LocalDate birthDate, final String... planets) {
    for (final String planet : planets) {
      final Double planetPeriod = PLANET_PERIODS.get(planet);
      // Fails on the first name that is not found and names it; rows already added for earlier
      // names in this call stay in the list.
      if (planetPeriod == null) throw new IllegalArgumentException(planet);

      // Days counted from the birth date to today's date, recomputed for each name.
      final long totalDays = ChronoUnit.DAYS.between(birthDate, LocalDate.now());
      // Dividing by the period scales Earth days to that body's year: for 10000 Earth days on
      // Mars, 10000 / 1.8808158 is about 5316.8.
      final double planetDays = totalDays / planetPeriod;
      // Truncated toward zero, so 5316.8 becomes 5316.
      final long days = (long) planetDays;
      // Remainder after whole 365.242199-day years, truncated but held as a double: 5316 minus 14
      // such years (5113.39 days) leaves 202.61, stored as 202.0.
      final double daysInYears = (long) (days % 365.242199);
      // Whole years: 5316 / 365.242199 is about 14.56, truncated to 14.
      final long years = (long) (days / 365.242199);
      // Months use an average length of 30.436849 days: 202 / 30.436849 is about 6.64, so 6
      // months.
      final long months = (long) (daysInYears / 30.436849);
      // Days left after those months: 202 minus 6 × 30.436849 (182.62) is 19.38, so 19, giving 14
      // years, 6 months and 19 days for the Mars example.
      final long remainingDays = (long) (daysInYears % 30.436849);
      // Counts are stored as decimal strings with an empty fifth text and the flag false, unlike
      // the header rows built in calculate.
      rows.add(
          new ListItem(
              planet, String.valueOf(years), String.valueOf(months), String.valueOf(remainingDays),
              "", false));
    }
  }

  public final void setResultsVisible(boolean resultsVisible) {
    // The keyboard is hidden in both directions, before the layout changes.
    AppUtils.hideKeyboard(this, binding.focusView);
    // true collapses the input area together with the toggle button; false expands it again.
    if (resultsVisible) AppUtils.collapseAndHide(binding.inputLayout, binding.toggleButton);
    else AppUtils.expandView(binding.inputLayout, binding.toggleButton);
    this.resultsVisible = resultsVisible;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Inflated detached; it becomes the content view only after every required child is found.
    View root = getLayoutInflater().inflate(2131492902, null, false);
    // Each lookup first stores its ID here, so the exception at the end names the first view that
    // was null.
    int missingId = 2131296354;
    ImageView backButton = (ImageView) ViewFinder.findChildViewById(root, 2131296354);
    if (backButton != null) {
      missingId = 2131296376;
      Button calculateButton = (Button) ViewFinder.findChildViewById(root, 2131296376);
      if (calculateButton != null) {
        missingId = 2131296432;
        CardView adCard = (CardView) ViewFinder.findChildViewById(root, 2131296432);
        if (adCard != null) {
          missingId = 2131296446;
          // Checked for presence only; this view is not passed to the binding.
          if ((MaterialCardView) ViewFinder.findChildViewById(root, 2131296446) != null) {
            missingId = 2131296447;
            TextView dateHint = (TextView) ViewFinder.findChildViewById(root, 2131296447);
            if (dateHint != null) {
              missingId = 2131296448;
              EditText dateInput = (EditText) ViewFinder.findChildViewById(root, 2131296448);
              if (dateInput != null) {
                missingId = 2131296449;
                ImageView clearButton = (ImageView) ViewFinder.findChildViewById(root, 2131296449);
                if (clearButton != null) {
                  missingId = 2131296495;
                  View focusView = ViewFinder.findChildViewById(root, 2131296495);
                  if (focusView != null) {
                    missingId = 2131296572;
                    ImageView toggleButton =
                        (ImageView) ViewFinder.findChildViewById(root, 2131296572);
                    if (toggleButton != null) {
                      missingId = 2131296602;
                      TextView firstNote = (TextView) ViewFinder.findChildViewById(root, 2131296602);
                      if (firstNote != null) {
                        missingId = 2131296604;
                        TextView secondNote =
                            (TextView) ViewFinder.findChildViewById(root, 2131296604);
                        if (secondNote != null) {
                          missingId = 2131296605;
                          ConstraintLayout inputLayout =
                              (ConstraintLayout) ViewFinder.findChildViewById(root, 2131296605);
                          if (inputLayout != null) {
                            missingId = 2131296773;
                            RecyclerView resultList =
                                (RecyclerView) ViewFinder.findChildViewById(root, 2131296773);
                            if (resultList != null) {
                              missingId = 2131296776;
                              Button premiumButton =
                                  (Button) ViewFinder.findChildViewById(root, 2131296776);
                              if (premiumButton != null) {
                                missingId = 2131296777;
                                CardView premiumCard =
                                    (CardView) ViewFinder.findChildViewById(root, 2131296777);
                                if (premiumCard != null) {
                                  missingId = 2131296786;
                                  View firstDivider = ViewFinder.findChildViewById(root, 2131296786);
                                  if (firstDivider != null) {
                                    missingId = 2131296788;
                                    // Like the lookups just below, checked for presence only and
                                    // not kept.
                                    if ((TextView) ViewFinder.findChildViewById(root, 2131296788)
                                        != null) {
                                      missingId = 2131296798;
                                      View secondDivider =
                                          ViewFinder.findChildViewById(root, 2131296798);
                                      if (secondDivider != null) {
                                        missingId = 2131296967;
                                        if ((TextView) ViewFinder.findChildViewById(root, 2131296967)
                                            != null) {
                                          missingId = 2131296970;
                                          if ((TextView)
                                                  ViewFinder.findChildViewById(root, 2131296970)
                                              != null) {
                                            // Every lookup succeeded; the root must also be a
                                            // ConstraintLayout or this cast fails.
                                            ConstraintLayout layout = (ConstraintLayout) root;
                                            binding =
                                                new PlanetaryAgeBinding(
                                                    layout, backButton, calculateButton, adCard,
                                                    dateHint, dateInput, clearButton, focusView,
                                                    toggleButton, firstNote, secondNote,
                                                    inputLayout, resultList, premiumButton,
                                                    premiumCard, firstDivider, secondDivider);
                                            setContentView(layout);

                                            AppUtils.verifyInstall(this, "FROM_MAIN_JJ_ACTIVITY_AGE");
                                            pickerLauncher = new PickerLauncher(getSupportFragmentManager());

                                            // INVISIBLE hides the toggle and the premium card but
                                            // keeps their space in the layout; calculate later
                                            // shows the premium card.
                                            AppUtils.setVisibilityAll(
                                                View.INVISIBLE,
                                                binding.toggleButton,
                                                binding.premiumCard);

                                            AppUtils.bindLongClickClear(
                                                binding.clearButton, binding.dateInput);

                                            // Each of the five buttons gets a listener built with
                                            // this activity and a distinct code from 0 to 4.
                                            binding.backButton
                                                .setOnClickListener(
                                                    new PlanetaryClickListener(this, 0));
                                            binding.calculateButton
                                                .setOnClickListener(
                                                    new PlanetaryClickListener(this, 1));

                                            binding.toggleButton
                                                .setOnClickListener(
                                                    new PlanetaryClickListener(this, 2));
                                            binding.premiumButton
                                                .setOnClickListener(
                                                    new PlanetaryClickListener(this, 3));

                                            binding.clearButton
                                                .setOnClickListener(
                                                    new PlanetaryClickListener(this, 4));
                                            // The keyboard's enter action runs a runnable built
                                            // with code 1; code 0 is used for the ad-card runnable
                                            // below.
                                            AppUtils.setEnterKeyAction(
                                                binding.dateInput,
                                                new PlanetaryTaskRunnable(this, 1));

                                            EditText dateField = binding.dateInput;
                                            TextView hintField = binding.dateHint;
                                            dateField.addTextChangedListener(
                                                new DateInputWatcher(
                                                    dateField, hintField, '/', 8, true));

                                            // The ad card appears only for users who are neither
                                            // premium nor first-time; otherwise GONE removes it
                                            // from the layout.
                                            if (!DisplayActivity.ageForeverUser
                                                && !DisplayActivity.firstTime) {
                                              binding.adCard.setVisibility(View.VISIBLE);
                                              // Kept in cardAnimator so onDestroy can cancel it.
                                              cardAnimator =
                                                  new BackgroundTask(
                                                      19, this, binding.adCard);
                                              // A new cached thread pool runs the code-0 runnable
                                              // off the main thread.
                                              Executors.newCachedThreadPool()
                                                  .execute(new PlanetaryTaskRunnable(this, 0));
                                            } else binding.adCard.setVisibility(View.GONE);
                                            return;
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; the message carries the resource name for
    // missingId.
    String message =
        "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }
}
