/*
 * Stand-in for the JVerification SDK's carrier sign-in screen (not served on Maven Central). With
 * no carrier sign-in here the screen has nothing to show and closes at once.
 */
package cn.jiguang.verifysdk;

import android.app.Activity;
import android.os.Bundle;

public class CtLoginActivity extends Activity implements LoginPage {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    public void close() {
        finish();
    }
}
