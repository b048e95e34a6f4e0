/*
 * Stand-in for the Walle channel reader (not served on Maven Central). The APK built here carries
 * no Walle channel block, so there is no channel and no channel value: both answer null, as the
 * real reader does for an APK without one.
 */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }

    public static String get(Context context, String key) {
        return null;
    }
}
