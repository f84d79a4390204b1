/*
 * Carries out the home screen's menu actions, with the action code given by HomeFragment choosing
 * the branch. Most branches open a web page through AppUtils.openUrl or start an activity through
 * AppUtils.launchWithCreatorTag. Others send an email, animate the title text, show a usage toast
 * or share the app icon as an image. Branches that call requireContext or requireActivity need the
 * fragment to still be attached when the click arrives.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.fenrirel.agecalculator.AboutActivity;
import com.fenrirel.agecalculator.DisplayActivity;
import com.fenrirel.agecalculator.PremiumActivity;
import com.fenrirel.agecalculator.R;
import com.fenrirel.agecalculator.TutorialActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class MenuClickListener implements View.OnClickListener {

    public final int action;
    public final HomeFragment fragment;

    public MenuClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        HomeFragment fragment = this.fragment;

        switch (action) {
            case 0:
                // Codes 0, 1, 4 and 9, and the default, each open a fixed web address and pass
                // can_not_open_browser as the third argument.
                AppUtils.openUrl(fragment.requireContext(),
                        "https://play.google.com/store/apps/details?id=com.fenrirel.agecalculator",
                        fragment.getString(R.string.can_not_open_browser));
                break;
            case 1:
                AppUtils.openUrl(fragment.requireContext(),
                        "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID",
                        fragment.getString(R.string.can_not_open_browser));
                break;
            case 2: {
                // The subject is built from a fixed prefix plus the localized app name. Uri.encode
                // is applied so that spaces and symbols survive inside the mailto URI.
                String s = "mailto:contact@studio.example?subject="
                        + Uri.encode("Contact ~ Age Calculator " + fragment.getString(R.string.all_time_age_calculator));
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(s));
                Context emailContext = fragment.requireContext();
                String emailErrorMsg = fragment.getString(R.string.email_error_msg);
                // ACTION_SENDTO with a mailto URI matches email apps. When none is installed,
                // startActivity throws and a toast is shown instead.
                try {
                    emailContext.startActivity(emailIntent);
                } catch (ActivityNotFoundException e) {
                    AppUtils.showShortToast(emailContext, emailErrorMsg);
                }
                break;
            }
            case 3:
                // Codes 3, 7 and 8 each start an activity, passing the target class and a string
                // tag to AppUtils.launchWithCreatorTag.
                AppUtils.launchWithCreatorTag(fragment.requireActivity(), AboutActivity.class, "FROM_MAIN_JJ_ACTIVITY_AGE");
                break;
            case 4:
                AppUtils.openUrl(fragment.requireContext(),
                        "https://studio.example",
                        fragment.getString(R.string.can_not_open_browser));
                break;
            // The title text grows to 1.5 times its size over 500 ms with overshoot. The end
            // action, AnimationTaskRunnable code 1, then scales it back to 1, which gives a
            // bounce.
            case 5:
                ((TextView) fragment.binding.titleText).animate()
                        .scaleX(1.5f)
                        .scaleY(1.5f)
                        .setDuration(500)
                        .setInterpolator(new OvershootInterpolator())
                        .withEndAction(new AnimationTaskRunnable(fragment, 1));
                break;
            case 6: {
                int count = DisplayActivity.launchCount;
                // Thresholds are checked from high to low. So 30 launches shows usage_count_mid,
                // 60 shows usage_count_high with the count, and fewer than 10 shows nothing.
                if (count >= 55) {
                    AppUtils.showCardToast(fragment.requireActivity(),
                            fragment.getResources().getString(R.string.usage_count_high, DisplayActivity.launchCount));
                } else if (count >= 25) {
                    AppUtils.showCardToast(fragment.requireActivity(),
                            fragment.getResources().getString(R.string.usage_count_mid, DisplayActivity.launchCount));
                } else if (count >= 10) {
                    AppUtils.showCardToast(fragment.requireActivity(), fragment.getString(R.string.usage_count_low));
                }
                break;
            }
            case 7:
                AppUtils.launchWithCreatorTag(fragment.requireActivity(), PremiumActivity.class, "FOR_PREMIUM_JJ_ACTIVITY_AGE");
                break;
            case 8:
                AppUtils.launchWithCreatorTag(fragment.requireActivity(), TutorialActivity.class, "FROM_MAIN_JJ_ACTIVITY_AGE");
                break;
            case 9:
                AppUtils.openUrl(fragment.requireContext(),
                        "https://policy.example/2024/09/privacy-policy-for-age-calculator.html",
                        fragment.getString(R.string.can_not_open_browser));
                break;
            case 10: {
                String message = fragment.getString(R.string.share_app_text);
                // The app icon is decoded and written as a full-quality PNG into the cache
                // directory under a fixed name, so each share overwrites the previous file.
                Bitmap bitmap = BitmapFactory.decodeResource(fragment.getResources(), R.drawable.age_calculator);
                File file = new File(fragment.requireActivity().getCacheDir(), "Age Calculator.png");
                try {
                    FileOutputStream outputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();
                    // The file is exposed through the app's FileProvider, whose authority is the
                    // package name plus .fileprovider. That authority must match the provider
                    // declared for the app.
                    Uri contentUri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", file);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    // The read grant lets the receiving app open the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    Context shareContext = fragment.requireContext();
                    Intent chooserIntent = Intent.createChooser(shareIntent, fragment.getString(R.string.share_app_with));
                    String errorMsg = fragment.getString(R.string.no_app_found_error);
                    try {
                        shareContext.startActivity(chooserIntent);
                    } catch (ActivityNotFoundException e) {
                        AppUtils.showShortToast(shareContext, errorMsg);
                    }
                } catch (IOException e) {
                    // A failure while writing the PNG skips the share and shows image_share_error
                    // instead.
                    AppUtils.showShortToast(fragment.requireContext(), fragment.getString(R.string.image_share_error));
                }
                break;
            }
            default:
                // Reached for code 11, the support row, and for any code not handled above.
                AppUtils.openUrl(fragment.requireContext(),
                        "https://studio.example/support",
                        fragment.getString(R.string.can_not_open_browser));
                break;
        }
    }
}
