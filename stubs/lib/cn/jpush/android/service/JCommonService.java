/*
 * Stand-in for the JPush push SDK (not served on Maven Central): the service the SDK binds to.
 * With no push service here it offers nothing to bind.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
