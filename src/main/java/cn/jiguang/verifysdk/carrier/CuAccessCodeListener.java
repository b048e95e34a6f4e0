/*
 * Handles the CU SDK's access-code callback started by CuAuthManager.requestAccessCode. It parses
 * the JSON into the caller's OperatorAuthResult and, on success, finishes the session with 2000
 * and the access code. Failures are classified by substrings of the carrier's message, giving
 * 2017, 6006 (which also clears the manager's cached result) or 2. A null message or any exception
 * also gives 2.
 */
package cn.jiguang.verifysdk.carrier;

import cn.jiguang.verifysdk.model.LoginSession;
import cn.jiguang.verifysdk.model.OperatorAuthResult;
import cn.jiguang.verifysdk.util.Logger;
import cn.jiguang.verifysdk.util.StringUtil2;

import com.unicom.xiaowo.login.ResultListener;

import org.json.JSONObject;

/** CUCC getAccessCode listener. */
class CuAccessCodeListener implements ResultListener {

    private final CuAuthManager manager;
    private final OperatorAuthResult result;
    private final LoginSession session;

    CuAccessCodeListener(CuAuthManager manager, OperatorAuthResult result, LoginSession session) {
        this.manager = manager;
        this.result = result;
        this.session = session;
    }

    @Override
    public void onResult(String response) {
        try {
            // The response carries the access code, so it is not logged
            Logger.debug("JVerificationInterface", "cu getAccessCode result received");
            JSONObject json = new JSONObject(response);
            if (result.parseAccessCode(json)) {
                // Uses the parsed operator name, or "CU" when it is empty; resultText carries the
                // access code from value.
                session.operator = StringUtil2.isEmpty(result.operator) ? "CU" : result.operator;
                session.resultText = result.value;
                session.finish(2000);
            } else if (result.message != null) {
                session.resultText = result.message;
                // "验签失败" (signature check failed) or "应用无效" (app invalid) map to 2017. The "free
                // login failed, cannot get login credentials automatically" text maps to 6006. Any
                // other text gives 2, with that text kept in resultText.
                if (result.message.contains("验签失败") || result.message.contains("应用无效")) {
                    session.finish(2017);
                } else if (result.message.contains("免费登陆失败,无法自动获取登陆凭据")) {
                    manager.clearCache();
                    session.finish(6006);
                } else {
                    session.finish(2);
                }
            } else {
                session.finish(2);
            }
        } catch (Throwable e) {
            Logger.error("JVerificationInterface", "cucc getAccessCode e: " + e);
            session.finish(2);
        }
    }
}
