/*
 * Drives the CU carrier flow as a process-wide singleton that wraps UniAuthHelper. Pre-login
 * (preGetPhone) and loginAuth share resultCache. A cached phone result lets preGetPhone finish at
 * once with 7000, and lets loginAuth go straight to the login activity. loginAuth stores the
 * session in the manager; requestLoginToken, CuLoginListener, the timeout handler, abort and
 * cancelSession then all act on that shared session and listener. requestLoginToken relies on
 * loginAuth having set the session and on an earlier phone lookup having filled mobile.
 */
package cn.jiguang.verifysdk.carrier;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jiguang.verifysdk.CtLoginActivity;
import cn.jiguang.verifysdk.LoginPage;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.model.LoginSession;
import cn.jiguang.verifysdk.model.OperatorAuthResult;
import cn.jiguang.verifysdk.util.Logger;

import com.unicom.xiaowo.login.ResultListener;
import com.unicom.xiaowo.login.UniAuthHelper;

import java.lang.ref.WeakReference;

public class CuAuthManager implements AuthProvider {

    /**
     * Created once by getInstance. It stays null if SDK setup failed, so getInstance can return
     * null.
     */
    private static CuAuthManager instance;

    /**
     * Guards changes to session and listener in cancelSession and abort.
     */
    final Object lock = new Object();
    private WeakReference<LoginPage> loginPageRef;
    private Context appContext;

    private UniAuthHelper authHelper;
    /**
     * Phone lookup value saved by the phone listeners and passed to getLoginToken.
     */
    String mobile;
    VerifyListener listener;
    private String logoUrl;
    LoginSession session;
    ResultHolder<OperatorAuthResult> resultCache = new DefaultResultHolder();
    /**
     * Set true by CuLoginListener when a login response arrives and reset by loginAuth; abort
     * reports a cancel only while it is false.
     */
    boolean resultDelivered = false;
    /**
     * Bound to the main looper, so timeout messages are handled on the main thread.
     */
    Handler timeoutHandler = new CuTimeoutHandler(this, Looper.getMainLooper());

    private CuAuthManager(Context context) {
        if (context != null) {
            this.appContext = context.getApplicationContext();
        }
    }

    /**
     * Double-checked creation. It builds the manager, then initialises UniAuthHelper with 20000,
     * 20000 and 40000 and the trace logger. Any exception is logged and leaves instance null, so
     * callers must handle a null return, and a later call tries again.
     */
    public static CuAuthManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CuAuthManager.class) {
                if (instance == null) {
                    try {
                        UniAuthHelper helper = UniAuthHelper.getInstance(context);
                        CuAuthManager manager = new CuAuthManager(context);
                        manager.authHelper = helper;
                        manager.authHelper.init(20000, 20000, 40000, new CuTraceLogger());
                        instance = manager;
                    } catch (Throwable e) {
                        Logger.error("JVerificationInterface", "init cucc sdk failed:" + e);
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public void setLoginPage(LoginPage loginPage) {
        // Held weakly, so the manager alone does not keep the page from being garbage collected.
        this.loginPageRef = new WeakReference<>(loginPage);
    }

    @Override
    public void closeLoginPage() {
        if (loginPageRef != null && loginPageRef.get() != null) {
            // Closes the page only while it is still reachable, then drops the reference.
            loginPageRef.get().close();
            clearLoginPageRef();
        }
    }

    @Override
    public void clearLoginPageRef() {
        if (loginPageRef != null) {
            loginPageRef.clear();
            loginPageRef = null;
        }
    }

    public void setLogoUrl(String url) {
        this.logoUrl = url;
    }

    /**
     * Needs the session already set by loginAuth. It installs a fresh CU result for
     * CuLoginListener to fill, schedules message 2005 after 15000 ms, and stores the listener that
     * CuLoginListener and the timeout handler notify.
     */
    public void requestLoginToken(String appId, String appKey, VerifyListener l) {
        OperatorAuthResult result = new OperatorAuthResult("CU");
        session.results.cuResult = result;
        // Times the login out after 15 seconds
        timeoutHandler.sendEmptyMessageDelayed(2005, 15000);
        listener = l;
        authHelper.getLoginToken(appId, appKey, mobile, new CuLoginListener(this));
    }

    @Override
    public void clearCache() {
        resultCache.set(null);
    }

    @Override
    public void cancelSession() {
        // Releases and drops the session and listener without calling finish, so no result code is
        // reported for it.
        synchronized (lock) {
            if (session != null) {
                session.release();
                session = null;
            }
            listener = null;
        }
    }

    @Override
    public void abort(int result) {
        synchronized (lock) {
            if (session != null && !resultDelivered) {
                if (result == 6002) {
                    session.resultText = "用户取消登录";
                } else if (result == 6003) {
                    session.resultText = "UI 资源加载异常";
                }
                session.operator = "CU";
                OperatorAuthResult cuResult = new OperatorAuthResult("CU");
                cuResult.fail("CU", 6010, "用户取消登录", null);
                session.results.cuResult = cuResult;
                session.finish(result);
            }
            session = null;
            listener = null;
        }
    }

    /**
     * Starts CtLoginActivity for the CU flow as a new task, because appContext is an application
     * context. It passes the number, the operator, the credentials and the session's autoFinish
     * flag, and adds the logo only when logoUrl is non-null. Failures are only logged, and the
     * session stays open.
     */
    void startLoginActivity(String appId, String appSecret, String mobile) {
        try {
            Intent intent = new Intent();
            intent.setClass(appContext, CtLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("mobile", mobile);
            intent.putExtra("operator", "CU");
            intent.putExtra("appId", appId);
            intent.putExtra("appSecret", appSecret);
            intent.putExtra("autoFinish", session.autoFinish);
            if (logoUrl != null) {
                intent.putExtra("logo", logoUrl);
            }
            appContext.startActivity(intent);
        } catch (Throwable e) {
            Logger.warn("JVerificationInterface", "CU startLoginActivity failed:" + e);
        }
    }

    /**
     * Missing credentials fail at once, with result code 2006 and session code 2. Otherwise
     * CuAccessCodeListener finishes the session when the SDK calls back. An exception thrown while
     * starting the request also finishes with 2.
     */
    public void requestAccessCode(String appId, String appSecret, LoginSession session) {
        OperatorAuthResult result = new OperatorAuthResult("CU");
        try {
            session.results.cuResult = result;
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret)) {
                result.code = 2006;
                result.message = "fetch config failed";
                session.finish(2);
                return;
            }
            Logger.info("JVerificationInterface", "start cu getAccessCode");
            CuAccessCodeListener listener = new CuAccessCodeListener(this, result, session);
            authHelper.getAccessCode(appId, appSecret, listener);
        } catch (Throwable e) {
            Logger.error("JVerificationInterface", "cucc getAccessCode e:" + e);
            session.finish(2);
        }
    }

    /**
     * With a cached result, it reuses that same object as cuResult and finishes with 7000 without
     * calling the SDK. Otherwise it installs a fresh result, and missing credentials finish with
     * 6001. The SDK call uses the given listener, or a CuPreGetPhoneListener when none is passed.
     */
    public void preGetPhone(String appId, String appSecret, LoginSession session,
                             com.unicom.xiaowo.login.ResultListener listener) {
        Logger.info("JVerificationInterface", "CU start preGetPhoneInfo");
        if (resultCache.get() != null) {
            session.results.cuResult = resultCache.get();
            session.operator = "CU";
            session.finish(7000);
            return;
        }
        session.results.cuResult = new OperatorAuthResult("CU");
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret)) {
            OperatorAuthResult r = session.results.cuResult;
            r.code = 2006;
            r.message = "fetch config failed";
            session.finish(6001);
            return;
        }
        com.unicom.xiaowo.login.ResultListener l = listener;
        if (l == null) {
            l = new CuPreGetPhoneListener(this, session);
        }
        authHelper.getLoginPhone(appId, appSecret, l);
    }

    public void loginAuth(String appId, String appSecret, LoginSession session) {
        Logger.info("JVerificationInterface", "start cu loginAuth");
        // Resets the delivered flag and takes over the session before either path, so abort,
        // cancelSession and CuLoginListener act on this session.
        resultDelivered = false;
        this.session = session;
        OperatorAuthResult cached = resultCache.get();
        if (cached != null) {
            // Same stage marking as the lookup listener: a session that has already finished does
            // not open the page.
            session.markStage(2005);
            if (session.finished) {
                return;
            }
            startLoginActivity(appId, appSecret, cached.mobile);
            return;
        }
        // With no cache, the phone is looked up first, and CuAccessCodeRetryListener opens the
        // page when the lookup succeeds.
        preGetPhone(appId, appSecret, session, new CuAccessCodeRetryListener(this, session, appId, appSecret));
    }
}
