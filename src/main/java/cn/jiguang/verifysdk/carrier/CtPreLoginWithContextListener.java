/*
 * Handles the CT pre-login callback when pre-login is the first step of a full login. On success
 * it caches the result, records the operator and calls CtAuthManager.startCtLogin with the stored
 * context and app credentials, instead of finishing the session. Failures finish with 2017, 6006
 * or 6001, the same codes the login listener uses. The session's finished flag is checked first,
 * so a callback that arrives after the session ended does nothing.
 */
package cn.jiguang.verifysdk.carrier;

import android.content.Context;

import cn.com.chinatelecom.account.api.ResultListener;
import cn.jiguang.verifysdk.model.LoginSession;
import cn.jiguang.verifysdk.model.OperatorAuthResult;
import cn.jiguang.verifysdk.util.Logger;

import org.json.JSONObject;

/** Listener for pre-login that kicks off login on success. */
class CtPreLoginWithContextListener implements ResultListener {

    private final CtAuthManager authManager;
    private final LoginSession session;
    private final Context context;
    private final String appId;
    private final String appSecret;

    CtPreLoginWithContextListener(CtAuthManager authManager, LoginSession session,
                                  Context context, String appId, String appSecret) {
        this.authManager = authManager;
        this.session = session;
        this.context = context;
        this.appId = appId;
        this.appSecret = appSecret;
    }

    @Override
    public void onResult(String response) {
        try {
            // Marks stage 2005 before anything else. If the session has already finished, the
            // callback returns without parsing.
            session.markStage(2005);
            if (session.finished) {
                return;
            }
            Logger.debug("JVerificationInterface", "ct prelogin get result:" + response);
            JSONObject json = new JSONObject(response);
            OperatorAuthResult result = session.results.ctResult;
            if (result.parseCtPreLogin(json)) {
                authManager.resultCache.set(result);
                session.operator = result.operator;
                // The session stays open here; finishing it is left to the login step started by
                // this call.
                authManager.startCtLogin(context, appId, appSecret, result);
            } else if (CtAuthManager.errorCodes.contains(result.code)) {
                session.finish(2017);
            } else if (result.code == 30901) {
                authManager.clearCache();
                session.finish(6006);
            } else {
                session.finish(6001);
            }
        } catch (Throwable e) {
            Logger.error("JVerificationInterface", "ct prelogin e: " + e);
            session.finish(6001);
        }
    }
}
