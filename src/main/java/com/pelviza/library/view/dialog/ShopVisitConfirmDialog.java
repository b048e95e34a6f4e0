/*
 * A dialog fragment that collects a phone number, a country calling code, a verification code and
 * a wx id, then submits them as a shop visit. newInstance packs the arguments, and onCreateView
 * reads them and wires the listeners. From then on, taps on tvEdit, on the region field and on
 * btnSubmit drive everything. When the stored number is complete, the fields start locked and a
 * code is needed only if the number is changed; otherwise a code must be requested and typed.
 * Network calls and the resend countdown all register with one CompositeDisposable, which is
 * created in onCreateView and disposed in onDestroyView.
 */
package com.pelviza.library.view.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.shop.ShopBean;
import com.google.android.material.textfield.TextInputEditText;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.CountryBean;
import com.pelviza.base.model.bean.PhoneBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.invitation.VerificationBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.daldara.R;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.me.homepage.ui.activity.PickCountryCodeActivity;

import app.rx.BaseObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ShopVisitConfirmDialog extends DialogFragment {
    /**
     * Length of the resend countdown in seconds; the label counts from 60 down to 1.
     */
    private static final long START_TIME = 60L;
    /**
     * Stored number for the user; its tel decides on submit whether a verification code is
     * required, and newInstance never passes a null bean.
     */
    private PhoneBean phoneBean;
    /**
     * Visit to confirm; while it is 0 the submit button does nothing after its checks pass.
     */
    private int visitId;
    /**
     * Pre-fill for the wx field, applied only when non-empty.
     */
    private String wxId;

    @BindView(R.id.et_region_number)
    TextInputEditText etRegionNumber;
    @BindView(R.id.et_tel_number)
    TextInputEditText etTelNumber;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.et_verification_number)
    TextInputEditText etVerificationNumber;
    @BindView(R.id.et_wx)
    TextInputEditText etWx;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Holds every subscription made here so onDestroyView can cancel them together; it is created
     * before setupViews, so it exists before any tap can subscribe.
     */
    private CompositeDisposable disposable;
    /**
     * Optional callback run after a successful submit, before the success dialog is shown.
     */
    private OnConfirmClickListener confirmListener;

    /**
     * Copies the arguments set by newInstance into fields; with no arguments the fields keep their
     * defaults (null bean, id 0, null wx id).
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        phoneBean = (PhoneBean) bundle.getSerializable("telBean");
        visitId = bundle.getInt("id");
        wxId = bundle.getString("wxId");

    }

    private void setupViews() {
        if (!TextUtils.isEmpty(wxId)) {
            etWx.setText(wxId);
        }
        // A stored number counts only when the bean exists, its tel is non-empty and its zone is
        // non-zero; otherwise each tvEdit tap requests a code after checking that the number, then
        // the region, is filled.
        if (phoneBean == null || TextUtils.isEmpty(phoneBean.tel) || phoneBean.zone == 0) {
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String number = etTelNumber.getText().toString().trim();
                    String region = etRegionNumber.getText().toString().trim();
                    if (TextUtils.isEmpty(number)) {
                        ToastUtil.showToast("手机号不能为空哟");
                    } else if (TextUtils.isEmpty(region)) {
                        ToastUtil.showToast("区号不能为空哟");
                    } else {
                        requestVerificationCode(number, region);
                    }
                }
            });
        } else {
            // With a stored number the fields are filled and locked, the code field is hidden and
            // tvEdit is relabelled as edit, so submitting the unchanged number needs no code.
            etTelNumber.setText(phoneBean.tel);
            // The zone is shown with a plus sign, so zone 86 becomes "+86"; that text, plus sign
            // included, is later sent to the server as the region.
            etRegionNumber.setText("+" + phoneBean.zone);
            etTelNumber.setEnabled(false);
            etRegionNumber.setClickable(false);
            etRegionNumber.setEnabled(false);
            tvEdit.setText("编辑");
            etVerificationNumber.setVisibility(View.GONE);
            // tvEdit works in two stages: the first tap unlocks the fields and shows the code
            // field, then installs a listener that requests a code on each later tap.
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etVerificationNumber.setVisibility(View.VISIBLE);
                    tvEdit.setText("获取验证码");
                    etTelNumber.setEnabled(true);
                    etRegionNumber.setClickable(true);
                    etRegionNumber.setEnabled(true);
                    // Replacing the listener makes the unlock run once; from here on, tvEdit
                    // behaves as in the no-stored-number case.
                    tvEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String number = etTelNumber.getText().toString().trim();
                            String region = etRegionNumber.getText().toString().trim();
                            if (TextUtils.isEmpty(number)) {
                                ToastUtil.showToast("手机号不能为空哟");
                            } else if (TextUtils.isEmpty(region)) {
                                ToastUtil.showToast("区号不能为空哟");
                            } else {
                                requestVerificationCode(number, region);
                            }
                        }
                    });
                }
            });
        }

        // Tapping the region field opens the country picker; the chosen calling code comes back
        // through onActivityResult.
        etRegionNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RtApplication.getAppContext(), PickCountryCodeActivity.class);
                startActivityForResult(intent, 0);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tel = etTelNumber.getText().toString().trim();
                String vCode = etVerificationNumber.getText().toString().trim();
                String wxId = etWx.getText().toString();
                String zone = etRegionNumber.getText().toString().trim();
                // Checks run in the order zone, number, code, wx id; the first empty one shows a
                // toast and stops the submit.
                if (TextUtils.isEmpty(zone)) {
                    ToastUtil.showToast("区号不能为空哟");
                    return;
                }
                if (TextUtils.isEmpty(tel)) {
                    ToastUtil.showToast("手机号不能为空哟");
                    return;
                }
                // A code is required only when the typed number differs from the stored tel; for
                // example, stored "123" submitted as "123" needs none, while "124" does.
                if (TextUtils.isEmpty(vCode) && !tel.equals(phoneBean.tel)) {
                    ToastUtil.showToast("验证码不能为空哟");
                    return;
                }
                if (TextUtils.isEmpty(wxId)) {
                    ToastUtil.showToast("微信号不能为空哟");
                    return;
                }
                if (visitId != 0) {
                    // For an unchanged number the code is passed as null, so submitVisit leaves
                    // verification_code out of the request.
                    submitVisit(visitId, wxId, tel, tel.equals(ShopVisitConfirmDialog.this.phoneBean.tel) ? null : vCode, zone);
                }
            }
        });
    }

    /**
     * A null bean is replaced by a new PhoneBean, so the later reads of phoneBean.tel always have
     * a bean to read from.
     */
    public static ShopVisitConfirmDialog newInstance(PhoneBean phoneBean, int id, String wxId) {
        ShopVisitConfirmDialog dialog = new ShopVisitConfirmDialog();
        Bundle args = new Bundle();
        args.putSerializable("telBean", phoneBean != null ? phoneBean : new PhoneBean());
        args.putInt("id", id);
        args.putString("wxId", wxId);
        dialog.setArguments(args);
        return dialog;

    }

    /**
     * Asks the server to send a code to the number and zone, with the zone exactly as shown in the
     * field (for example "+86"); only a successful call starts the resend countdown.
     */
    private void requestVerificationCode(String number, String zone) {
        Map<String, String> map = new HashMap<>();
        map.put("user_tel", number);
        map.put("user_tel_zone", zone);
        ModelHolder.getInstance().getLogger().getGoodsApi()
                .sendVerificationCode(map)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<VerificationBean>>(disposable) {
                    @Override
                    public void onNext(BaseBean<VerificationBean> phoneBeanBaseBean) {
                        startCountdown();
                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
    }

    /**
     * Locks tvEdit and shows the seconds left on it; dismissLoading re-enables it and restores the
     * request label.
     */
    private void startCountdown() {
        tvEdit.setClickable(false);
        // emits 0..59 once per second and shows the remaining seconds
        Observable.intervalRange(0L, START_TIME, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>(disposable) {
                    @Override
                    public void dismissLoading() {
                        tvEdit.setClickable(true);
                        tvEdit.setText("获取验证码");
                    }

                    @Override
                    public void onNext(Long value) {
                        // Value 0 shows 60 and value 59 shows 1; because the initial delay is 0,
                        // the first label appears at once.
                        tvEdit.setText(String.valueOf(START_TIME - value));
                    }
                });
    }

    /**
     * Builds the request from the visit id, number n, wx id w and region; verification_code is
     * added only when vCode is non-empty, and the number goes under the key telBean.
     */
    private void submitVisit(int id, String w, String n, String vCode, String region) {
        Map<String, String> map = new HashMap<>();
        map.put("visit_id", String.valueOf(id));
        if (!TextUtils.isEmpty(vCode)) {
            map.put("verification_code", vCode);
        }
        map.put("telBean", n);
        map.put("wechat_id", w);
        map.put("tel_zone", region);
        ModelHolder.getInstance().getLogger().getUserApi().createUserShopVisit(RetrofitService.removeNullParams(map))
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<ShopBean>>(disposable) {
                    @Override
                    public void dismissLoading() {
                        // The dialog closes on success only, so a failed submit keeps what was
                        // typed.
                    }

                    @Override
                    public void onNext(BaseBean<ShopBean> beans) {
                        // Showing the success dialog needs the fragment manager, so the dialog and
                        // the listener run only while this dialog is attached; dismiss runs either
                        // way.
                        if (getFragmentManager() != null) {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            ShopVisitSuccessDialog.newInstance("visit").show(getFragmentManager(), "ShopVisitSuccessDialog");
                        }
                        dismiss();
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 is handled, whatever the request code; the picker's CountryBean under
        // country_code_data fills the region field, for example as "+86".
        if (resultCode == 1) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                CountryBean bean = (CountryBean) bundle.get("country_code_data");
                etRegionNumber.setText("+" + bean.callingCode);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_shop_visit_confirm_dialog, container, false);
        // Binding must come before setupViews, which uses the bound views.
        ButterKnife.bind(this, view);
        // A transparent window background lets the layout's own background show.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        disposable = new CompositeDisposable();
        readArguments();
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing cancels the countdown and any pending calls, so none of their callbacks reach
        // a destroyed view hierarchy; if the view is rebuilt, onCreateView makes a fresh
        // composite.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }
}
