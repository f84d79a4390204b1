/*
 * Builds the main screen from an inflated layout and wires a bottom navigation view and a pager
 * that the user cannot swipe. It then asks for this package's update info and sends the result to
 * a handler on the main thread. onCreate stores both views in a binding, or throws
 * NullPointerException naming the first missing ID. A static update component is created only
 * while its holder is empty. When there is no update service, the request becomes a task that has
 * already failed with error -9. onCreate ends by setting the window's secure flag.
 */
package com.fenrirel.agecalculator;

import appupdate.UpdateComponent;
import appupdate.UpdateComponentHolder;
import appupdate.UpdateManager;
import appupdate.UpdateRequestTask;
import appupdate.UpdateTaskRunner;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import common.PlayCoreLogger;

import errors.UpdateException;

import executor.TaskExecutor;

import app.handlers.AppUpdateHandler;
import app.handlers.AppUtils;
import app.handlers.BackPressCallback;
import app.handlers.MainPagerAdapter;
import app.handlers.SecureFlagPageCallback;

import java.util.ArrayList;

import modules.PlayCoreContext;

import taskutil.TaskFactory;

import tasks.OnCompleteRelay;
import tasks.PendingTask;
import tasks.TaskSource;
import tasks.TaskUtils;

import updateservice.UpdateService;

import views.ViewFinder;

import databinding.MainBinding;

public class MainActivity extends AppCompatActivity {
  public static final int DEFAULT_FLAGS = 0;
  /**
   * Assigned in onCreate once both required views are found; it stays null if onCreate throws.
   */
  public MainBinding binding;
  public UpdateManager updateManager;

  // Mode 0 blocks screenshots and screen recording, any other mode allows them.
  public final void applySecureFlag(int mode) {
    if (mode == 0) {
      // Passing FLAG_SECURE as both value and mask changes only that bit and leaves the window's
      // other flags as they were.
      getWindow()
          .setFlags(
              WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    } else {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Inflated without a parent and not attached; it becomes the content view only after its
    // required children are found.
    View root = getLayoutInflater().inflate(2131492901, null, false);
    // Holds the ID of the lookup in progress, so the exception after the checks names the first
    // absent view: if the navigation is found but the pager is not, the message names the pager's
    // ID.
    int missingId = 2131296703;
    BottomNavigationView navigation =
        (BottomNavigationView) ViewFinder.findChildViewById(root, 2131296703);
    if (navigation != null) {
      missingId = 2131297046;
      ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(root, 2131297046);
      if (pager != null) {
        ConstraintLayout layout = (ConstraintLayout) root;
        MainBinding mainBinding = new MainBinding();
        mainBinding.navigation = navigation;
        mainBinding.pager = pager;
        binding = mainBinding;
        setContentView(layout);

        AppUtils.verifyInstall(this, "FROM_DISPLAY_JJ_ACTIVITY_AGE");

        // With swiping off, the pager only changes page when code sets the current item.
        binding.pager.setUserInputEnabled(false);
        binding.pager.setAdapter(new MainPagerAdapter(this));
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        binding.pager.setOffscreenPageLimit(3);

        ViewPager2 pages = binding.pager;
        SecureFlagPageCallback pageCallback = new SecureFlagPageCallback(this, 1);
        pages.registerOnPageChangeCallback(pageCallback);

        binding.navigation.setOnNavigationItemSelectedListener(new AppUpdateHandler(this));

        UpdateComponent component;
        // Locking on the holder class means concurrent callers create at most one component; later
        // calls reuse the stored instance.
        synchronized (UpdateComponentHolder.class) {
          if (UpdateComponentHolder.instance == null) {
            Context applicationContext = getApplicationContext();
            // The application context is preferred for this static object; the activity itself is
            // used only if that context is null.
            Context context = applicationContext == null ? this : applicationContext;
            PlayCoreContext playCoreContext = new PlayCoreContext(context, false);
            UpdateComponentHolder.instance = new UpdateComponent(playCoreContext);
          }
          component = UpdateComponentHolder.instance;
        }
        updateManager = (UpdateManager) component.managerProvider.get();

        // Request the update info for this package, or fail with error -9 without a service.
        String packageName = updateManager.context.getPackageName();
        PlayCoreLogger logger = UpdateTaskRunner.LOGGER;
        UpdateTaskRunner taskRunner = updateManager.taskRunner;
        UpdateService service = taskRunner.service;
        PendingTask appUpdateInfoTask;
        if (service == null) {
          Object[] args = {-9};
          // Level 6 equals Log.ERROR, so the message is formatted only when error logging is
          // enabled for the tag.
          if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", args));
          }
          appUpdateInfoTask = TaskFactory.forException(new UpdateException(-9));
        } else {
          logger.info("requestUpdateInfo(%s)", packageName);
          TaskSource source = new TaskSource();
          // The request is wrapped twice and posted to the service's handler, so it runs on that
          // handler's thread while source.task is taken right away.
          UpdateRequestTask request = new UpdateRequestTask(taskRunner, source, packageName, source);
          UpdateRequestTask postedRequest = new UpdateRequestTask(service, source, source, request);
          service.getHandler().post(postedRequest);
          appUpdateInfoTask = source.task;
        }
        AppUpdateHandler completeHandler = new AppUpdateHandler(this);
        TaskExecutor mainThread = TaskUtils.MAIN_THREAD;
        OnCompleteRelay relay = new OnCompleteRelay(mainThread, completeHandler);
        appUpdateInfoTask.listeners.add(relay);
        // Covers a task that finished before the relay was added, such as the failed task from the
        // no-service branch.
        appUpdateInfoTask.flushIfComplete();

        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 2));
        applySecureFlag(0);
        return;
      }
    }
    // Reached only when a lookup returned null; getResourceName gives the ID's package:type/entry
    // name.
    String message =
        "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }
}
