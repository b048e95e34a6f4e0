/*
 * A fragment with no UI that starts activities for result on behalf of its host and routes each
 * returned result to whoever asked for that request code. Results go either to a PublishSubject
 * returned as an Observable, or to a plain callback. Both kinds are kept in maps keyed by request
 * code and removed on delivery. Because the instance is retained, pending entries survive
 * configuration changes of the host activity.
 */
package com.pelviza.library.utils.onresult;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class AvoidOnResultFragment extends Fragment {

    /**
     * A second request with the same code replaces the earlier entry, so the earlier subject or
     * callback never receives a result.
     */
    private Map<Integer, PublishSubject<ActivityResult>> subjects = new HashMap<>();
    private Map<Integer, OnResultHelper.ResultCallback> callbacks = new HashMap<>();

    private void startActivityFromSubscribe(Intent intent, int requestCode, Disposable disposable) throws Exception {
        startActivityForResult(intent, requestCode);
    }

    public Observable<ActivityResult> requestResult(final Intent intent, final int requestCode) {
        final PublishSubject<ActivityResult> subject = PublishSubject.create();
        subjects.put(requestCode, subject);
        // The activity starts only when the returned Observable is subscribed, so an unsubscribed
        // call starts nothing, and subscribing twice starts the activity twice.
        return subject.doOnSubscribe(disposable -> startActivityFromSubscribe(intent, requestCode, disposable));
    }

    public void requestResultWithCallback(Intent intent, int requestCode, OnResultHelper.ResultCallback callback) {
        callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The subject is removed before it emits and completes, so each request code is delivered
        // once. If the same code has both a subject and a callback, both are notified.
        PublishSubject<ActivityResult> remove = subjects.remove(requestCode);
        if (remove != null) {
            remove.onNext(new ActivityResult(requestCode, resultCode, data));
            remove.onComplete();
        }

        OnResultHelper.ResultCallback callback = callbacks.remove(requestCode);
        if (callback != null) {
            callback.onResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
}
