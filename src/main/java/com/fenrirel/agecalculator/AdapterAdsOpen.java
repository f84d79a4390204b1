/*
 * Registers the application for activity lifecycle callbacks, starts AdInitTask on a new thread,
 * and then sets up a shared AppOpenAdState with no ad, not loading and not showing. It tracks the
 * most recently started activity through a weak reference, which is cleared when that same
 * activity is destroyed.
 */
package com.fenrirel.agecalculator;

import launch.AdInitTask;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.handlers.AppOpenAdState;

import java.lang.ref.WeakReference;

public class AdapterAdsOpen extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak, so the application object does not keep an activity alive; null before any start and
     * after the tracked activity is destroyed.
     */
    public WeakReference<Activity> currentActivity;
    /**
     * Static, and assigned only after the init thread has been started.
     */
    public static AppOpenAdState adConfig;

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        Thread backgroundThread = new Thread(new AdInitTask(this, 13));
        backgroundThread.start();
        AppOpenAdState config = new AppOpenAdState();
        config.ad = null;
        config.isLoading = false;
        config.isShowing = false;
        adConfig = config;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While adConfig.isShowing is true, the held activity is left unchanged.
        if (!adConfig.isShowing) {
            currentActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The identity check leaves the reference in place when a different activity is destroyed.
        if (currentActivity != null && (activity == currentActivity.get())) {
            currentActivity.clear();
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
