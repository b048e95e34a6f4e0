/*
 * Handles the CT SDK's login callback. It marks the owning CtAuthManager as done and cancels its
 * pending 2005 timeout message. It then parses the JSON response into the OperatorAuthResult given
 * by the caller, maps the outcome to a session finish code, and notifies the manager's listener.
 * The code and message fields that parseCtLogin fills drive the fallback branches.
 */
package cn.jiguang.verifysdk.carrier;

import cn.com.chinatelecom.account.api.ResultListener;
import cn.jiguang.verifysdk.model.OperatorAuthResult;
import cn.jiguang.verifysdk.util.Logger;

import org.json.JSONObject;

/** Listener for the actual CT login API result. */
class CtLoginListener implements ResultListener {

    private final CtAuthManager authManager;
    private final OperatorAuthResult result;

    CtLoginListener(CtAuthManager authManager, OperatorAuthResult result) {
        this.authManager = authManager;
        this.result = result;
    }

    @Override
    public void onResult(String response) {
        // Set before the try, so the flag holds even when the response later fails to parse.
        authManager.loginDone = true;
        try {
            // Removes any pending 2005 message from the manager's timeout handler, so that handler
            // cannot also finish the session after this result.
            authManager.timeoutHandler.removeMessages(2005);
            // The response carries the login token, so it is not logged
            Logger.debug("JVerificationInterface", "ct login result received");
            JSONObject json = new JSONObject(response);
            String resultText;
            String operatorName;
            int code;
            // Four outcomes. A successful parse gives 6000 with the token in value. A code listed
            // in CtAuthManager.errorCodes gives 2017. Code 30901 clears the cached pre-login
            // result and gives 6006. Anything else gives 6001, with the carrier's message as the
            // text.
            if (result.parseCtLogin(json)) {
                operatorName = "CT";
                code = 6000;
                resultText = result.value;
            } else if (CtAuthManager.errorCodes.contains(result.code)) {
                resultText = null;
                operatorName = null;
                code = 2017;
            } else if (result.code == 30901) {
                authManager.clearCache();
                resultText = null;
                operatorName = null;
                code = 6006;
            } else {
                resultText = result.message;
                operatorName = null;
                code = 6001;
            }

            // The session may already be null, for example after CtTimeoutHandler has finished and
            // cleared it.
            if (authManager.session != null) {
                authManager.session.resultText = resultText;
                authManager.session.operator = operatorName;
                authManager.session.finish(code);
            }
            if (authManager.listener != null) {
                authManager.listener.onResult(0, "", "");
            }
            // Clears the cached pre-login result on every path that reaches this line, whether
            // login succeeded or not.
            authManager.resultCache.set(null);
        } catch (Throwable e) {
            Logger.error("JVerificationInterface", "ct login e: " + e);
            if (authManager.session != null) {
                authManager.session.finish(6001);
            }
        }
    }
}
