/*
 * Headless fragment that launches activities with startActivityForResult and routes each result
 * back by request code. Two maps hold the pending Rx subjects and plain callbacks.
 * onActivityResult removes the entry for the code from each map and delivers to whichever is
 * present, so a registration fires at most once.
 */
package com.comm.core.utils.onresult;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class AvoidOnResultFragment extends Fragment {
    /**
     * Keyed by request code; putting a code again replaces the earlier subject, which then never
     * receives a result.
     */
    private Map<Integer, PublishSubject<ActivityResult>> resultSubjects = new HashMap<>();
    private Map<Integer, ActivityResultHelper.ResultCallback> resultCallbacks = new HashMap<>();

    /**
     * startActivityForResult<p>
     * <p>
     * 启动活动并获取活动结果<p>
     */
    public Observable<ActivityResult> startForResult(Intent intent, final int requestCode) {
        PublishSubject<ActivityResult> subject = PublishSubject.create();
        resultSubjects.put(requestCode, subject);

        // The launch waits until subscription, so the subscriber is already attached to the
        // PublishSubject, which does not replay, before any result can be emitted; an Observable
        // that nobody subscribes to launches nothing.
        return subject.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * startActivityForResult<p>
     * <p>
     * 启动活动并获取活动结果（用回调来替代 Observable）<p>
     */
    public void startForResultWithCallback(Intent intent, int requestCode, ActivityResultHelper.ResultCallback callback) {
        // Kept in a separate map from the subjects, so a subject and a callback under the same
        // code both receive that result.
        resultCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Removing rather than reading clears finished requests, so a later result for the same
        // code finds no stale entry.
        PublishSubject<ActivityResult> subject = resultSubjects.remove(requestCode);
        if (subject != null) {
            // 获取到结果之后，需要将结果发射到事件订阅者
            subject.onNext(new ActivityResult(requestCode, resultCode, data));
            subject.onComplete();
        }

        ActivityResultHelper.ResultCallback callback = resultCallbacks.remove(requestCode);
        if (callback != null) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance across configuration changes keeps both maps, and so the pending
        // requests, alive while the activity is recreated.
        setRetainInstance(true);
    }
}
