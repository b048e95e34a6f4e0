/*
 * Runs the password-reset screen: the user picks a country calling code, enters a phone number,
 * requests a verification code, then submits a new password with that code. A click on the code
 * button first asks the user service whether the phone is registered. Only then does it start a
 * 60-second countdown and ask the verification service to send a code. The confirm button checks
 * the fields in a fixed order and sends the new password, the zone captured when the code was
 * requested, and the code; success shows a toast and closes the screen. Every request registers
 * with one CompositeDisposable, which onDestroy disposes.
 */
package com.pelviza.module.me.login.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputLayout;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.CountryBean;
import com.pelviza.base.model.bean.PhoneBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.invitation.VerificationBean;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.ApiSubscriber;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.core.view.edit.FixedTextInputEditText;
import com.pelviza.daldara.R;
import com.pelviza.library.others.VerifyCodeButtonTimer;
import com.comm.core.utils.onresult.ActivityResultHelper;
import com.pelviza.library.view.ToastUtils;
import com.pelviza.module.me.homepage.ui.activity.PickCountryCodeActivity;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class NewFindPsdActivity extends BaseActivity {
  /**
   * These fields are filled by ButterKnife.bind in createContentView and are null before that
   * call.
   */
  @BindView(R.id.et_find_number) FixedTextInputEditText etFindNumber;
  @BindView(R.id.container_region) TextInputLayout containerRegion;
  @BindView(R.id.et_phone) FixedTextInputEditText etPhone;
  @BindView(R.id.container_username) TextInputLayout containerUsername;
  @BindView(R.id.et_verify_code) FixedTextInputEditText etVerifyCode;
  @BindView(R.id.container_verify_code) TextInputLayout containerVerifyCode;
  @BindView(R.id.bt_ob_verify_code) Button btObVerifyCode;
  @BindView(R.id.et_password) FixedTextInputEditText etPassword;
  @BindView(R.id.container_password) TextInputLayout containerPassword;
  @BindView(R.id.et_also_password) FixedTextInputEditText etAlsoPassword;
  @BindView(R.id.container_also_password) TextInputLayout containerAlsoPassword;
  @BindView(R.id.bt_find_confirm) Button btFindConfirm;
  /**
   * Shared by every ApiSubscriber in this class; created in onCreate before any request and
   * disposed in onDestroy.
   */
  private CompositeDisposable compositeDisposable;
  /**
   * userTel and userTelZone are set when a code is requested; submit overwrites userTel from the
   * phone field but reuses the zone from that earlier request.
   */
  private String userTel;
  private String userTelZone;
  /**
   * Created on the first successful phone check and reused for later requests.
   */
  private VerifyCodeButtonTimer countdownTimer;
  /**
   * Holds the "tel" intent extra read in onCreate; null when the extra is absent.
   */
  private String presetTel;
  /**
   * Passed to the country picker and checked again in its result callback.
   */
  public static final int REQUEST_PICK_COUNTRY = 3;

  /**
   * Left empty; every request on this screen starts from a click.
   */
  public void loadData() {
  }

  @Override public View createContentView(@Nullable Bundle savedInstanceState) {
    View view = View.inflate(NewFindPsdActivity.this, R.layout.activity_new_find_psd, null);
    // Binding has to come before the three setup calls below, because each one touches bound
    // fields.
    ButterKnife.bind(this, view);
    bindTextWatchers();
    setupCountryPicker();
    fillPhoneFromTel();
    return view;
  }

  private void fillPhoneFromTel() {

    // A null or empty preset leaves the phone field's text and enabled state untouched.
    if (!TextUtils.isEmpty(presetTel)) {
      etPhone.setText(presetTel);
      // An 11-digit preset number is locked against editing
      if (presetTel.length() == 11) {
        etPhone.setEnabled(false);
      } else {
        // A preset of any other length, for example 10 characters, is re-enabled explicitly so it
        // stays editable. The check counts characters, not digits.
        etPhone.setEnabled(true);
      }
    }
  }

  /**
   * Both callbacks are empty, so the response is ignored. The countdown started in
   * handlePhoneCheck keeps running whatever the outcome.
   */
  private void requestVerificationCode(Map<String, String> params) {
    DataManager.getInstance()
        .getApiHelper()
        .getVerificationService()
        .sendVerificationCode(RxSchedulers.toRequestBody(params))
        .compose(RxSchedulers.applySchedulers())
        .compose(RxSchedulers.handleResult())
        .subscribe(new ApiSubscriber<BaseBean<VerificationBean>>(compositeDisposable) {
          @Override public void onFinish() {
          }

          @Override public void onNext(BaseBean<VerificationBean> verificationBeanBaseBean) {
          }
        });
  }

  @Override public String getPageName() {
    return "NewFindPsdActivity";
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Switches the window to fullscreen before any content is shown.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // Has to exist before any request subscribes, since every ApiSubscriber here is handed this
    // container.
    compositeDisposable = new CompositeDisposable();

    // fillPhoneFromTel reads presetTel while the content view is built, so the extra is read
    // first.
    readIntentTel();
    if (getContentView() == null) {
      showDefaultContent();
    }
  }

  private void readIntentTel() {
    presetTel = getIntent().getStringExtra("tel");
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Disposes the container shared by all requests; the null check covers an activity destroyed
    // before onCreate reached the assignment.
    UMShareAPI.get(this).release();
    if (compositeDisposable != null) compositeDisposable.dispose();
  }

  @OnClick({ R.id.tv_login, R.id.bt_ob_verify_code, R.id.bt_find_confirm })
  public void onViewClicked(View v) {
    switch (v.getId()) {
      case R.id.tv_login:
        finish();
        break;
      case R.id.bt_ob_verify_code:
        // If either the phone field or the zone field is empty, the click does nothing and shows
        // no error.
        if (!TextUtils.isEmpty(etPhone.getText()) && !TextUtils.isEmpty(etFindNumber.getText())) {
          // 请求获取手机验证码动作

          userTel = etPhone.getText().toString().trim();
          userTelZone = etFindNumber.getText().toString().trim();
          clearErrors();
          // Reached when the phone field holds only whitespace: "   " passes the isEmpty check
          // above but trims to "".
          if (TextUtils.isEmpty(userTel)) {
            containerUsername.setError("电话不能为空哟");
            return;
          }
          // The code is not requested here; queryPhoneInfo checks the number first, and
          // handlePhoneCheck sends the request.
          queryPhoneInfo(userTel);
        }
        break;
      case R.id.bt_find_confirm:
        validateAndSubmit();
        break;
      default:
        break;
    }
  }

  /**
   * The checks stop at the first failure and put its error on one field, in this order: empty
   * password, empty code, empty confirmation, password format, mismatch, empty phone.
   */
  private void validateAndSubmit() {
    clearErrors();
    if (TextUtils.isEmpty(etPassword.getText())) {
      containerPassword.setError("密码不能为空哦..");
      return;
    }
    if (TextUtils.isEmpty(etVerifyCode.getText())) {
      containerVerifyCode.setError("验证码不能为空哦..");
      return;
    }
    if (TextUtils.isEmpty(etAlsoPassword.getText())) {
      containerAlsoPassword.setError("确认密码不能为空哦..");
      return;
    }
    // Matched against the untrimmed text: "abc123" passes, while "abc12" (five characters) and
    // "abc 123" (a space) fail. So the trim below never changes an accepted password.
    if (!etPassword.getText().toString().matches("[a-zA-Z0-9]{6,16}")) {
      containerPassword.setError("请输入6到16位英文字母及数字作为密码");
      return;
    }
    // Compared untrimmed, so "abc123" against "abc123 " counts as a mismatch.
    if (!etPassword.getText().toString().equals(etAlsoPassword.getText().toString())) {
      containerAlsoPassword.setError("两次输入密码不一致，请重新确认..");
      return;
    }
    if (TextUtils.isEmpty(etPhone.getText())) {
      containerUsername.setError("电话不能为空哟");
      return;
    }

    String password = etPassword.getText().toString().trim();
    String mobileCode = etVerifyCode.getText().toString().trim();
    // userTel is refreshed from the field but userTelZone is not; the zone keeps the value from
    // the last code request, or null if none was made.
    userTel = etPhone.getText().toString().trim();

    // 16 is only the initial capacity; the map holds three entries. The phone goes to
    // resetPassword as its own argument, not in the body.
    Map<String, String> bean = new HashMap<>(16);
    bean.put("user_password", password);
    bean.put("user_tel_zone", userTelZone);
    bean.put("verification_code", mobileCode);
    submitPasswordReset(userTel, bean);
  }

  private void bindTextWatchers() {
    // This first watcher only switches the code button between the grey and accent drawables,
    // depending on whether the phone is empty; it never disables the button.
    etPhone.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(etPhone.getText())) {
          btObVerifyCode.setBackground(ContextCompat.getDrawable(NewFindPsdActivity.this,
              R.drawable.shape_corners_4dp_solid_textlightgray));
        } else {
          btObVerifyCode.setBackground(ContextCompat.getDrawable(NewFindPsdActivity.this,
              R.drawable.shape_corners_4dp_solid_accent));
        }
      }
    });
    // etPhone, etVerifyCode, etPassword and etAlsoPassword each get this same check. The confirm
    // button therefore shows its "show" image only when all four are non-empty, whichever field
    // changed last. The button stays clickable either way, and validateAndSubmit repeats the
    // checks.
    etPhone.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {

        if (TextUtils.isEmpty(etPhone.getText())
            || TextUtils.isEmpty(etVerifyCode.getText())
            || TextUtils.isEmpty(etPassword.getText())
            || TextUtils.isEmpty(etAlsoPassword.getText())) {
          btFindConfirm.setBackground(ContextCompat.getDrawable(NewFindPsdActivity.this,
              R.drawable.icon_login_confirm_hide));
        } else {
          btFindConfirm.setBackground(ContextCompat.getDrawable(NewFindPsdActivity.this,
              R.drawable.icon_login_confirm_show));
        }
      }
    });
    etVerifyCode.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {

        if (TextUtils.isEmpty(etPhone.getText())
            || TextUtils.isEmpty(etVerifyCode.getText())
            || TextUtils.isEmpty(etPassword.getText())
            || TextUtils.isEmpty(etAlsoPassword.getText())) {
          btFindConfirm.setBackground(ContextCompat.getDrawable(NewFindPsdActivity.this,
              R.drawable.icon_login_confirm_hide));
        } else {
          btFindConfirm.setBackground(ContextCompat.getDrawable(NewFindPsdActivity.this,
              R.drawable.icon_login_confirm_show));
        }
      }
    });

    etPassword.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {

        if (TextUtils.isEmpty(etPhone.getText())
            || TextUtils.isEmpty(etVerifyCode.getText())
            || TextUtils.isEmpty(etPassword.getText())
            || TextUtils.isEmpty(etAlsoPassword.getText())) {
          btFindConfirm.setBackground(ContextCompat.getDrawable(NewFindPsdActivity.this,
              R.drawable.icon_login_confirm_hide));
        } else {
          btFindConfirm.setBackground(ContextCompat.getDrawable(NewFindPsdActivity.this,
              R.drawable.icon_login_confirm_show));
        }
      }
    });
    etAlsoPassword.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {

        if (TextUtils.isEmpty(etPhone.getText())
            || TextUtils.isEmpty(etVerifyCode.getText())
            || TextUtils.isEmpty(etPassword.getText())
            || TextUtils.isEmpty(etAlsoPassword.getText())) {
          btFindConfirm.setBackground(ContextCompat.getDrawable(NewFindPsdActivity.this,
              R.drawable.icon_login_confirm_hide));
        } else {
          btFindConfirm.setBackground(ContextCompat.getDrawable(NewFindPsdActivity.this,
              R.drawable.icon_login_confirm_show));
        }
      }
    });
  }

  @SuppressLint("SetTextI18n") private void setupCountryPicker() {
    // Each tap builds a new ActivityResultHelper to launch PickCountryCodeActivity; the lambda
    // receives the result.
    etFindNumber.setOnClickListener(view -> new ActivityResultHelper(NewFindPsdActivity.this).startForResultClassWithCallback(
        PickCountryCodeActivity.class, REQUEST_PICK_COUNTRY, (requestCode, resultCode, data) -> {
          // Success is signalled by result code 1, not Activity.RESULT_OK (-1), so a standard OK
          // result is ignored here.
          if (resultCode == 1 && requestCode == REQUEST_PICK_COUNTRY) {
            Bundle extras = data.getExtras();
            if (extras != null) {
              CountryBean countryBean = (CountryBean) extras.get("country_code_data");
              if (countryBean != null) {
                // A calling code of 44 yields "+44", and that text, plus sign included, is what
                // later goes out as user_tel_zone.
                etFindNumber.setText("+" + countryBean.callingCode);
              }
            }
          }
        }));
  }

  private void showResetSuccess() {
    // Shows the toast for 2000 ms, then finish closes this screen.
    ToastUtils.show("密码设置成功哟", 2000);

    finish();
  }

  private void submitPasswordReset(String phoneNumber, Map<String, String> bean) {
    DataManager.getInstance()
        .getApiHelper()
        .getUserService()
        .resetPassword(phoneNumber, RxSchedulers.toRequestBody(bean))
        .compose(RxSchedulers.applySchedulers())
        .compose(RxSchedulers.handleResult())
        .subscribe(new ApiSubscriber<BaseBean<Object>>(compositeDisposable) {
          @Override public void onFinish() {
          }

          @Override public void onNext(BaseBean<Object> objectBaseBean) {

            // Only a response that reaches onNext counts as success; otherwise the screen stays
            // open with the fields as entered.
            showResetSuccess();
          }
        });
  }

  private void handlePhoneCheck(PhoneBean data) {
    // When alreadyExists is false, only the error is shown; no countdown starts and no code is
    // sent.
    if (!data.alreadyExists) {
      containerUsername.setError("该手机号未被注册哟");
    } else {
      if (countdownTimer == null) {
        // 60000 ms in total with 1000 ms steps gives 60 ticks on btObVerifyCode.
        countdownTimer = new VerifyCodeButtonTimer(60000L, 1000L, btObVerifyCode);
      }
      // Started before the request is sent, so the countdown runs even if sending fails.
      countdownTimer.start();

      Map<String, String> getCodeBody = new HashMap<>(16);

      getCodeBody.put("user_tel", userTel);
      getCodeBody.put("user_tel_zone", userTelZone);
      requestVerificationCode(getCodeBody);
    }
  }

  /**
   * Resets the error on all four layouts that the checks can mark; containerRegion never receives
   * an error in this class.
   */
  private void clearErrors() {
    containerAlsoPassword.setError("");
    containerPassword.setError("");
    containerUsername.setError("");
    containerVerifyCode.setError("");
  }

  private void queryPhoneInfo(String userTel) {
    DataManager.getInstance()
        .getApiHelper()
        .getUserService()
        .checkPhone(userTel)
        .compose(RxSchedulers.applySchedulers())
        .compose(RxSchedulers.handleResult())
        .subscribe(new ApiSubscriber<BaseBean<PhoneBean>>(compositeDisposable) {
          @Override public void onFinish() {
          }

          // Passes the PhoneBean on; the code request itself happens in handlePhoneCheck.
          @Override public void onNext(BaseBean<PhoneBean> phoneBeanBaseBean) {
            handlePhoneCheck(phoneBeanBaseBean.getData());
          }
        });
  }
}
