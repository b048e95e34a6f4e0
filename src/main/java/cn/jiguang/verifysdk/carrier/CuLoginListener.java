/*
 * Handles the CU login-token callback for the session stored in CuAuthManager. It marks the result
 * as delivered, cancels the pending 2005 message and parses into the session's cuResult. It then
 * finishes the session with a code chosen from the parse outcome and notifies the manager's
 * listener. Unlike the CT login listener, it does not clear the cached phone result.
 */
package cn.jiguang.verifysdk.carrier;

import cn.jiguang.verifysdk.model.OperatorAuthResult;
import cn.jiguang.verifysdk.util.Logger;

import com.unicom.xiaowo.login.ResultListener;

import org.json.JSONObject;

/** CUCC login result listener. */
class CuLoginListener implements ResultListener {

    private final CuAuthManager manager;

    CuLoginListener(CuAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(String response) {
        // Set before parsing, so once any response arrives, even a malformed one, abort no longer
        // reports a cancel.
        manager.resultDelivered = true;
        try {
            manager.timeoutHandler.removeMessages(2005);
            // The response carries the login token, so it is not logged
            Logger.debug("JVerificationInterface", "cu login result received");
            JSONObject json = new JSONObject(response);
            OperatorAuthResult result = manager.session.results.cuResult;
            String resultText = null;
            String operatorName = null;
            // Defaults to 2. It stays 2 when the result code is 1 and the message is non-null but
            // matches none of the known texts.
            int code = 2;
            if (result.parseCuLogin(json)) {
                operatorName = "CU";
                code = 6000;
                resultText = result.value;
            } else if (result.code == 1) {
                resultText = result.message;
                if (resultText != null) {
                    if (result.message.contains("验签失败") || result.message.contains("应用无效")) {
                        code = 2017;
                    } else if (result.message.contains("免费登陆失败,无法自动获取登陆凭据")) {
                        manager.clearCache();
                        code = 6006;
                    }
                } else {
                    code = 6001;
                }
            } else if (result.code == 2) {
                code = 6002;
                resultText = result.message;
            } else {
                code = 6001;
            }

            // The session may have been cleared by abort or cancelSession before the response
            // arrived.
            if (manager.session != null) {
                manager.session.resultText = resultText;
                manager.session.operator = operatorName;
                manager.session.finish(code);
            }
            if (manager.listener != null) {
                manager.listener.onResult(0, "", "");
            }
        } catch (Throwable e) {
            Logger.error("JVerificationInterface", "cucc loginAuth e: " + e);
            if (manager.session != null) {
                manager.session.finish(6001);
            }
        }
    }
}
