/*
 * Backs the account screens in two ways. Request methods call UserApi through subscribeRequest and
 * publish each result to its own LiveData. verifyLogin runs the JVerification one-tap phone flow
 * and reports every outcome as a BaseStateBean code on stateData. verifyLogin must install the
 * custom UI config before it calls loginAuth, and in bind mode a cancel caused by the extra button
 * is not reported. saveUser writes the returned account to AppPreferences, and bindAccount calls
 * it before posting, so preferences are updated before observers are notified.
 */
package com.module.me.model

import android.content.Context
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
import com.comm.core.net.ServiceCache
import com.comm.core.utils.UIUtil
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.PhoneBean
import com.comm.ui.bean.user.UserBean
import com.comm.ui.view.MyRelativeLayout
import com.module.me.R
import com.module.me.api.UserApi

/**
 * Each request passes a distinct tag to subscribeRequest, so its callback can be told apart from
 * the others.
 */
class AccountViewModel: BaseViewModel() {

  /**
   * This is filled only by loadUserAccounts and only when the response has data.
   */
  val userLiveData = MutableLiveData<UserBean>()
  val phoneLiveData = MutableLiveData<PhoneBean>()   // 验证手机号码返回
  val verifyCodeLiveData = MutableLiveData<Any>()    // 获取验证码返回
  val forgetPasswordLiveData = MutableLiveData<Any>()  // 重置密码返回
  val bindAccountLiveData = MutableLiveData<UserBean>() // 绑定账户返回

  /** 获取账户信息*/
  fun loadUserAccounts() {
    // This builds the GET v3/user/accounts request, which runs only once subscribeRequest
    // subscribes to it.
    val request = ServiceCache.getScalarService(UserApi::class.java).getAccounts()
    subscribeRequest(request, "v3/user/accounts", object :BeanCallback<UserBean> {
      override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
        // A response with null data leaves userLiveData unchanged, so observers keep the previous
        // value.
        if (result.data != null) {
          userLiveData.postValue(result.data)
        }
      }
    })
  }

  /**
   * type selects the flow. TYPE_BIND_PHONE adds a bind-other-number button and reports bind codes,
   * and any other value uses the login layout and login codes. The type is echoed back on cancel
   * and failure.
   */
  fun verifyLogin(context: Context, type: Int) {
    // This is set by the extra button in bind mode and read in the 6002 branch, so closing the
    // auth page with that button does not post a cancel.
    var isClickOtherButton = false  // 是否点过「换其他手机号」

    // If the SDK reports that verification is unavailable, no UI is built and only
    // CODE_VERIFY_FAILED is posted.
    if (JVerificationInterface.checkVerifyEnable(context)) {
      // This is inflated without a parent, so the layout params set below decide its placement
      // once the SDK adds it.
      val loginLayout = LayoutInflater.from(context).inflate(R.layout.jpush_login_layout, null) as MyRelativeLayout
      loginLayout.setOnVerifyClickListener(object : MyRelativeLayout.OnVerifyClickListener {
        override fun onRightClick() { // 「同意协议」，判定输入绑定手机号
          stateData.postValue(BaseStateBean(state = CODE_VERIFY_CLICKED))
        }
        override fun onLeftClick() { // 点击其他登录方式时触发
          stateData.postValue(BaseStateBean(state = CODE_OTHER_LOGIN_CLICKED))
        }
      })

      // This uses a 36dp side margin and places the layout 340dp from the top, below the number
      // field and login button offsets set in the config.
      val loginLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
        setMargins(UIUtil.dipToPx(36), UIUtil.dipToPx(340),
            UIUtil.dipToPx(36), 0)
      }
      loginLayout.layoutParams = loginLayoutParams

      // This button is used only in bind mode. It is aligned to the right edge at the same 340dp
      // top offset as the login layout.
      val otherLoginButton = Button(context).apply {
        id = 2147480647
        text = "绑定其他手机号"
        background = null
        setTextColor(ContextCompat.getColor(context, R.color.lightGrey))
        TypedValue.COMPLEX_UNIT_SP.let {
          setTextSize(it, 14f)
        }
      }


      // 换其他手机号判定、
      val buttonLayoutParams = RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
          .apply {
            setMargins(0, UIUtil.dipToPx(340), UIUtil.dipToPx(36), 0)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
          }

      otherLoginButton.layoutParams = buttonLayoutParams

      // The builder chain sets colours, images, the privacy link and the vertical offsets, and the
      // mode-specific text and custom view are then added to the same builder.
      val uiConfig = JVerifyUIConfig.Builder().apply {
        setNavColor(0xffffff)
            .setNavText("")
            .setNavTextColor(0xffffff)
            .setNavReturnImgPath("icon_exit_black")
            .setLogoWidth(100)
            .setLogoHeight(100)
            .setLogoHidden(false)
            .setNumberColor(0xff333333.toInt())
            .setLogBtnTextColor(0xffffffff.toInt())
            .setLogBtnImgPath("shape_order_result_detail")
            .setSloganTextColor(0xffffffff.toInt())
            .setAppPrivacyOne("示例隐私协议", "https://oss.example/web/userprotocol.html")
            .setAppPrivacyColor(0xff666666.toInt(), 0xffff822d.toInt())
            .setUncheckedImgPath("umcsdk_uncheck_image")
            .setCheckedImgPath("umcsdk_check_image")
            .setLogoOffsetY(100).setLogoImgPath("icon_login_auth")
            .setNumFieldOffsetY(220)
            .setSloganOffsetY(240)
            .setLogBtnOffsetY(300)
            .setPrivacyOffsetY(30)
        if (type == TYPE_BIND_PHONE) {
          this.setLogBtnText("绑定本机号码")
          // The second argument is true, which the SDK takes as a request to close the auth page
          // on click. The flag is set first, so the 6002 that follows is ignored and only
          // CODE_BIND_OTHER_CLICKED reaches observers.
          addCustomView(otherLoginButton, true) { c: Context, v: View? ->
            isClickOtherButton = true
            stateData.setValue(BaseStateBean(state = CODE_BIND_OTHER_CLICKED))
          }
        } else {
          this.setLogBtnText("本机号码登录")
          // No-op handler: loginLayout reports its clicks through onVerifyClickListener instead.
          addCustomView(loginLayout, true) { c: Context, v: View? -> }
        }
      }
      // The config must be installed before loginAuth, or the auth page opens without the custom
      // views.
      JVerificationInterface.setCustomUIWithConfig(uiConfig.build())

      // SDK result 6000 carries the token in content (posted as msg) and maps to success. 6002
      // means cancel, and every other code means failure.
      JVerificationInterface.loginAuth(context) { i, content, operator ->
        when (i) {
          // On success, content is posted as msg and operator as data, and the state code says
          // whether this was a bind or a login.
          6000 -> {
            if (type == TYPE_BIND_PHONE) {
              stateData.postValue(BaseStateBean(msg = content, state = CODE_BIND_SUCCESS, data = operator))
            } else {
              stateData.postValue(BaseStateBean(msg = content, state = CODE_LOGIN_SUCCESS, data = operator))
            }
          }
          // A cancel with the flag unset is a real user cancel and posts CODE_LOGIN_CANCELLED in
          // both modes.
          6002 -> {
            if (!isClickOtherButton) {  // 取消一键登陆
              stateData.postValue(BaseStateBean(state = CODE_LOGIN_CANCELLED, type = type))
            }
          }
          else -> stateData.postValue(BaseStateBean(state = CODE_VERIFY_FAILED, type = type))
        }
        Log.i("Test", "Login  == code = $i  operator == $operator");
      }
    } else {
      Log.i("Test", "Login  网络不能验证");
      // The fallback path posts the same failure state as a failed loginAuth, so observers handle
      // both cases alike.
      stateData.postValue(BaseStateBean(state = CODE_VERIFY_FAILED, type = type))
    }
  }

  /** 保存账户信息到本地*/
  fun saveUser(userBean: UserBean) {
    // The saved fields come from the converted bean, not directly from the argument.
    val newUser = userBean.accountsToUserBean(userBean)

    AppPreferences.apiToken = newUser.apiToken
    AppPreferences.userAlias = newUser.userAlias
    AppPreferences.userGender = newUser.userGender
    AppPreferences.setUserName(newUser.userNameDisplay)
    // An empty tel leaves the stored phone number unchanged instead of clearing it.
    if (!TextUtils.isEmpty(newUser.tel)) {
      AppPreferences.setUserTel(newUser.tel)
    }
  }

  fun bindAccount(map: Map<String, String>) {
    val request = ServiceCache.getScalarService(UserApi::class.java).bindAccount(map)
    subscribeRequest(request, "v3/user/bind-account", callback = object : BeanCallback<UserBean> {
      override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
        // A null data field skips both the save and the post, so a response without data changes
        // nothing.
        result.data?.let {
          saveUser(it)
          bindAccountLiveData.postValue(it)
        }
      }
    })

  }

  /** 获取验证码*/
  fun sendVerifyCode(map: Map<String, String>) {
    val request =
      ServiceCache.getScalarService(UserApi::class.java)
        .sendVerificationCode(map)
    // This tag differs from the endpoint path, unlike the tags in loadUserAccounts and
    // bindAccount.
    subscribeRequest(request, "verify_code", callback = object : BeanCallback<Any> {
      override fun onSuccess(reqTag: String, result: BaseBean<Any>) {
        // This posts result.data even when it is null, because observers only need the signal that
        // the call succeeded.
        verifyCodeLiveData.postValue(result.data)
      }
    })

  }

  /** 重置密码  */
  fun resetPassword(tel: String, map: Map<String, String>) {
    val request =
      ServiceCache.getScalarService(UserApi::class.java).resetPasswordBySms(tel, map)
    subscribeRequest(request, "forget_password", callback = object : BeanCallback<Any> {
      override fun onSuccess(reqTag: String, result: BaseBean<Any>) {
        // As with the verification code, any successful response is posted, including one whose
        // data is null.
        forgetPasswordLiveData.postValue(result.data)
      }
    })
  }

  /** 根据当前输入的手机号查询信息  */
  fun fetchPhone(tel: String) {
    val request = ServiceCache.getScalarService(UserApi::class.java).getPhoneByTel(tel)
    subscribeRequest(request, "post_phone", callback = object :BeanCallback<PhoneBean> {
      override fun onSuccess(reqTag: String, result: BaseBean<PhoneBean>) {
        // This posts result.data without a null check, so observers must handle a null PhoneBean.
        phoneLiveData.postValue(result.data)
      }
    })
  }

  /**
   * CODE_* values are the state codes carried by stateData, and TYPE_* values select the
   * verifyLogin flow.
   */
  companion object {
    const val CODE_VERIFY_FAILED = 4040  // 1键登录发起失败，就给个默认
    const val CODE_VERIFY_TIMEOUT = 4030  // 1键登录去登录，但是直登录超时
    const val CODE_PASSWORD_LOGIN = 6003  // 一键验证之后，进入登录页面
    const val CODE_OTHER_LOGIN_CLICKED = 6004  // 一键验证：点击其他登录
    const val CODE_LOGIN_SUCCESS = 6005 // 一键验证：登陆成功
    const val CODE_VERIFY_CLICKED = 6006 // 点击「同意协议」
    const val CODE_BIND_OTHER_CLICKED = 6007 // 点击 「绑定其他手机号」
    const val CODE_BIND_SUCCESS = 6008 //「本机号码绑定」 成功
    const val CODE_LOGIN_CANCELLED = 5010 //取消登录
    const val CODE_AUTH_CANCELLED = 6011 // 取消验证
    const val CODE_STATE_201 = 201  // 登录/绑定账户 失败， 未注册
    const val CODE_STATE_202 = 202  // 登录/绑定账户 失败， 密码错误
    const val CODE_STATE_203 = 203  // 登录/绑定账户 失败，本机号已绑定
    const val CODE_STATE_204 = 204  // 「绑定手机号」成功，无需登录
    const val CODE_STATE_205 = 205  // 「绑定手机号」成功，需登录

    /**
     * Passed to verifyLogin and echoed back as the state's type on failure or cancel, so observers can
     * tell which flow ended.
     */
    const val TYPE_LOGIN = 100
    /**
     * verifyLogin compares type only with this value, so any other type, TYPE_LOGIN included, runs
     * the login flow.
     */
    const val TYPE_BIND_PHONE = 101
  }
}
