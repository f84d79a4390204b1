/*
 * Runnable whose mode chooses between showing a restart notice (mode 0) and relaunching the app
 * (any other mode), both on the Activity held in b.host.
 */
package app.handlers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;

import app.billing.BillingAdsHost;

import java.time.format.DateTimeFormatter;

// Runnable that announces and performs a restart of the app
public final class RestartAppRunnable implements Runnable {

    public final int mode;
    public final BillingAdsHost b;

    public RestartAppRunnable(BillingAdsHost b, int mode) {
        this.mode = mode;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (mode) {

            case 0:
                AppUtils.showCardToast((Activity) b.host, "App restarts in 3 seconds...");
                break;

            default:
                Activity activity = (Activity) b.host;
                PackageManager packageManager = activity.getPackageManager();
                // A null launch intent skips the whole restart and leaves the process running.
                Intent intent = packageManager.getLaunchIntentForPackage(activity.getPackageName());
                if (intent != null) {
                    // CLEAR_TASK together with NEW_TASK discards the existing activity stack, so
                    // the relaunched activity starts a fresh task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    DateTimeFormatter dateFormatter = AppUtils.TIME_FORMATTER_HMS;
                    try {
                        // finish, killProcess and System.exit run after this whether or not the
                        // start succeeded, since the catch only shows a toast.
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        AppUtils.showShortToast(activity, "Unable to restart, do it manually");
                    }

                    activity.finish();
                    Process.killProcess(Process.myPid());
                    System.exit(0);
                }
                break;

        }
    }

}
