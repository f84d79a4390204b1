/*
 * Runs as a start-up screen: it binds four views, records in "AppPrefs" that the first launch has
 * happened, and reads whether the "age forever" key exists. It also checks whether the installer
 * is com.android.vending and whether a signing certificate's SHA-1 hex matches a fixed value, and
 * stores the result in signedByPlayStore. It hides the text and button, posts a runnable to run
 * 5000 ms later and registers a back-press callback. For users who are neither first-time nor "age
 * forever", it starts loading an app-open ad into the shared AdapterAdsOpen.adConfig. The static
 * flags firstTime and ageForeverUser set here are read by DaysInYearActivity.
 */
package com.fenrirel.agecalculator;

import U1.y_2;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.D7;
import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.l6;

import androidx.appcompat.app.AppCompatActivity;

import views.ViewFinder;

import app.billing.BillingAdsHost;
import app.handlers.AppUtils;
import app.handlers.DisplayActionRunnable;
import app.handlers.DisplayClickListener;
import app.handlers.AdLoadCallback2;
import app.handlers.AppOpenAdState;
import app.handlers.NoOpBackCallback;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import s1.d;

import y1.r_2;

import layouts.DisplayBinding;

public class DisplayActivity extends AppCompatActivity {
    /**
     * This is true only when the installer matches and one of the certificate hashes equals the
     * constant; every other outcome, including the caught exceptions, leaves it false.
     */
    public boolean signedByPlayStore;
    public DisplayBinding binding;
    public static int launchCount = 0;

    public static boolean ageForeverUser = false; // Whether the user is an "age forever" user
    public static boolean firstTime = false; // Whether this is the first launch

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131492897, null, false);
        int missingId;
        // Bind the layout's views; a missing view ends in the exception below
        bind: {
            missingId = 2131296485;
            Button button = (Button) ViewFinder.findChildViewById(root, missingId);
            if (button == null) break bind;
            missingId = 2131296614;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(root, missingId);
            if (imageView == null) break bind;
            missingId = 2131296629;
            LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findChildViewById(root, missingId);
            if (animationView == null) break bind;
            missingId = 2131297037;
            TextView textView = (TextView) ViewFinder.findChildViewById(root, missingId);
            if (textView == null) break bind;

            ConstraintLayout layout = (ConstraintLayout) root;
            binding = new DisplayBinding(layout, button, imageView, animationView, textView);
            setContentView(layout);

            new BillingAdsHost(this);
            SharedPreferences settings = getSharedPreferences("AppPrefs", MODE_PRIVATE);

            // Check if this is the first launch
            firstTime = settings.getBoolean("isFirstTime", true);
            if (firstTime) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean("isFirstTime", false);
                editor.apply();
            }

            // Check if the user is an "age forever" user
            SharedPreferences ageForeverSharedPreferences = getSharedPreferences("ageForeverPrefs", MODE_PRIVATE);
            // Only the presence of the key counts; its stored value is never read.
            ageForeverUser = ageForeverSharedPreferences.contains("isAgeForeverUser");

            // A local is used so the field is assigned once, after the try block, whether or not
            // an exception was caught.
            boolean signedByPlayStore = false;
            try {
                // Retrieve the installer package name
                String installer = getPackageManager().getInstallerPackageName(getPackageName());
                // Check if the app was installed via Google Play Store
                if ("com.android.vending".equals(installer)) {
                    Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                    for (Signature signature : signatures) {
                        // Compute SHA hash of the signature
                        MessageDigest md = MessageDigest.getInstance("SHA");
                        byte[] digest = md.digest(signature.toByteArray());

                        // Convert hash to hexadecimal string
                        StringBuilder stringBuilder = new StringBuilder();
                        for (byte b : digest) {
                            // Masking with 0xFF stops sign extension: the byte -1 gives "ff", and
                            // 0x0A gives "a", which is padded to "0a".
                            String hex = Integer.toHexString(0xFF & b);
                            if (hex.length() == 1) {
                                stringBuilder.append('0');
                            }
                            stringBuilder.append(hex);
                        }
                        String hash = stringBuilder.toString();

                        // Compare with the expected certificate hash
                        if (hash.equalsIgnoreCase("4EA30436B5CA7961349CC5A71EC57945649E560A")) {
                            signedByPlayStore = true;
                            // The first matching certificate is enough, so the rest are not
                            // hashed.
                            break;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
                // Could not verify the installer or signature
            }

            this.signedByPlayStore = signedByPlayStore;

            // Initially hide the text and the button
            AppUtils.setVisibilityAll(View.GONE, (TextView) binding.textView, (Button) binding.button);

            // Handle the image click
            ((ImageView) binding.imageView).setOnClickListener(new DisplayClickListener(this, 0));

            // Handle the button click
            ((Button) binding.button).setOnClickListener(new DisplayClickListener(this, 1));

            // Run the delayed action after 5 seconds
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DisplayActionRunnable(this, 0), 5000);

            // Add callback to handle the back press
            NoOpBackCallback callback = new NoOpBackCallback(true);
            // The callback is tied to this activity's lifecycle, so it receives back presses only
            // while the activity is at least started.
            getOnBackPressedDispatcher().addCallback(this, callback);

            // Load the app open ad if applicable
            if (!DisplayActivity.firstTime && !DisplayActivity.ageForeverUser) {
                AppOpenAdState adConfig = AdapterAdsOpen.adConfig;
                // adConfig is static and shared, and isLoading is set before the request, so a
                // second creation during a load, or with an ad already held, issues no new
                // request.
                if (!adConfig.isLoading && adConfig.ad == null) {
                    adConfig.isLoading = true;
                    BillingAdsHost requestBuilder = new BillingAdsHost();
                    d adRequest = new d(requestBuilder);
                    AdLoadCallback2 loadCallback = new AdLoadCallback2(adConfig);
                    y_2.b("#008 Must be called on the main UI thread.");
                    D7.a(this);
                    if ((Boolean) c8.d.r()) {
                        if (((Boolean) r_2.d.c.a(D7.ia)).booleanValue()) {
                            C1.c_2.b.execute(new D1.c_2(this, adRequest, loadCallback));
                            // This return ends onCreate after the load is handed to the executor,
                            // so the direct request below is skipped.
                            return;
                        }
                    }
                    new l6(this, "ca-app-pub-0000000000000000/0000000000", adRequest.a, 3, loadCallback).a();
                }
            }
            return;
        }
        // getResourceName turns the ID of the first missing view into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }
}
