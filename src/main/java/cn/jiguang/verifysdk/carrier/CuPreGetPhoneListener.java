/*
 * Handles the CU phone lookup for a standalone pre-login. On success it stores value as the
 * manager's mobile and caches the result, so later preGetPhone and loginAuth calls skip the SDK;
 * it then finishes the session with 7000. Failures use the shared message-text rules (2017, 6006
 * with the cache cleared, or 2). A null message or an exception gives 7001.
 */
package cn.jiguang.verifysdk.carrier;

import cn.jiguang.verifysdk.model.LoginSession;
import cn.jiguang.verifysdk.model.OperatorAuthResult;
import cn.jiguang.verifysdk.util.Logger;

import com.unicom.xiaowo.login.ResultListener;

import org.json.JSONObject;

/** CUCC preGetPhoneInfo listener; caches the result on success. */
class CuPreGetPhoneListener implements ResultListener {

    private final CuAuthManager manager;
    private final LoginSession session;

    CuPreGetPhoneListener(CuAuthManager manager, LoginSession session) {
        this.manager = manager;
        this.session = session;
    }

    @Override
    public void onResult(String response) {
        try {
            Logger.debug("JVerificationInterface", "cu preGetPhoneInfo=" + response);
            JSONObject json = new JSONObject(response);
            // Fills the cuResult that preGetPhone installed just before calling the SDK.
            OperatorAuthResult result = session.results.cuResult;
            if (result.parsePhoneResult(json)) {
                manager.mobile = result.value;
                // The cached object is the same one the session holds, so any later reuse shares
                // its fields.
                manager.resultCache.set(result);
                session.operator = "CU";
                session.finish(7000);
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
                session.finish(7001);
            }
        } catch (Throwable e) {
            Logger.error("JVerificationInterface", "cucc getAccesscode e: " + e);
            session.finish(7001);
        }
    }
}
