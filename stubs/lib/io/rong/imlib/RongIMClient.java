/*
 * Stand-in for the RongCloud IM SDK (not served on Maven Central). There is no IM service here:
 * requests report NOT_CONNECTED to their callback, and no message is ever received.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;

import java.util.List;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public enum ErrorCode {
        NOT_CONNECTED("the IM service is not available in this build");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    /** Told of incoming messages; with no IM service none come. */
    public interface OnReceiveMessageListener {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public void getConversationList(final ResultCallback<List<Conversation>> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ErrorCode.NOT_CONNECTED);
            }
        });
    }
}
