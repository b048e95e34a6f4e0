/*
 * Runs on the given looper. When a 2005 message arrives while CtAuthManager still holds a session,
 * it notifies and clears the manager's listener, then finishes the session with 2005 and clears
 * it, all under the manager's lock.
 */
package cn.jiguang.verifysdk.carrier;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Timeout handler for CT SDK. */
class CtTimeoutHandler extends Handler {

    private final CtAuthManager authManager;

    CtTimeoutHandler(CtAuthManager authManager, Looper looper) {
        super(looper);
        this.authManager = authManager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Ignores other message codes, and any message that arrives after the session was already
        // cleared.
        if (msg.what != 2005 || authManager.session == null) {
            return;
        }
        // Re-checks the session inside the lock, because another thread may have cleared it after
        // the unlocked check above.
        synchronized (authManager.lock) {
            if (authManager.listener != null) {
                authManager.listener.onResult(0, "", "");
                authManager.listener = null;
            }
            if (authManager.session != null) {
                authManager.session.finish(2005);
                authManager.session = null;
            }
        }
    }
}
