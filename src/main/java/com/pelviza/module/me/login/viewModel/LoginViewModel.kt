/*
 * Runs phone-number login and binding: it drives the JVerification authorization page, requests
 * carrier tokens, calls the account endpoints on statsApi and writes the returned user into
 * AppPreferences. Results reach the screen through LiveData: user, login and bind beans, a token
 * parameter map, and integer state codes posted on the inherited stateObserver. Each network call
 * uses the same chain: applySchedulers, a BaseBean filter, then getObserver with a BeanCallback.
 * Login and bind write preferences before posting their bean, so observers already see the saved
 * values.
 */
package com.pelviza.module.me.login.viewModel

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import com.comm.core.data.AppPreferences
import com.daldara.app.RtApplication
import com.daldara.core.support.CrashReporter
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.UserBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.service.RetrofitService
import com.pelviza.core.base.bean.BaseMessageBean
import com.pelviza.core.base.view.BaseViewModel
import com.pelviza.core.utils.UIUtil
import com.pelviza.core.view.MyRelativeLayout
import com.pelviza.daldara.R

class LoginViewModel : BaseViewModel() {
    /**
     * The CODE_ constants appear either as the state of a BaseMessageBean posted on stateObserver
     * or as the type a caller passes in: CODE_BIND_LOCAL picks the bind page in startVerifyLogin,
     * and CODE_CAPTCHA_REQUIRED or CODE_AUTH_EXPIRED change error handling in loginWithAccount.
     */
    companion object {
        const val CODE_PHONE_LOGIN = 100;
        const val CODE_BIND_LOCAL = 101;

        const val CODE_SMS_SENT = 6003;
        const val CODE_FALLBACK_SMS = 4030;
        const val CODE_VERIFY_UNAVAILABLE = 4040;
        const val CODE_OTHER_PHONE_CLICK = 6004;
        const val CODE_LOGIN_CLICK = 6006;
        const val CODE_LOGIN_TOKEN = 6005;
        const val CODE_OTHER_BUTTON_CLICK = 6007;
        const val CODE_BIND_TOKEN = 6008;
        const val CODE_AUTH_CANCELLED = 5010;
        const val CODE_BIND_SUCCESS = 6011;

        const val CODE_TEL_REGISTERED = 201;
        const val CODE_TEL_UNBOUND = 202;
        const val CODE_CAPTCHA_REQUIRED = 203;
        const val CODE_AUTH_EXPIRED = 204;
        const val CODE_REBIND_SUCCESS = 205;
    }

    val userInfoResult: MutableLiveData<UserBean> = MutableLiveData();
    val loginResult: MutableLiveData<UserBean> = MutableLiveData();
    val bindResult: MutableLiveData<UserBean> = MutableLiveData();
    val tokenMapResult = MutableLiveData<Map<String, String>>();
    /**
     * Reset to false at the start of each loginWithAccount and set from the response's isBindTel,
     * so it stays false when the filter drops the response.
     */
    var bindTel = false;

    fun fetchUserInfo() {
        ModelHolder.getInstance().logger.statsApi.getAccounts()
                .compose(applySchedulers())
                .compose(applyBaseBeanFilter())
                .subscribe(getObserver(callback = object : BaseViewModel.BeanCallback<UserBean> {
                    override fun onResult(bean: BaseBean<UserBean>) {
                        // A response without data posts nothing, so observers get no update. The
                        // bound names come under "accounts" and are copied onto the user.
                        if (bean.data != null) {
                            userInfoResult.postValue(bean.data.convert(UserBean.ACCOUNTS_TO));
                        }
                    }
                }))
    }

    /**
     * Results arrive later from the SDK callback, not as a return value; type goes back in
     * unavailable and cancelled states so the caller can tell which flow ended.
     */
    fun startVerifyLogin(context: Context, type: Int) {
        // Captured by the custom button listener and read in the 6002 branch, so it must be a
        // local var shared by both lambdas.
        var isOtherButton = false;
        if (!JVerificationInterface.checkVerifyEnable(context)) {
            stateObserver.postValue(BaseMessageBean(state = CODE_VERIFY_UNAVAILABLE, type = type));
            return;
        }
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.verify_login_layout, null);
        // The cast requires the root of verify_login_layout to be a MyRelativeLayout, otherwise it
        // throws ClassCastException.
        val layout = view as MyRelativeLayout;
        // These two clicks post states without a type, unlike the failure states below.
        layout.setOnVerifyClickListener(object : MyRelativeLayout.OnVerifyClickListener {
            override fun onRightClick() {
                stateObserver.postValue(BaseMessageBean(state = CODE_LOGIN_CLICK));
            }

            override fun onLeftClick() {
                stateObserver.postValue(BaseMessageBean(state = CODE_OTHER_PHONE_CLICK));

            }
        });
        var layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // Margins are 36dp at the sides and 340dp from the top, converted to pixels by
        // UIUtil.dipToPx.
        layoutParams.setMargins(UIUtil.dipToPx(36), UIUtil.dipToPx(340), UIUtil.dipToPx(36), 0)
        layout.layoutParams = layoutParams
        // This button is only added on the bind page; the login page uses the inflated layout
        // instead.
        val btn = Button(context)
        btn.id = Int.MAX_VALUE - 3000
        btn.text = "绑定其他手机号"
        btn.background = null;
        btn.setTextColor(ContextCompat.getColor(context, R.color.gradual_end))
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        var params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, UIUtil.dipToPx(340), UIUtil.dipToPx(36), 0);
        // Sits on the right at the same 340dp top offset as the inflated layout.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        btn.layoutParams = params;

        // The builder is kept unbuilt so the button text and the custom view can be chosen by type
        // before build() is called.
        val uiConfig = JVerifyUIConfig.Builder().setNavColor(0xFFFFFF)
                .setNavText("")
                .setNavTextColor(0xFFFFFF)
                .setNavReturnImgPath("ic_close_gray")
                .setLogoWidth(100)
                .setLogoHeight(100)
                .setLogoHidden(false)
                .setNumberColor(-0xCCCCCD)
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("shape_order_result_detail")
                .setSloganTextColor(Color.WHITE)
                .setAppPrivacyOne("示例隐私协议", "https://docs.example/web/userprotocol.html")
                .setAppPrivacyColor(0xFF666666.toInt(), 0xFFFF822D.toInt())
                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setCheckedImgPath("umcsdk_check_image")
                .setLogoOffsetY(100)
                .setLogoImgPath("icon_login_auth")
                .setNumFieldOffsetY(220)
                .setSloganOffsetY(240)
                .setLogBtnOffsetY(300)
                .setPrivacyOffsetY(30)
        if (type == LoginViewModel.CODE_BIND_LOCAL) {
            uiConfig.setLogBtnText("绑定本机号码")
            uiConfig.addCustomView(btn, true, { _, _ ->
                isOtherButton = true;
                // setValue, unlike the postValue calls elsewhere, delivers at once, and LiveData
                // requires it to run on the main thread.
                stateObserver.setValue(BaseMessageBean(state = CODE_OTHER_BUTTON_CLICK))
            })
        } else {
            uiConfig.setLogBtnText("本机号码登录");
            // The listener is empty because clicks inside this layout are already reported through
            // its OnVerifyClickListener.
            uiConfig.addCustomView(layout, true, { _, _ ->
            })
        }
        // The config has to be set before loginAuth so the page it opens uses this layout.
        JVerificationInterface.setCustomUIWithConfig(uiConfig.build());
        JVerificationInterface.loginAuth(context) { code, content, operator ->
            when (code) {
                // The SDK content string goes out as the message, under CODE_BIND_TOKEN for the
                // bind flow and CODE_LOGIN_TOKEN otherwise.
                6000 -> {
                    // 1. 如果是绑定流程
                    // 2. 直接登录
                    if (type == LoginViewModel.CODE_BIND_LOCAL) {
                        stateObserver.postValue(BaseMessageBean(message = content, state = CODE_BIND_TOKEN));
                    } else {
                        stateObserver.postValue(BaseMessageBean(message = content, state = CODE_LOGIN_TOKEN))
                    }
                }
                // After the custom button was clicked, `CODE_OTHER_BUTTON_CLICK` is the only
                // notice, and no `CODE_AUTH_CANCELLED` follows it.
                6002 -> {
                    if (!isOtherButton) {
                        stateObserver.postValue(BaseMessageBean(state = CODE_AUTH_CANCELLED, type = type))
                    }
                }
                else -> stateObserver.postValue(BaseMessageBean(state = CODE_VERIFY_UNAVAILABLE, type = type))
            }
        }
    }

    /**
     * Saves the converted user into preferences first, then posts the unconverted bean.data on
     * bindResult; a response without data posts nothing.
     */
    fun bindPhone(map: Map<String, String>) {
        ModelHolder.getInstance().logger.statsApi.bindAccount(map)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningNotToastFilter(101))
                .subscribe(getObserver(callback = object : BaseViewModel.BeanCallback<UserBean> {
                    override fun onResult(bean: BaseBean<UserBean>) {
                        if (bean.data != null) {
                            saveConvertedUser(bean.data!!);
                            bindResult.postValue(bean.data);
                        }
                    }
                }));
    }

    /**
     * The response body is ignored; only the CODE_BIND_SUCCESS state is posted.
     */
    fun bindInviteCode(code: String) {
        ModelHolder.getInstance().logger.statsApi.bindInviteCode(code)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter(CODE_BIND_SUCCESS))
                .subscribe(getObserver(callback = object : BaseViewModel.BeanCallback<Any> {
                    override fun onResult(bean: BaseBean<Any>) {
                        stateObserver.postValue(BaseMessageBean(state = CODE_BIND_SUCCESS));
                    }
                }))
    }

    /**
     * Posts CODE_SMS_SENT once the warning filter lets the response through.
     */
    fun sendBindSms(map: Map<String, String>) {
        ModelHolder.getInstance().logger.statsApi.sendVerificationCode(map)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter(CODE_SMS_SENT))
                .subscribe(getObserver(callback = object : BaseViewModel.BeanCallback<Any> {
                    override fun onResult(bean: BaseBean<Any>) {
                        stateObserver.postValue(BaseMessageBean(state = CODE_SMS_SENT))
                    }
                }))
    }

    /**
     * A local filter replaces the shared BaseBean filter: only errcode "0" with msg "ok" passes.
     * Any other response is dropped after posting state -2 with message "errcode msg", for example
     * errcode "1001" and msg "bad" give "1001 bad", so loginResult is not posted.
     */
    fun loginWithAccount(map: Map<String, String>, type: Int) {
        bindTel = false;
        ModelHolder.getInstance().logger.statsApi.login(map)
                .compose(applySchedulers())
                .filter {
                    if (it.errcode != null && it.msg != null && "0" == it.errcode && "ok" == it.msg) {
                        true
                    } else {
                        // Only for the captcha and expired-auth types is the error also handed to
                        // RetrofitService.handleErrorWithMsg.
                        if (type == CODE_CAPTCHA_REQUIRED || type == CODE_AUTH_EXPIRED)
                            RetrofitService.handleErrorWithMsg(it.errcode, it.msg!!);
                        stateObserver.postValue(BaseMessageBean(message = "${it.errcode} ${it.msg}", state = -2, type = type));
                        false
                    }
                }
                .subscribe(getObserver(callback = object : BaseViewModel.BeanCallback<UserBean> {
                    override fun onResult(bean: BaseBean<UserBean>) {
                        bindTel = bean.isBindTel;
                        if (bean.data != null) {
                            // Saved before posting, so loginResult observers can read the new
                            // token from AppPreferences.
                            saveUserInfo(bean.data!!);
                            loginResult.postValue(bean.data);
                        }
                    }
                }));
    }

    fun preLogin(context: Context) {
        // The outcome is only logged and no state is posted, so nothing waits on this call.
        JVerificationInterface.preLogin(context, 5000) { code, msg ->
            if (code == 7000) {
                Log.i("JVerificationInterface", "预取号成功");
            }
            Log.i("JVerificationInterface", "Msg == ${msg}");
        }
    }

    /**
     * Values may be null here, unlike the other request maps.
     */
    fun changeBind(map: Map<String, String?>) {
        ModelHolder.getInstance().logger.statsApi.changeBind(map)
                .compose(applySchedulers())
                .compose(applyBaseBeanWarningFilter(CODE_REBIND_SUCCESS))
                .subscribe(getObserver(callback = object : BaseViewModel.BeanCallback<Any> {
                    override fun onResult(bean: BaseBean<Any>) {
                        stateObserver.postValue(BaseMessageBean(state = CODE_REBIND_SUCCESS));
                    }
                }))
    }

    /**
     * The SDK token is only tried when verification is available and this is not a rebind; every
     * other path posts CODE_FALLBACK_SMS.
     */
    fun requestLoginToken(context: Context, phone: String, zone: String, isRebind: Boolean = false) {
        if (JVerificationInterface.checkVerifyEnable(context) && !isRebind) {
            JVerificationInterface.getToken(context) { code, token, operator ->
                when (code) {
                    2000 -> {
                        // Packs the token with the caller's phone and zone, the carrier name from
                        // the SDK and the fixed platform value "a".
                        val map = mutableMapOf<String, String>();
                        map["token"] = token;
                        map["zone"] = zone;
                        map["tel_verify"] = phone;
                        map["carrier"] = operator;
                        map["platform"] = "a";
                        tokenMapResult.postValue(map);
                    }
                    else -> {
                        // The failure is reported first, and then the caller is switched to the
                        // SMS fallback.
                        RetrofitService.handleError("极光认证Token获取失败");
                        stateObserver.postValue(BaseMessageBean(state = CODE_FALLBACK_SMS))
                    }
                }
            }
        } else {
            stateObserver.postValue(BaseMessageBean(state = CODE_FALLBACK_SMS))
        }
    }

    /**
     * Token, alias, gender and display name are always overwritten, even with empty values, while
     * an empty tel or udid keeps the stored one. The udid is read from the original bean, not the
     * converted one.
     */
    fun saveConvertedUser(userBean: UserBean) {
        val convertedUser = userBean.convert("ACCOUNTS_TO");
        AppPreferences.apiToken = convertedUser.api_token;
        AppPreferences.userAlias = convertedUser.user_alias;
        if (!TextUtils.isEmpty(convertedUser.tel)) {
            AppPreferences.setUserTel(convertedUser.tel);
        }
        if (!TextUtils.isEmpty(userBean.udid)) {
            AppPreferences.udid = userBean.udid;
        }
        AppPreferences.userGender = convertedUser.user_gender;
        AppPreferences.setUserName(convertedUser.user_name_display);

    }

    // 保存登录信息
    fun saveUserInfo(data: UserBean) {
        // An empty token is reported but still stored on the next line.
        if (data.api_token.isEmpty()) {
            RetrofitService.handleError("Log in successfully and ApiToken returns to null");
        }
        AppPreferences.apiToken = data.api_token;
        AppPreferences.userAlias = data.user_alias;
        if (!TextUtils.isEmpty(data.tel)) {
            AppPreferences.setUserTel(data.tel);
        }
        if (!TextUtils.isEmpty(data.user_avt)) {
            AppPreferences.userAvt = data.user_avt;
        }
        if (!TextUtils.isEmpty(data.udid)) {
            AppPreferences.udid = data.udid;
        }
        AppPreferences.userGender = data.user_gender;
        AppPreferences.setUserName(data.user_name_display);
        // These three flags are written on every save, whatever the response holds.
        AppPreferences.isRegistrationJPushID = false;
        AppPreferences.isHasTheme = data.has_themes;
        AppPreferences.isAgainLogin = true;
        // Crash reports are tagged with the user alias.
        CrashReporter.setUserId(RtApplication.getContext(), data.user_alias);
    }
}
