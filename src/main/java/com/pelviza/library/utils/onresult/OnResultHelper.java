/*
 * Gives activities and fragments a start-for-result API that does not require overriding
 * onActivityResult. Each helper finds or attaches a single AvoidOnResultFragment under a fixed tag
 * in the activity's fragment manager. All start calls are delegated to that fragment, so helpers
 * created for the same activity share its pending requests.
 */
package com.pelviza.library.utils.onresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

import io.reactivex.Observable;

public class OnResultHelper {

    private static final String TAG = "AvoidOnResult";
    private AvoidOnResultFragment fragment;

    public OnResultHelper(Activity activity) {
        fragment = getOrCreateFragment(activity);
    }

    /**
     * The fragment must already be attached to an activity, because its activity is used to find
     * or create the shared fragment.
     */
    public OnResultHelper(Fragment fragment) {
        this(fragment.getActivity());
    }

    private AvoidOnResultFragment findFragment(Activity activity) {
        return (AvoidOnResultFragment) activity.getFragmentManager().findFragmentByTag(TAG);
    }

    private AvoidOnResultFragment getOrCreateFragment(Activity activity) {
        AvoidOnResultFragment fragment = findFragment(activity);
        if (fragment == null) {
            fragment = new AvoidOnResultFragment();
            FragmentManager fragmentManager = activity.getFragmentManager();
            // Executing pending transactions right after the commit attaches the new fragment at
            // once, so it can call startActivityForResult immediately. Allowing state loss lets
            // the add proceed even after the host activity has saved its state.
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    public Observable<ActivityResult> startForResult(Intent intent, int requestCode) {
        return fragment.requestResult(intent, requestCode);
    }

    /**
     * Builds an explicit Intent for the given class, using the fragment's activity as the context.
     */
    public Observable<ActivityResult> startForClassResult(Class<?> service, int requestCode) {
        return startForResult(new Intent(fragment.getActivity(), service), requestCode);
    }

    public void startForResultWithCallback(Intent intent, int requestCode, ResultCallback callback) {
        fragment.requestResultWithCallback(intent, requestCode, callback);
    }

    public void startForClassResultWithCallback(Class<?> service, int requestCode, ResultCallback callback) {
        startForResultWithCallback(new Intent(fragment.getActivity(), service), requestCode, callback);
    }

    public interface ResultCallback {
        void onResult(int requestCode, int resultCode, Intent data);
    }
}
