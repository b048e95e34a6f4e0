/*
 * Handles the CT pre-login callback for a standalone pre-login request. It parses the JSON into
 * the session's ctResult. On success it caches the result in CtAuthManager.resultCache and
 * finishes with 7000; failures map to 2017, 6006 or 7001. Unlike the login listener, it touches
 * neither the timeout handler nor the manager's listener.
 */
package cn.jiguang.verifysdk.carrier;

import cn.com.chinatelecom.account.api.ResultListener;
import cn.jiguang.verifysdk.model.LoginSession;
import cn.jiguang.verifysdk.model.OperatorAuthResult;
import cn.jiguang.verifysdk.util.Logger;

import org.json.JSONObject;

/** Listener for CT pre-login; caches the result on success. */
class CtPreLoginListener implements ResultListener {

    private final CtAuthManager authManager;
    private final LoginSession session;

    CtPreLoginListener(CtAuthManager authManager, LoginSession session) {
        this.authManager = authManager;
        this.session = session;
    }

    @Override
    public void onResult(String response) {
        try {
            Logger.debug("JVerificationInterface", "ct prelogin get result:" + response);
            JSONObject json = new JSONObject(response);
            // Parses into the session's existing ctResult object, so the caller must set
            // session.results.ctResult before starting the request.
            OperatorAuthResult result = session.results.ctResult;
            if (result.parseCtPreLogin(json)) {
                authManager.resultCache.set(result);
                session.operator = result.operator;
                session.finish(7000);
            } else if (CtAuthManager.errorCodes.contains(result.code)) {
                session.finish(2017);
            } else if (result.code == 30901) {
                authManager.clearCache();
                session.finish(6006);
            } else {
                session.finish(7001);
            }
        } catch (Throwable e) {
            Logger.error("JVerificationInterface", "ct prelogin e: " + e);
            session.finish(7001);
        }
    }
}
