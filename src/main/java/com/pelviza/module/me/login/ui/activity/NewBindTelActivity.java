/*
 * Screen that binds a phone number to an account with a verification code and a new password, then
 * hands the resulting user back to its caller. Intent extras set the request type and number, and
 * text watchers toggle the code and confirm buttons as fields fill in. Tapping the zone field
 * opens a country picker, the code button starts a countdown and sends a code request, and confirm
 * validates every field before posting the bind request. On success the user returns via setResult
 * under BIND_TEL_USER; compositeDisposable, created in onCreate, is disposed in onDestroy.
 */
package com.pelviza.module.me.login.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.CountryBean;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.core.view.edit.FixedTextInputEditText;
import com.pelviza.daldara.R;
import com.pelviza.library.others.VerifyCodeButtonTimer;
import com.pelviza.library.utils.onresult.OnResultHelper;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.me.homepage.ui.activity.BindInvitationCodeActivity;
import com.pelviza.module.me.homepage.ui.activity.PickCountryCodeActivity;
import com.pelviza.module.me.setting.ui.activity.AccountEditActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import app.rx.BaseObserver;
import login.watch.ConfirmButtonWatcher;

/**
 * 绑定手机号页界面
 */
public class NewBindTelActivity extends BaseActivity {
    @BindView(R.id.et_find_number)
    FixedTextInputEditText etFindNumber;
    @BindView(R.id.container_region)
    TextInputLayout containerRegion;
    @BindView(R.id.et_phone)
    FixedTextInputEditText etPhone;
    @BindView(R.id.container_username)
    TextInputLayout containerUsername;
    @BindView(R.id.et_verify_code)
    FixedTextInputEditText etVerifyCode;
    @BindView(R.id.container_verify_code)
    TextInputLayout containerVerifyCode;
    @BindView(R.id.bt_ob_verify_code)
    Button btObVerifyCode;
    @BindView(R.id.et_password)
    FixedTextInputEditText etPassword;
    @BindView(R.id.container_password)
    TextInputLayout containerPassword;
    @BindView(R.id.et_also_password)
    FixedTextInputEditText etAlsoPassword;
    @BindView(R.id.container_also_password)
    TextInputLayout containerAlsoPassword;
    @BindView(R.id.bt_find_confirm)
    Button btFindConfirm;

    // 绑定手机号（在编辑个人信息界面）
    public static final String REQUEST_EDIT_ACCOUNT = "REQUEST_EDIT_ACCOUNT";
    // 登录账户
    public static final String REQUEST_LOGIN = "REQUEST_LOGIN";
    // 绑定邀请码
    public static final String REQUEST_INVITATION = "REQUEST_INVITATION";

    // 请求类型
    public static final String REQUEST_TYPE = "REQUEST_TYPE";
    // 请求手机号
    public static final String REQUEST_TEL = "REQUEST_TEL";
    // 返回的user信息
    public static final String BIND_TEL_USER = "BIND_TEL_USER";

    /**
     * Container handed to every BaseObserver here; onDestroy disposes it.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Read from the REQUEST_TEL extra, then overwritten from the phone field on each code or
     * confirm tap.
     */
    private String tel;
    /**
     * Created on the first code tap and reused afterwards.
     */
    private VerifyCodeButtonTimer verifyCodeTimer;
    private String telZone;
    private String verifyCode;
    private String password;
    private String alsoPassword;
    /**
     * Picks the result target class in onBindSuccess.
     */
    private String requestType;

    // 接收intent传参
    private void readIntentExtras() {
        Intent mIntent = getIntent();
        // Either extra may be absent, which leaves the field null.
        requestType = mIntent.getStringExtra(REQUEST_TYPE);
        tel = mIntent.getStringExtra(REQUEST_TEL);
    }

    @SuppressLint("SetTextI18n")
    private void setListeners() {
        // 设置区号，默认+86
        etFindNumber.setText("+86");
        // Tapping the zone field opens the country picker, whose result replaces the +86 default.
        etFindNumber.setOnClickListener(this::onCountryCodeClick);

        // Both buttons route to the click handlers below; their enabled look is driven by the
        // watchers set up just before this in createContentView.
        btObVerifyCode.setOnClickListener(this::onVerifyCodeClick);
        btFindConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void setupTextWatchers() {

        // 手机号输入控件联动 验证码按钮
        ConfirmButtonWatcher mWatcherPhone = new ConfirmButtonWatcher(btObVerifyCode, this,
                R.drawable.shape_corners_4dp_solid_accent, R.drawable.shape_corners_4dp_solid_textlightgray,
                new EditText[]{etPhone});
        // The phone field carries two watchers: this one toggles the code button and is given two
        // corner shapes, the next one toggles confirm.
        etPhone.addTextChangedListener(mWatcherPhone);

        //手机号输入控件联动 确定按钮
        ConfirmButtonWatcher mUserConfirm = new ConfirmButtonWatcher(btFindConfirm, this,
                new EditText[]{etPhone, etPassword, etVerifyCode, etAlsoPassword});
        // Each of the four confirm watchers checks the same four fields, so an edit to any of them
        // re-evaluates the confirm button.
        etPhone.addTextChangedListener(mUserConfirm);

        // 密码输入控件联动 确定按钮
        ConfirmButtonWatcher mPasswordConfirm = new ConfirmButtonWatcher(btFindConfirm, this,
                new EditText[]{etPhone, etPassword, etVerifyCode, etAlsoPassword});
        etPassword.addTextChangedListener(mPasswordConfirm);

        // 验证码输入控件联动 确定按钮
        ConfirmButtonWatcher mVerifyCodeConfirm = new ConfirmButtonWatcher(btFindConfirm, this,
                new EditText[]{etPhone, etPassword, etVerifyCode, etAlsoPassword});
        etVerifyCode.addTextChangedListener(mVerifyCodeConfirm);

        // 重复密码输入控件联动 确定按钮
        ConfirmButtonWatcher mAlsoPasswordConfirm = new ConfirmButtonWatcher(btFindConfirm, this,
                new EditText[]{etPhone, etPassword, etVerifyCode, etAlsoPassword});
        etAlsoPassword.addTextChangedListener(mAlsoPasswordConfirm);
    }

    private void handleCountryResult(int requestCode, int resultCode, Intent data) {
        // requestCode 0 matches the code passed in onCountryCodeClick; only resultCode 1 with a
        // non-null CountryBean under "country_code_data" updates the zone, e.g. callingCode 44
        // shows "+44".
        if (resultCode == 1 && requestCode == 0) {
            // data is read without a null check, so a matching result must carry an intent.
            Bundle extras = data.getExtras();
            if (extras != null) {
                CountryBean bean = (CountryBean) extras.get("country_code_data");
                if (bean != null) {
                    etFindNumber.setText("+" + bean.callingCode);
                }
            }
        }
    }

    // 点击区号，选择区号
    private void onCountryCodeClick(View v) {
        // A fresh OnResultHelper per tap; its callback routes the picker result to
        // handleCountryResult.
        OnResultHelper onResultHelper = new OnResultHelper(this);
        onResultHelper.startForClassResultWithCallback(PickCountryCodeActivity.class, 0,
                (requestCode, resultCode, data) -> handleCountryResult(requestCode, resultCode, data));
    }

    // 点击获取验证码，获取验证码
    private void onVerifyCodeClick(View v) {
        // Number and zone are re-read from the fields on every tap, so edits made after an earlier
        // send are picked up.
        if (etPhone.getText() != null) {
            tel = etPhone.getText().toString().trim();
        }
        if (etFindNumber.getText() != null) {
            telZone = etFindNumber.getText().toString().trim();
        }
        // Clears the zone and code errors before the check runs.
        containerRegion.setError("");
        containerVerifyCode.setError("");

        // An empty number stops here, before the timer starts or any request goes out.
        if (TextUtils.isEmpty(tel)) {
            containerUsername.setError("电话不能为空");
            return;
        }

        // 获取验证码倒计时
        if (verifyCodeTimer == null) {
            // Built with a 60000 ms total and a 1000 ms interval, bound to the code button.
            verifyCodeTimer = new VerifyCodeButtonTimer(60 * 1000, 1000, btObVerifyCode);
        }
        // The countdown starts before the request is sent and does not wait for its outcome.
        verifyCodeTimer.start();

        // Only number and zone are sent; the zone keeps its leading plus, e.g. "+86".
        Map<String, String> fieldMap = new HashMap<>(16);
        fieldMap.put("user_tel", tel);
        fieldMap.put("user_tel_zone", telZone);

        sendVerifyCode(fieldMap);
    }

    // 点击确定，绑定手机号
    private void onConfirmClick(View v) {
        // Each field is read and trimmed only when its text is non-null; otherwise the previous
        // value stays.
        if (etPhone.getText() != null) {
            tel = etPhone.getText().toString().trim();
        }
        if (etVerifyCode.getText() != null) {
            verifyCode = etVerifyCode.getText().toString().trim();
        }
        if (etFindNumber.getText() != null) {
            telZone = etFindNumber.getText().toString().trim();
        }
        if (etPassword.getText() != null) {
            password = etPassword.getText().toString().trim();
        }
        if (etAlsoPassword.getText() != null) {
            alsoPassword = etAlsoPassword.getText().toString().trim();
        }
        containerRegion.setError("");
        containerVerifyCode.setError("");

        // Checks run in order: number, code, password, repeat, match; the first failure sets its
        // error and returns without a request, e.g. "abc" and "abd" fail only the last check.
        if (TextUtils.isEmpty(tel)) {
            containerUsername.setError("电话不能为空");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            containerVerifyCode.setError("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            containerPassword.setError("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(alsoPassword)) {
            containerAlsoPassword.setError("再次输入密码不能为空");
            return;
        }
        if (!alsoPassword.equals(password)) {
            containerAlsoPassword.setError("两次密码不同");
            return;
        }

        // The repeated password is only compared locally and is not sent.
        Map<String, String> fieldMap = new HashMap<>(16);
        fieldMap.put("user_tel", tel);
        fieldMap.put("user_tel_zone", telZone);
        fieldMap.put("verification_code", verifyCode);
        fieldMap.put("user_password", password);

        bindTel(fieldMap);
    }

    // 向手机号发送验证码
    private void sendVerifyCode(Map<String, String> fieldMap) {
        // onNext and dismissLoading are empty, so a successful send changes nothing on screen; the
        // observer is given compositeDisposable.
        ModelHolder.getInstance().getLogger().getStatsApi()
                .sendVerificationCode(RetrofitService.removeNullParams(fieldMap))
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<Object>>(compositeDisposable) {
                    @Override
                    public void onNext(BaseBean<Object> objectBaseBean) {

                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
    }

    // 向服务器确认绑定手机号
    private void bindTel(Map<String, String> fieldMap) {
        // Unlike the code request, a successful bind closes the screen through onBindSuccess.
        ModelHolder.getInstance().getLogger().getAccountApi()
                .bindTelephone(RetrofitService.removeNullParams(fieldMap))
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<UserBean>>(compositeDisposable) {
                    @Override
                    public void onNext(BaseBean<UserBean> objectBaseBean) {
                        onBindSuccess(objectBaseBean.getData());
                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
    }

    /**
     * 根据requestType区分请求类型，不同请求类型，绑定完成后，跳转界面也不同
     *
     * @param userBean model
     */
    private void onBindSuccess(UserBean userBean) {
        // Every request type returns the bound user under BIND_TEL_USER, and only the target class
        // differs. Any type other than REQUEST_INVITATION or REQUEST_LOGIN falls back to
        // AccountEditActivity. The intent is handed back through setResult and is not started.
        ToastUtil.showToastWithDuration("绑定成功", 2000);
        // requestType must be non-null here, since a switch on a null String throws
        // NullPointerException.
        Intent intent;
        switch (requestType) {
            case REQUEST_INVITATION:
                intent = new Intent(RtApplication.getAppContext(), BindInvitationCodeActivity.class);
                intent.putExtra(BIND_TEL_USER, userBean);
                break;
            case REQUEST_LOGIN:
                intent = new Intent(RtApplication.getAppContext(), LoginActivity.class);
                intent.putExtra(BIND_TEL_USER, userBean);
                break;
            default:
                intent = new Intent(RtApplication.getAppContext(), AccountEditActivity.class);
                intent.putExtra(BIND_TEL_USER, userBean);
                break;
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDataEmpty() {
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        // Views are bound before the watchers and listeners attach, because both use the bound
        // fields.
        View contentView = View.inflate(this, R.layout.activity_new_bind_tel, null);
        ButterKnife.bind(this, contentView);
        setupTextWatchers();
        setListeners();
        return contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar by setting FLAG_FULLSCREEN on the window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Created here so that any request started by a later click has a container to pass to
        // BaseObserver.
        compositeDisposable = new CompositeDisposable();
        readIntentExtras();
        if (getContentView() == null) {
            showDefaultContent();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check skips disposal if onCreate never set the container.
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public String getPageName() {
        return "NewBindTelActivity";
    }

}
