/*
 * Reacts to an update-info result and to bottom-navigation taps for the main screen. An update
 * flow starts only when the result reports availability code 2 and at least seven days have passed
 * since the last saved cancellation. It then registers an InstallStateHandler with the update
 * manager and starts the Play Core dialog activity with the update's confirmation intent. A
 * navigation selection maps the menu id to a pager page.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.fenrirel.agecalculator.MainActivity;
import com.fenrirel.agecalculator.R;

public final class AppUpdateHandler implements m2.d, BottomNavigationView.OnNavigationItemSelectedListener{
    public final MainActivity activity;

    public AppUpdateHandler(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(Object obj){
        MainActivity activity = this.activity;
        V2.a_2 appUpdateInfo = (V2.a_2)obj;
        int i = MainActivity.DEFAULT_FLAGS;

        // --- 7-DAY COOL-OFF LOGIC ---
        // 1. Read the saved time of the last update cancellation
        android.content.SharedPreferences sharedPreferences = activity.getSharedPreferences("updatePrefs", Activity.MODE_PRIVATE);
        // The default is 0 when nothing was saved. The elapsed time is then the whole current
        // epoch time, far above the threshold, so the cool-off counts as passed.
        long lastCancelTime = sharedPreferences.getLong("lastUpdateCancelTime", 0L);
        long currentTime = System.currentTimeMillis();
        // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which fits in both int and long.
        long sevenDaysInMillis = 7 * 24 * 60 * 60 * 1000L; // 7 days in milliseconds

        // 2. Check if 7 days have passed since the cancellation
        boolean isCoolOffPassed = (currentTime - lastCancelTime) >= sevenDaysInMillis;

        // 3. Agar Play Store ka update aaya hai AUR humara 7 din ka timer khatam ho chuka hai
        if(appUpdateInfo.a == 2 && isCoolOffPassed) {

            // Register the install state listener
            V2.f_2 listenerOwner = activity.updateManager;
            InstallStateHandler installStateHandler = new InstallStateHandler(activity);
            // Registration holds the manager's monitor, so it does not interleave with other code
            // that synchronizes on the same object.
            synchronized(listenerOwner){
                listenerOwner.b.a(installStateHandler);
            }

            V2.f_2 updateManager = activity.updateManager;
            // ORing bits 1 and 2 into b gives 3, which selects the launch branch below.
            byte b = (byte) (0 | 1);
            b = (byte) (b | 2);
            if(b == 3){
                V2.l_2 attributes = new V2.l_2();
                // The h flag marks info that has already launched a dialog. A second attempt
                // yields an exception task with code -4 instead of launching again.
                if(appUpdateInfo.h){
                    taskutil.TaskFactory.forException(new errors.UpdateException(-4));
                } else if(appUpdateInfo.a(attributes) != null){
                    // Setting h before startActivity makes this update info single-use.
                    appUpdateInfo.h = true;
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", appUpdateInfo.a(attributes));
                    tasks.TaskSource resultTask = new tasks.TaskSource();
                    intent.putExtra("result_receiver", new V2.e_2(updateManager.d, resultTask));
                    activity.startActivity(intent);
                } else {
                    // No confirmation intent for these attributes yields code -6.
                    taskutil.TaskFactory.forException(new errors.UpdateException(-6));
                }
                return;
            }
            StringBuilder missingPropertyBuilder = new StringBuilder();
            if((b & 1) == 0){
                missingPropertyBuilder.append(" appUpdateType");
            }
            if((b & 2) == 0){
                missingPropertyBuilder.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:".concat(missingPropertyBuilder.toString()));

        }
    }

    // Bottom navigation: shows the page of the selected item.
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item){
        int id = item.getItemId();
        // Home maps to page 0, Menu to 1, Favorites to 2, and any other id to 3. Returning true
        // shows the tapped item as selected.
        int page = id == R.id.itemHome ? 0 : id == R.id.itemMenu ? 1 : id == R.id.itemFavorites ? 2 : 3;
        activity.binding.pager.setCurrentItem(page);
        return true;
    }
}
