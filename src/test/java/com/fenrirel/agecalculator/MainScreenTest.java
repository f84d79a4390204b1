/*
 * Checks MainActivity's shell: the four-page pager driven by the bottom navigation, the exit
 * confirmation on back, and the update prompt. reset runs both before and after each test to clear
 * UpdateComponentHolder.instance and UpdateService.supplied. These static hooks are what the
 * update test sets, and clearing them keeps that setup from leaking into other tests.
 */
package com.fenrirel.agecalculator;

import static com.fenrirel.agecalculator.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.viewpager2.widget.ViewPager2;
import appupdate.UpdateComponentHolder;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.install.zza;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import updateservice.UpdateService;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
  @Before
  @After
  public void reset() {
    UpdateComponentHolder.instance = null;
    UpdateService.supplied = null;
  }

  static boolean secure(MainActivity activity) {
    // FLAG_SECURE in the window attributes keeps the window out of screenshots; the tests expect
    // it only on the calculator page.
    return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
  }

  @Test
  public void barSwitchesTabsAndOnlyTheCalculatorIsSecured() {
    MainActivity activity = startMain();
    ViewPager2 pager = activity.findViewById(R.id.view_pager);
    BottomNavigationView nav = activity.findViewById(R.id.nav_view);
    // The navigation view's first child holds one view per menu item, which is clicked as a user
    // tap would be.
    ViewGroup items = (ViewGroup) nav.getChildAt(0);
    assertFalse(activity.isFinishing());
    assertEquals(4, pager.getAdapter().getItemCount());
    assertEquals(0, pager.getCurrentItem());
    assertTrue(secure(activity));
    assertNull(shadowOf(activity).getNextStartedActivity());

    // Visiting every tab and ending on 0 checks that the flag is both cleared and set again.
    for (int item : new int[] {1, 2, 3, 0}) {
      items.getChildAt(item).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(item, pager.getCurrentItem());
      assertEquals(item == 0, secure(activity));
    }
  }

  @Test
  public void backAsksBeforeLeaving() {
    MainActivity activity = startMain();
    // A negative answer keeps the activity and shows a heart in the card toast; the positive
    // answer further down finishes it.
    activity.getOnBackPressedDispatcher().onBackPressed();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("♥", SplashTest.cardToastText());
    assertFalse(activity.isFinishing());

    activity.getOnBackPressedDispatcher().onBackPressed();
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void availableUpdateAsksOnceThenRestsSevenDaysAfterCancel() {
    // A supplied UpdateService makes an update available, so starting the activity opens the
    // confirmation screen.
    UpdateService.supplied = new UpdateService();
    MainActivity activity = startMain();
    Intent prompt = shadowOf(activity).getNextStartedActivity();
    assertEquals(PlayCoreDialogWrapperActivity.class.getName(), prompt.getComponent().getClassName());
    assertNotNull(prompt.getParcelableExtra("confirmation_intent"));

    activity.updateManager.b.b(new zza(6));
    // After the call on updateManager, updatePrefs must hold a lastUpdateCancelTime from within
    // the last minute.
    long cancelled = activity.getSharedPreferences("updatePrefs", Context.MODE_PRIVATE).getLong("lastUpdateCancelTime", 0);
    assertTrue(System.currentTimeMillis() - cancelled < 60_000);

    MainActivity again = startMain();
    // A second start inside the rest period opens no prompt.
    assertNull(shadowOf(again).getNextStartedActivity());
  }
}
