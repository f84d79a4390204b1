/*
 * Screen that counts the days in an inclusive date range, optionally leaving out Sundays, all
 * Saturdays, or the Saturdays falling on days 8 to 14 and 22 to 28 of a month, and shows those
 * counts. onCreate inflates the layout, checks that each required child view exists, builds the
 * binding from them, and wires chips, buttons, pickers and text fields to handler objects that
 * receive this activity and a numeric index. calculateDays reads and parses both text fields,
 * walks the range one day at a time, and passes the totals to showResult. It does this either
 * directly or, while the interstitial controller reports loading, through a DateRangeListener
 * stored as that controller's callback. The ad controllers exist only when neither DisplayActivity
 * flag is set; calculateDays tests those same two flags, and onDestroy tests for null, before
 * using them.
 */
package com.fenrirel.agecalculator;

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
import androidx.fragment.app.FragmentManager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.EnterKeyListener;
import app.handlers.AppUtils;
import app.handlers.PickerLauncher;
import app.handlers.DateInputWatcher;
import app.handlers.DaysCounterTask;
import app.handlers.DaysCounterClickListener;
import app.handlers.DaysCounterCheckListener;
import app.handlers.DateRangeListener;
import app.handlers.AdLoader;

import databinding.DaysCounterBinding;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.Executors;

public class DaysCounterActivity extends AppCompatActivity {

    /**
     * Passed as the last argument to the EnterKeyListener attached to the end-date field.
     */
    public static final int	NONE = 0;
	
	/**
	 * Built in onCreate from the support fragment manager; it stays null when a required view is
	 * missing, because onCreate throws before reaching that point.
	 */
	public PickerLauncher pickerLauncher;

    /**
     * Created only when neither DisplayActivity.ageForeverUser nor DisplayActivity.firstTime is
     * set and otherwise left null, which is why calculateDays checks those same flags before
     * reading isLoading.
     */
    public AdLoader interstitialController;
    /**
     * Set in the same branch as interstitialController, so it too can be null and onDestroy checks
     * it before cancelling.
     */
    public BackgroundTask bannerController;

    /**
     * Assigned only after every required view is found; every later method reads its views through
     * this binding.
     */
    public DaysCounterBinding binding;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so the returned view is itself the layout
        // root that is later cast to ConstraintLayout and passed to setContentView.
        View view = getLayoutInflater().inflate(2131492895, null, false);

        // Every required view is looked up in turn; the first one missing is reported after the block.
        int missingId = 2131296354;
        lookup:
        {
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (backButton == null) {
                break lookup;
            }
            missingId = 2131296376;
            Button calculateButton = (Button) ViewFinder.findChildViewById(view, missingId);
            if (calculateButton == null) {
                break lookup;
            }
            missingId = 2131296396;
            Chip saturdayChip = (Chip) ViewFinder.findChildViewById(view, missingId);
            if (saturdayChip == null) {
                break lookup;
            }
            missingId = 2131296397;
            Chip secondSaturdayChip = (Chip) ViewFinder.findChildViewById(view, missingId);
            if (secondSaturdayChip == null) {
                break lookup;
            }
            missingId = 2131296398;
            Chip sundayChip = (Chip) ViewFinder.findChildViewById(view, missingId);
            if (sundayChip == null) {
                break lookup;
            }
            missingId = 2131296432;
            CardView adCard = (CardView) ViewFinder.findChildViewById(view, missingId);
            if (adCard == null) {
                break lookup;
            }
            missingId = 2131296495;
            View focusView = ViewFinder.findChildViewById(view, missingId);
            if (focusView == null) {
                break lookup;
            }
            missingId = 2131296516;
            CardView inputCard = (CardView) ViewFinder.findChildViewById(view, missingId);
            if (inputCard == null) {
                break lookup;
            }
            missingId = 2131296517;
            // Some views are only checked for presence and not kept, since the binding constructor
            // takes no argument for them.
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = 2131296536;
            if ((MaterialCardView) ViewFinder.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = 2131296537;
            TextView startDateLabel = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (startDateLabel == null) {
                break lookup;
            }
            missingId = 2131296538;
            EditText startDateInput = (EditText) ViewFinder.findChildViewById(view, missingId);
            if (startDateInput == null) {
                break lookup;
            }
            missingId = 2131296539;
            ImageView startDatePicker = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (startDatePicker == null) {
                break lookup;
            }
            missingId = 2131296572;
            ImageView headerImage = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (headerImage == null) {
                break lookup;
            }
            missingId = 2131296605;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = 2131296818;
            if ((NestedScrollView) ViewFinder.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = 2131296829;
            TextView saturdaysText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (saturdaysText == null) {
                break lookup;
            }
            missingId = 2131296830;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = 2131296852;
            if ((MaterialCardView) ViewFinder.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = 2131296853;
            TextView endDateLabel = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (endDateLabel == null) {
                break lookup;
            }
            missingId = 2131296854;
            EditText endDateInput = (EditText) ViewFinder.findChildViewById(view, missingId);
            if (endDateInput == null) {
                break lookup;
            }
            missingId = 2131296855;
            ImageView endDatePicker = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (endDatePicker == null) {
                break lookup;
            }
            missingId = 2131296913;
            TextView sundaysText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (sundaysText == null) {
                break lookup;
            }
            missingId = 2131296914;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = 2131296970;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = 2131297009;
            CardView resultCard = (CardView) ViewFinder.findChildViewById(view, missingId);
            if (resultCard == null) {
                break lookup;
            }
            missingId = 2131297010;
            TextView totalText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (totalText == null) {
                break lookup;
            }

            // Reached only when every lookup above succeeded, so all values passed to the binding
            // are non-null.
            ConstraintLayout rootView = (ConstraintLayout) view;
            binding = new DaysCounterBinding(rootView, backButton, calculateButton, saturdayChip,
                    secondSaturdayChip, sundayChip, adCard, focusView, inputCard, startDateLabel,
                    startDateInput, startDatePicker, headerImage, saturdaysText, endDateLabel,
                    endDateInput, endDatePicker, sundaysText, resultCard, totalText);
            setContentView(rootView);

            AppUtils.verifyInstall(this, "FROM_MAIN_JJ_ACTIVITY_AGE");

            FragmentManager fragmentManager = getSupportFragmentManager();
            pickerLauncher = new PickerLauncher(fragmentManager);
            // Result views start hidden until a calculation finishes; showResult later reveals
            // resultLayout and resultDetails, while resultExtra stays invisible in the code shown
            // here.
            AppUtils.setVisibilityAll(View.INVISIBLE, binding.resultExtra, binding.resultLayout, binding.resultDetails);

            // Each chip gets its own listener told apart by index 0, 1 or 2; the click listeners
            // below follow the same pattern with indexes 0 to 3.
            binding.saturdayChip.setOnCheckedChangeListener(new DaysCounterCheckListener(this, 0));
            binding.sundayChip.setOnCheckedChangeListener(new DaysCounterCheckListener(this, 1));
            binding.secondSaturdayChip.setOnCheckedChangeListener(new DaysCounterCheckListener(this, 2));

            AppUtils.bindLongClickClear(binding.startDatePicker, binding.startDateInput);
            AppUtils.bindLongClickClear(binding.endDatePicker, binding.endDateInput);

            binding.backButton.setOnClickListener(new DaysCounterClickListener(this, 0));
            binding.calculateButton.setOnClickListener(new DaysCounterClickListener(this, 1));
            binding.startDatePicker.setOnClickListener(new DaysCounterClickListener(this, 2));
            binding.endDatePicker.setOnClickListener(new DaysCounterClickListener(this, 3));
            binding.endDateInput.setOnEditorActionListener(new EnterKeyListener(binding.startDateInput, new DaysCounterTask(this, 2), NONE));

            // Both date fields use identical watcher settings, each paired with its own hint view
            // and the '/' separator.
            binding.startDateInput.addTextChangedListener(new DateInputWatcher(binding.startDateInput, binding.startDateHint, '/', 8, true));
            binding.endDateInput.addTextChangedListener(new DateInputWatcher(binding.endDateInput, binding.endDateHint, '/', 8, true));

            // When either flag is set, no ad objects are created and the container is removed from
            // the layout. Otherwise both controllers are created and a DaysCounterTask with index
            // 0 runs on a new cached thread pool, off the main thread.
            if (DisplayActivity.ageForeverUser || DisplayActivity.firstTime) {
                binding.adContainer.setVisibility(View.GONE);
            } else {
                binding.adContainer.setVisibility(View.VISIBLE);
                interstitialController = new AdLoader(this);
                bannerController = new BackgroundTask(19, this, binding.adContainer);
                Executors.newCachedThreadPool().execute(new DaysCounterTask(this, 0));
            }
            // Normal exit; falling out of the labelled block instead means one of the lookups
            // failed.
            return;
        }
        // missingId still holds the ID of the lookup that failed, and getResourceName turns it
        // into a readable resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Shows a toast if either field is empty, marks the field that fails to parse, then counts the
     * days between the two dates in either order, inclusive at both ends, minus the weekend days
     * selected by the chips.
     */
    public final void calculateDays() {
        final String userStart = binding.startDateInput.getText().toString();
        final String endStart = binding.endDateInput.getText().toString();

        if (userStart.isEmpty() || endStart.isEmpty()) {
            AppUtils.showShortToast(this, getString(
                    R.string.text_complete_dates_ag_f_daysCn));
            return;
        }

        final LocalDate startDate;
        final LocalDate endDate;

        try {
            startDate = LocalDate.parse(userStart, AppUtils.DATE_FORMATTER);
            endDate = LocalDate.parse(endStart, AppUtils.DATE_FORMATTER);
        } catch (DateTimeParseException ex) {
            // getParsedString returns the text that failed, so comparing it with the start text
            // decides which field gets the error; the start date is parsed first, so when both are
            // invalid only the start field is marked.
            if (ex.getParsedString().equals(userStart)) {
                AppUtils.showFieldError(binding.startDateInput, getString(R.string.text_date_wrong));
            } else {
                AppUtils.showFieldError(binding.endDateInput, getString(R.string.text_date_wrong));
            }
            return;
        }

        final LocalDate finalStart;
        final LocalDate finalEnd;
        // Swapping makes the result the same whichever field holds the earlier date.
        if (endDate.isBefore(startDate)) {
            finalStart = endDate;
            finalEnd = startDate;
        } else {
            finalStart = startDate;
            finalEnd = endDate;
        }

        // between excludes the end date, so one is added: equal dates give 0 + 1 = 1 day, and a
        // Monday to the following Sunday gives 6 + 1 = 7.
        long totalDays = ChronoUnit.DAYS.between(finalStart, finalEnd) + 1L;
        long excludedDays = 0;
        long sundays = 0;
        long saturdays = 0;

        // The loop visits every date from finalStart to finalEnd inclusive, so it runs totalDays
        // times, and each date adds at most one to excludedDays.
        for (LocalDate date = finalStart; !date.isAfter(finalEnd); date = date.plusDays(1)) {
            DayOfWeek day = date.getDayOfWeek();

            // No continue is needed here, because a Sunday can never match the Saturday checks
            // below.
            if (binding.sundayChip.isChecked() && day == DayOfWeek.SUNDAY) {
                sundays++;
                excludedDays++;
            }

            if (binding.saturdayChip.isChecked() && day == DayOfWeek.SATURDAY) {
                saturdays++;
                excludedDays++;
                // Skipping the second-Saturday check keeps a Saturday from being counted twice
                // when both Saturday chips are on; a Saturday on the 10th then adds one to each
                // counter, not two.
                continue;
            }

            if (binding.secondSaturdayChip.isChecked()) {
                int dayOfMonth = date.getDayOfMonth();
                // Days 8-14 and 22-28 hold the second and fourth Saturdays of a month.
                if (date.getDayOfWeek() == DayOfWeek.SATURDAY &&
                        ((dayOfMonth >= 8 && dayOfMonth <= 14) || (dayOfMonth >= 22 && dayOfMonth <= 28))) {
                    saturdays++;
                    excludedDays++;
                }
            }
        }

        // Never negative, since each date is excluded at most once; for example, a Monday to the
        // following Sunday with only the Sunday chip checked gives 7 - 1 = 6, with sundays = 1 and
        // saturdays = 0.
        long finalTotal = totalDays - excludedDays;

        // Without ad objects the result is shown at once. While isLoading is true, the ad is shown
        // instead, and the computed counts go to a DateRangeListener stored as the controller's
        // callback rather than being displayed here.
        if (DisplayActivity.ageForeverUser || DisplayActivity.firstTime) {
            showResult(finalTotal, sundays, saturdays);
        } else {
            if (!interstitialController.isLoading) {
                showResult(finalTotal, sundays, saturdays);
            } else {
                interstitialController.show();
                interstitialController.callback = new DateRangeListener(this, finalTotal, sundays, saturdays);
            }
        }
    }

    /**
     * Checked chips get the accent colour for stroke and text plus checkedTextRes as their label;
     * unchecked chips get the gray colour and uncheckedTextRes.
     */
    public final void updateChipStyle(Chip chip, boolean isChecked, int checkedTextRes, int uncheckedTextRes) {
        if (isChecked) {
            chip.setChipStrokeColorResource(R.color.colorAccent);
            chip.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            chip.setText(checkedTextRes);
        } else {
            chip.setChipStrokeColorResource(R.color.grayText);
            chip.setTextColor(ContextCompat.getColor(this, R.color.grayText));
            chip.setText(uncheckedTextRes);
        }
    }

    /**
     * Hides the keyboard through focusView, reveals the result views and fills in the formatted
     * total before the per-weekday fields.
     */
    public final void showResult(long total, long sundayCount, long saturdayCount) {
        AppUtils.hideKeyboard(this, binding.focusView);
        AppUtils.setVisibilityAll(View.VISIBLE, binding.resultLayout, binding.resultDetails);
        binding.resultText.setText(String.format(getString(R.string.text_days_cn_result), total));

        // saturdayCount combines both Saturday kinds, so a number is shown if either Saturday chip
        // is on; the chip states are read again here rather than passed in.
        if (!binding.saturdayChip.isChecked() && !binding.secondSaturdayChip.isChecked()) {
            binding.saturdaysCount.setText(R.string.str_not_required);
        } else {
            binding.saturdaysCount.setText(String.valueOf(saturdayCount));
        }

        // The Sunday field shows the not-required text whenever its chip is off, whatever
        // sundayCount holds.
        if (binding.sundayChip.isChecked()) {
            binding.sundaysCount.setText(String.valueOf(sundayCount));
        } else {
            binding.sundaysCount.setText(R.string.str_not_required);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // bannerController is null when onCreate skipped the ads or threw before creating it.
        if (bannerController != null) {
            AppUtils.cancelAndClear(bannerController);
        }
    }
}
