/*
 * Stand-in for the Umeng share SDK's WeChat callback screen (not served on Maven Central): a plain
 * Activity that the app's WXEntryActivity extends and fills in.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
