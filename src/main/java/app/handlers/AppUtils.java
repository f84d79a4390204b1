package app.handlers;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import app.animation.ViewAnimatorListener;
import app.async.AsyncJob;
import app.async.Cancellable;
import tasks.BackgroundTask;
import app.listeners.HeightUpdateListener;
import views.ViewFinder;

import com.fenrirel.agecalculator.DisplayActivity;
import com.fenrirel.agecalculator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * A helper utility class which provides all necessary utility functions
 * for life-time use in {@link Activity} of the entire application.
 */
public abstract class AppUtils {

    // Strict formatter for dates in "dd/MM/uuuu".
    public static final DateTimeFormatter DATE_FORMATTER =
            DateTimeFormatter.ofPattern("dd/MM/uuuu")
                    .withResolverStyle(ResolverStyle.STRICT);

    // Common time formatters
    public static final DateTimeFormatter TIME_FORMATTER_HMS = DateTimeFormatter.ofPattern("HH:mm:ss");
    /**
     * HH is the 0–23 hour of day with two digits, so "6:05" does not match these patterns.
     */
    public static final DateTimeFormatter TIME_FORMATTER_HM = DateTimeFormatter.ofPattern("HH:mm");

    /**
     * Sets the visibility of all non-null views of the specified array.
     * @param visibility The visibility of the view
     * @param views Array of Views whose visibility is to be changed.
     */
    public static void setVisibilityAll(int visibility, View... views) {
        // Null entries are skipped, so optional views can be passed as they are.
        for (View view : views) if (view != null) view.setVisibility(visibility);
    }

    /**
     * Hides the current focus and the soft keyboard input.
     * @param activity The current running activity
     * @param rootView The root view or root layout of the activity
     */
    public static void hideKeyboard(Activity activity, View rootView) {
        // Hide the soft keyboard
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The token comes from rootView, so the keyboard is hidden for that view's window
            // whichever view holds focus.
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }

        // Clear focus of the view
        if (activity.getCurrentFocus() != null) {
            activity.getCurrentFocus().clearFocus();
        }
    }

    /**
     * Collapses a view vertically and hides it. Animates the height
     * change over time, and sets ImageView for the provided view
     * to the specified drawable.
     *
     * @param view The view to collapse and hide.
     * @param image The image representing the collapsed state.
     */
    public static void collapseAndHide(View view, @NonNull ImageView image) {
        // Show image instead of view after collapse
        image.setImageDrawable(ViewFinder.loadDrawable(image.getContext(), R.drawable.ic_expand));
        image.setVisibility(View.VISIBLE);

        // Animate the height down to zero
        ValueAnimator heightAnimator = ValueAnimator.ofInt(view.getHeight(), 0);
        heightAnimator.addUpdateListener(new HeightUpdateListener(view, 2));
        heightAnimator.addListener(new ViewAnimatorListener(view, 6));
        heightAnimator.setDuration(300L);
        heightAnimator.start();
    }

    /**
     * Expands a view and shows it. Animates the height change and
     * adjusts its container constraints. Also changes the view of
     * {@link ImageView} to the specified drawable.
     *
     * @param view The view to expand and show.
     * @param image The image representing the expanded state.
     */
    public static void expandView(View view, @NonNull ImageView image) {
        /* Set the collapse icon */
        image.setImageDrawable(ViewFinder.loadDrawable(image.getContext(), R.drawable.ic_collapse));

        /* Measure the view */
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone((ConstraintLayout) view.getParent());
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The view starts at height 0 and is made visible before the transition grows it to
        // targetHeight.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        /* Begin To Expand At Runtime */
        int targetHeight = view.getMeasuredHeight();
        ConstraintSet copySet = new ConstraintSet();
        copySet.clone((ConstraintLayout) view.getParent());
        copySet.constrainHeight(view.getId(), targetHeight);
        Transition transition = new ChangeBounds();
        transition.setDuration(300L);
        TransitionManager.beginDelayedTransition((ConstraintLayout) view.getParent(), transition);
        copySet.applyTo((ConstraintLayout) view.getParent());
        ((ConstraintLayout) view.getParent()).setConstraintSet(null);
        ((ConstraintLayout) view.getParent()).requestLayout();
    }

    /**
     * Normalizes a time string to the format "HH:mm:ss".
     *
     * <p>If the input is empty, returns "00:00:00".
     * If the input is in "HH:mm:" format, adds "00" for seconds.
     * If the input is in "HH:mm" format, adds ":00" for seconds.
     * Any other input is returned unchanged.</p>
     *
     * @param value The input time string, possibly partially formatted.
     * @return A normalized time string in "HH:mm:ss" format.
     */
    public static @NonNull String normalizeTime(String value) {
        // Examples: "" gives "00:00:00", "12:30" gives "12:30:00", "12:30:" gives "12:30:00", and
        // "9:30" comes back unchanged. A null value throws NullPointerException.
        if (value.isEmpty()) return "00:00:00";
        // matches tests the whole string, so "12:30:1" fits neither pattern and is returned as it
        // is.
        if (value.matches("\\d{2}:\\d{2}:"))
            return value.concat("00");
        else if (value.matches("\\d{2}:\\d{2}"))
            return value.concat(":00");
        return value;
    }

    /**
     * Validates a date string in the format dd/MM/yyyy.
     * If invalid, displays an error on the given {@link EditText}.
     *
     * @param context       Context for getting string resources.
     * @param dateInput The {@link EditText} to validate.
     * @param date          The date string to validate.
     * @return true if the date is invalid and an error has been shown;
     *         false if no error has been shown and the date may be valid.
     */
    public static boolean isValidDate(
            Context context,
            EditText dateInput,
            String date
    ) {
        // Only the shape is checked: "31/02/2023" passes and "1/2/2023" fails. The result is
        // inverted, so true signals an error.
        if (!date.matches("\\d{2}/\\d{2}/\\d{4}")) {
            String message = context.getString(R.string.birthdate_age_structure_format_string);
            showFieldError(dateInput, message);
            return true;
        }
        return false;
    }

    /**
     * Validates a time string in the format hh:mm:ss.
     * If invalid, displays an error on the given {@link EditText}.
     *
     * @param context       Context for getting string resources.
     * @param dateInput The {@link EditText} to validate.
     * @param time     The time string to validate.
     * @return true if the time is invalid and an error has been shown;
     *         false if no error has been shown and the time may be valid.
     */
    public static boolean isValidTime(
            Context context,
            EditText dateInput,
            String time
    ) {
        // Only the shape is checked, so "25:99:99" passes. As in isValidDate, true means invalid.
        if (!time.matches("\\d{2}:\\d{2}:\\d{2}")) {
            String message = context.getString(R.string.time_string_format_error);
            showFieldError(dateInput, message);
            return true;
        }
        return false;
    }

    /**
     * Shows error on the given {@link EditText}.
     * @param input  The {@link EditText} to highlight.
     * @param message The error message to show.
     */
    public static void showFieldError(EditText input, String message) {
        // Show error and avoid future wrong inputs
        input.requestFocus();
        // Focus is requested first so the field carrying the error is the one being edited.
        input.setError(message);
    }

    /**
     * Attaches a long-click listener for the given EditText to an ImageView.
     *
     * @param clearButton The ImageView that receives the long-click listener.
     * @param input       The EditText handled by the listener.
     */
    public static void bindLongClickClear(@NonNull ImageView clearButton, EditText input) {
        clearButton.setOnLongClickListener(new TargetLongClickListener(input, 0));
    }

    /**
     * Opens the specified URL in a web browser.
     *
     * @param context The context used to launch the intent.
     * @param url     The URL to open.
     * @param fallbackMessage A message displayed if no browser is available.
     */
    public static void openUrl(Context context, String url, String fallbackMessage) {
        // Only ActivityNotFoundException is caught; it shows fallbackMessage when nothing can open
        // the URL.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
            // Show a toast if no browser is available
            showShortToast(context, fallbackMessage);
        }
    }

    /**
     * Sets a listener for the Enter or Done key action on the EditText.
     * Runs the provided {@link Runnable} when the key is pressed.
     *
     * @param editText The EditText where actions can be intercepted.
     * @param onEnter  A {@link Runnable} to execute when the Enter key is detected.
     */
    public static void setEnterKeyAction(
            EditText editText,
            Runnable onEnter
    ) {
        // Mode 1 falls to the default branch of EnterKeyListener, which behaves like mode 0.
        editText.setOnEditorActionListener(
                new EnterKeyListener(editText, onEnter, 1)
        );
    }

    /**
     * Cancels a background task's running job and clears its reference.
     *
     * @param task the background task to cancel and clear
     */
    public static void cancelAndClear(BackgroundTask task) {
        try {
            // The job is cleared only when one exists, so a second call finds null and does
            // nothing.
            Cancellable job = (AsyncJob) task.job;
            if (job != null) {
                job.cancel();
                task.job = null;
            }
        } catch (android.content.ActivityNotFoundException ignored) {}
    }

    /**
     * Captures the given {@link View} into a PNG file in the cache directory
     * and passes the file's URI to the callback.
     *
     * <p>A watermark is drawn for non-premium users. If the file cannot be
     * written, a failure message is displayed instead.</p>
     *
     * @param context          Context used for resolving resources.
     * @param screenshotView The view to capture.
     * @param callback       Reference to a Callback to share the result.
     */
    public static void shareScreenshot(Context context,
                                       @NonNull View screenshotView,
                                       UriCallback callback) {
        // Apply background color
        screenshotView.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_blue));

        // Generate bitmap of view
        Bitmap bitmap = Bitmap.createBitmap(
                screenshotView.getWidth(),
                screenshotView.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        // createBitmap above throws IllegalArgumentException for a zero width or height, so the
        // view must be laid out. The dark background is set before drawing so transparent parts
        // come out opaque in the PNG.
        Canvas canvas = new Canvas(bitmap);
        screenshotView.draw(canvas);

        /* Handle watermark if not premium */
        if (!DisplayActivity.ageForeverUser) {
            Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_logo);

            // Logo size will be 45dp x density
            int size = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    45,
                    context.getResources().getDisplayMetrics()
            );

            // Scale logo
            Bitmap logo = Bitmap.createScaledBitmap(source, size, size, true);
            // At 45 dp and density 2.0 the logo is 90 px, drawn at x = width − 106 and y = 16. The
            // 16 px inset is not scaled by density.
            canvas.drawBitmap(logo, screenshotView.getWidth() - size - 16, 16, null);
        }

        // The background is set to TRANSPARENT, not restored to any earlier one. This runs before
        // the file write, so it happens even when writing fails.
        screenshotView.setBackgroundColor(Color.TRANSPARENT);

        // Write to cache dir
        File cachePath = new File(context.getCacheDir(), "screenshot.png");
        // This uses the same cache file as ScreenshotCopyListener, so a new screenshot replaces
        // the last. The callback runs synchronously on the caller's thread.
        try (FileOutputStream fos = new FileOutputStream(cachePath)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // The authority must match the declared FileProvider, or getUriForFile throws
            // IllegalArgumentException, which the IOException catch does not handle.
            Uri uri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    cachePath
            );
            callback.accept(uri);
        } catch (IOException ignored) {
            // Display toast on failure to share
            showShortToast(
                    context,
                    context.getString(R.string.screenshot_failed)
            );
        }
    }

    /**
     * Shares a screenshot image through a chooser dialog.
     *
     * <p>If the user does not have an app capable of sharing images,
     * a fallback message is displayed instead.</p>
     *
     * @param context          Context used for resolving string resources.
     * @param fileUri The URI of the screenshot to be shared.
     */
    public static void shareImage(Context context, Uri fileUri) {
        String extraMessage = context.getString(R.string.screenshot_extra_message);

        // Create a sharing intent
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_TEXT, extraMessage);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // The grant lets the receiving app read the content URI without a storage permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Show chooser so user can pick where to share
        Intent chooser_intent = Intent.createChooser(
                shareIntent,
                context.getString(R.string.share_screenshot)
        );
        String no_app_msg = context.getString(R.string.no_share_app);
        try {
            context.startActivity(chooser_intent);
        } catch (ActivityNotFoundException ignored) {
            // Show toast if no app exists to share the image
            showShortToast(
                    context,
                    no_app_msg
            );
        }
    }

    /**
     * Shows a custom card-style Toast message at the center of the screen.
     *
     * @param activity The activity context used for inflating the layout.
     * @param message      The message text to display.
     */
    public static void showCardToast(Activity activity, String message) {
        // Inflate layout
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated without a parent because the Toast supplies the window it is shown in.
        @SuppressLint("InflateParams")
        View layout = inflater.inflate(R.layout.toast_layout, null, false);

        // Set the message
        TextView toastText = (TextView) ViewFinder.findChildView(layout, R.id.cardToastText);
        // A layout without cardToastText fails at once, with the resource name in the message.
        if (toastText == null) {
            String resourceName = layout.getResources().getResourceName(R.id.cardToastText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root of toast_layout must be a CardView, or this cast throws ClassCastException.
        CardView cardLayout = (CardView) layout;
        toastText.setText(message);

        // Create toast
        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(cardLayout);
        // Centered, then moved 700 px down. The offset is in pixels, so it lands at different
        // positions on different densities.
        toast.setGravity(Gravity.CENTER, 0, 700);
        toast.show();
    }

    /**
     * Displays a short-duration toast message.
     *
     * @param context The context used to show the toast.
     * @param message The message to display.
     */
    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Displays a long-duration toast message.
     *
     * @param context The context used to show the toast.
     * @param message The message to display.
     */
    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Locks the activity to portrait and closes the app if the launch tag,
     * the package name or the app name do not match.
     * @param activity The Activity calling the validation.
     * @param key The intent extra key holding the launch tag.
     */
    public static void verifyInstall(Activity activity, String key) {
        // The orientation is locked before the checks, so it applies even when the activity is
        // then closed.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        String intent = activity.getIntent().getStringExtra(key);
        // The literal comes first so a missing extra (null) fails the check without
        // NullPointerException. Activities checked here must be started through
        // launchWithCreatorTag with the same key.
        if (!"APP_ACTIVITY_LAUNCHER".equals(intent) ||
                !activity.getPackageName().equals("com.example.agecalculator") ||
                !activity.getString(R.string.app_name).equals("Age Calculator")) {
            showLongToast(activity, activity.getString(R.string.app_modified_message));
            // Closes every activity in the task, not only this one.
            activity.finishAffinity();
        }
    }

    /**
     * Launches the given {@link Activity} context from current {@link Activity}
     * with intent packed for validation.
     * @param activity The current Activity which initiates the launch.
     * @param cls Class of the Activity which needs to be initiated.
     * @param key The key, used for letting the receiver verify the sender by the specified key.
     */
    public static void launchWithCreatorTag(Activity activity,
                                            Class<?> cls,
                                            String key) {
        // Starting the main Activity
        Intent activityView = new Intent(activity, cls);
        // This value must equal the literal that verifyInstall compares against.
        activityView.putExtra(key, "APP_ACTIVITY_LAUNCHER");
        activity.startActivity(activityView);
    }

    /**
     * Returns the minimum date in milliseconds.
     *
     * @return the earliest date as epoch millis.
     */
    public static long minDateMillis() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        // set(year, month, day) keeps the time of day and milliseconds from getInstance, so the
        // result carries the current clock time on 1 January of year 1.
        calendar.set(1, Calendar.JANUARY, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns the maximum date in milliseconds.
     *
     * @return the latest date as epoch millis.
     */
    public static long maxDateMillis() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(5000, Calendar.DECEMBER, 31, 23, 59, 59);
        // Milliseconds stay from the current time, so the result lies between 23:59:59.000 and
        // 23:59:59.999 on 31 December 5000 in the default zone.
        return calendar.getTimeInMillis();
    }

    /**
     * Checks if the given year is a leap year.
     *
     * @param year the year to check
     * @return true if the year is a leap year, false otherwise
     */
    public static boolean isLeapYear(int year) {
        // 2024 and 2000 are leap years; 1900 and 2023 are not.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }
}
