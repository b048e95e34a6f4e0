/*
 * Stand-in for the JVerification one-key sign-in SDK (not served on Maven Central): told when a
 * custom view on the sign-in page is tapped.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
