/*
 * Lifecycle callbacks that, once registered on the Application, request portrait orientation for
 * each activity as it is created. All the other callbacks are left empty.
 */
package com.pelviza.base.hook;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * Keeps every screen of the app in portrait, as each activity is created.
 */
public class OrientationLockCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Set during creation, so the activity starts in portrait. No later callback repeats it,
        // so an orientation the activity sets afterwards stays as it is.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
