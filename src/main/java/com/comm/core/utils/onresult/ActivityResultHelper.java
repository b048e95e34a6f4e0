/*
 * Starts activities for a result from a FragmentActivity or support Fragment, so the caller does
 * not override onActivityResult itself. The constructor looks up one headless
 * AvoidOnResultFragment under a fixed tag, or adds and commits it at once, and each start method
 * forwards to that fragment. Results come back either as an Observable or through a
 * ResultCallback, matched by request code.
 */
package com.comm.core.utils.onresult;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

public class ActivityResultHelper {
    private static final String TAG = "AvoidOnResult";

    public interface ResultCallback {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private AvoidOnResultFragment fragment;

    /**
     * The fragment must already be attached to a FragmentActivity, because its host activity is
     * where the helper fragment gets added.
     */
    public ActivityResultHelper(Fragment fragment) {
        this(fragment.getActivity());
    }

    public ActivityResultHelper(FragmentActivity activity) {
        fragment = getOrAddFragment(activity);
    }

    private AvoidOnResultFragment findFragment(FragmentActivity activity) {
        return (AvoidOnResultFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
    }

    private AvoidOnResultFragment getOrAddFragment(FragmentActivity activity) {
        // Helpers created on the same activity reuse this one tagged fragment and share its
        // pending maps, so a second start with a code that is still pending replaces the first
        // one's entry.
        AvoidOnResultFragment fragment = findFragment(activity);
        if (fragment == null) {
            fragment = new AvoidOnResultFragment();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // 添加无界面的 fragment，并立即执行事务使其马上可用
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // Without running the queued add now, the fragment would not yet be findable by tag,
            // and a second helper made right after would add a duplicate.
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * startActivityForResult<p>
     * <p>
     * 启动活动并获取活动结果<p>
     */
    public Observable<ActivityResult> startForResult(Intent Intent, int requestCode) {
        return fragment.startForResult(Intent, requestCode);
    }

    /**
     * startActivityForResult<p>
     * <p>
     * 启动活动并获取活动结果<p>
     */
    public Observable<ActivityResult> startForResultClass(Class<?> clazz, int requestCode) {
        // The Intent is built against the helper fragment's activity, which is the activity the
        // constructor attached it to.
        return startForResult(new Intent(fragment.getActivity(), clazz), requestCode);
    }

    /**
     * startActivityForResult<p>
     * <p>
     * 启动活动并获取活动结果（用回调来替代 Observable）<p>
     */
    public void startForResultWithCallback(Intent intent, int requestCode, ResultCallback callback) {
        fragment.startForResultWithCallback(intent, requestCode, callback);
    }

    /**
     * startActivityForResult<p>
     * <p>
     * 启动活动并获取活动结果（用回调来替代 Observable）<p>
     */
    public void startForResultClassWithCallback(Class<?> clazz, int requestCode, ResultCallback callback) {
        startForResultWithCallback(new Intent(fragment.getActivity(), clazz), requestCode, callback);
    }
}
