/*
 * Handles the CU phone lookup that CuAuthManager.loginAuth starts when it has no cached result.
 * After checking the session is still open, it parses the phone result, caches it, stores value as
 * the manager's mobile and opens the login activity with result.mobile. Failures use the same
 * message-text rules as the other CU listeners. A missing message or an exception gives 6001
 * instead of 2.
 */
package cn.jiguang.verifysdk.carrier;

import cn.jiguang.verifysdk.model.LoginSession;
import cn.jiguang.verifysdk.model.OperatorAuthResult;
import cn.jiguang.verifysdk.util.Logger;

import com.unicom.xiaowo.login.ResultListener;

import org.json.JSONObject;

/** CUCC phone lookup listener used by loginAuth; opens the login page on success. */
class CuAccessCodeRetryListener implements ResultListener {

    private final CuAuthManager manager;
    private final LoginSession session;
    private final String appId;
    private final String appSecret;

    CuAccessCodeRetryListener(CuAuthManager manager, LoginSession session, String appId, String appSecret) {
        this.manager = manager;
        this.session = session;
        this.appId = appId;
        this.appSecret = appSecret;
    }

    @Override
    public void onResult(String response) {
        try {
            // Marks stage 2005 first and stops if the session has already finished, so a late
            // callback does not open the login page.
            session.markStage(2005);
            if (session.finished) {
                return;
            }
            Logger.debug("JVerificationInterface", "cu getAccessCode=" + response);
            JSONObject json = new JSONObject(response);
            OperatorAuthResult result = session.results.cuResult;
            if (result.parsePhoneResult(json)) {
                manager.resultCache.set(result);
                // manager.mobile takes result.value, while the activity gets result.mobile;
                // requestLoginToken later passes manager.mobile to getLoginToken.
                manager.mobile = result.value;
                session.operator = "CU";
                // The session is not finished here; CuLoginListener or CuAuthManager.abort
                // finishes it later.
                manager.startLoginActivity(appId, appSecret, result.mobile);
            } else if (result.message != null) {
                session.resultText = result.message;
                if (result.message.contains("验签失败") || result.message.contains("应用无效")) {
                    session.finish(2017);
                } else if (result.message.contains("免费登陆失败,无法自动获取登陆凭据")) {
                    manager.clearCache();
                    session.finish(6006);
                } else {
                    session.finish(2);
                }
            } else {
                session.finish(6001);
            }
        } catch (Throwable e) {
            Logger.error("JVerificationInterface", "cucc getAccesscode e: " + e);
            session.finish(6001);
        }
    }
}
