/*
 * Ends a CU login whose answer has not come, as CtTimeoutHandler does for CT. Written from its
 * callers.
 */
package cn.jiguang.verifysdk.carrier;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CuTimeoutHandler extends Handler {

    private final CuAuthManager manager;

    CuTimeoutHandler(CuAuthManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 2005) {
            return;
        }
        synchronized (manager.lock) {
            if (manager.listener != null) {
                manager.listener.onResult(0, "", "");
                manager.listener = null;
            }
            if (manager.session != null) {
                manager.session.finish(2005);
                manager.session = null;
            }
        }
    }
}
