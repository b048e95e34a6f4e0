/*
 * Gives the rest of the code one class for the Glide singleton, its photo cache folders, test
 * setup and teardown, and request managers. Every method passes its arguments unchanged to the
 * matching static Glide method and returns its result, so lifecycle binding and caching behave
 * exactly as in Glide.
 */
package com.comm.core.utils.picture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Static facade over Glide. Each getRequestManager returns Glide's RequestManager for its
 * argument.
 */
public final class GlideHelper {

    /**
     * Private so the class, which has only static members, cannot be instantiated.
     */
    private GlideHelper() {

    }

    /**
     * @see Glide#get(Context)
     */
    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        // Builds the singleton from the context on first use and returns that same instance on
        // later calls.
        return Glide.get(context);
    }

    /**
     * @see Glide#getPhotoCacheDir(Context)
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // The result may be null, so callers must check it before writing files there.
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * @see Glide#getPhotoCacheDir(Context, String)
     */
    @Nullable
    public static File getNamedPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * @see Glide#init(Context, GlideBuilder)
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Marked for tests; configures the Glide singleton from the given builder instead of the
        // default setup.
        Glide.init(context, builder);
    }

    /**
     * @see Glide#init(Glide)
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlideInstance(Glide glide) {
        Glide.init(glide);
    }

    /**
     * @see Glide#tearDown()
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDownGlide() {
        // Releases the singleton so the next getGlide call builds a fresh one, which keeps tests
        // independent.
        Glide.tearDown();
    }

    /**
     * @see Glide#with(Activity)
     */
    @NonNull
    public static RequestManager getRequestManager(@NonNull Activity activity) {
        // Glide ties the returned manager's requests to this activity's lifecycle, pausing and
        // clearing them along with it.
        return Glide.with(activity);
    }

    /**
     * @see Glide#with(android.app.Fragment)
     */
    @Deprecated
    @NonNull
    public static RequestManager getRequestManager(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }

    /**
     * @see Glide#with(Context)
     */
    @NonNull
    public static RequestManager getRequestManager(@NonNull Context context) {
        // With an application context the manager follows the application's lifecycle rather than
        // a single screen's.
        return Glide.with(context);
    }

    /**
     * @see Glide#with(View)
     */
    @NonNull
    public static RequestManager getRequestManager(@NonNull View view) {
        // Glide finds the fragment or activity that holds the view and binds the manager to that
        // lifecycle.
        return Glide.with(view);
    }

    /**
     * @see Glide#with(androidx.fragment.app.Fragment)
     */
    @NonNull
    public static RequestManager getRequestManager(@NonNull androidx.fragment.app.Fragment fragment) {
        // Requests are bound to the support fragment's lifecycle, so they stop when the fragment
        // is stopped or destroyed.
        return Glide.with(fragment);
    }

    /**
     * @see Glide#with(FragmentActivity)
     */
    @NonNull
    public static RequestManager getRequestManager(@NonNull FragmentActivity activity) {
        return Glide.with(activity);
    }
}
