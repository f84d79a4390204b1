/*
 * Dialog button listener for the main screen. Mode 0 calls finishAffinity, which finishes this
 * activity and those below it in the task with the same affinity. Any other mode only shows a
 * heart card toast.
 */
package app.handlers;

import android.app.Activity;
import android.content.DialogInterface;

import com.fenrirel.agecalculator.MainActivity;

public final class MainExitDialogListener implements DialogInterface.OnClickListener{
    public final int mode;
    public final MainActivity activity;
    public MainExitDialogListener(MainActivity activity, int i){
        this.mode = i;
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i){
        Activity activity = this.activity;
        switch(mode){
            case 0:
                int i2 = MainActivity.DEFAULT_FLAGS;
                activity.finishAffinity();
                break;
            default:
                int i1 = MainActivity.DEFAULT_FLAGS;
                AppUtils.showCardToast(activity, "♥");
        }
    }
}
