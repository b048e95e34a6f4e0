/*
 * Lets the user edit display name, signature, gender and city, and save them to the server. The
 * user arrives as a serialized extra in onCreate, or is fetched again when no content view exists.
 * createContentView fills the fields from that user and from preferences, so user must be set
 * before it runs. The city picker returns through onActivityResult, which records the city for the
 * next save, and result 666 refetches the user. Save builds a map from the fields and genderCode
 * and submits it. On success it patches the in-memory user, posts a UserRefreshEvent and finishes.
 */
package com.pelviza.module.me.setting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.JopalBean;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.event.UserRefreshEvent;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.core.view.edit.FixedTextInputEditText;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.DisplayUtils;
import com.pelviza.library.view.ToastUtils;
import com.module.me.ui.activity.EditUserImagesActivity;
import com.pelviza.module.me.homepage.ui.activity.PickCityActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑信息
 * 1. 编辑名称
 * 2. 编辑性别
 * 3. 设置所在城市
 */
public class EditInfoActivity extends BaseActivity {

    @BindView(R.id.tb_item)
    Toolbar toolbar;

    @BindView(R.id.et_name)
    FixedTextInputEditText etName;

    @BindView(R.id.rb_male)
    RadioButton rbDisable;

    @BindView(R.id.rb_female)
    RadioButton rbAble;

    @BindView(R.id.rg_sex)
    RadioGroup rgGender;

    @BindView(R.id.et_sign)
    FixedTextInputEditText etSignature;
    @BindView(R.id.sv_main)
    ScrollView vpPersonalArticles;

    /**
     * Sent as user_gender on save and parsed back to an int on success. It starts as "1" and
     * changes only for gender 2 at setup or through the radio group listener.
     */
    private String genderCode = "1";


    @BindView(R.id.sdv_avatar)
    SimpleDraweeView ivAvatar;

    @BindView(R.id.container_images)
    LinearLayout containerEditImages;

    @BindView(R.id.container_city)
    LinearLayout containerEditCity;

    @BindView(R.id.tv_city)
    TextView etCity;

    @BindView(R.id.container_scenes)
    LinearLayout containerScenes;

    /**
     * cityName and cityId change only when the picker returns result 56. Until then they hold null
     * and 0, and save leaves the stored city untouched.
     */
    private String cityName;
    private int cityId;
    /**
     * Set only from user.user_avt. It is passed to the image loader and handed to the avatar
     * editor as the current avatar.
     */
    private String avatarUrl;

    /**
     * createContentView reads this without a null check. setUser replaces it after a successful
     * fetch.
     */
    private UserBean user;

    /**
     * Holds the fetch and save subscriptions so onDestroy can dispose them. It is created in
     * onCreate before the first fetch can start.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    public void onDataEmpty() {
        showLoadingView();
        fetchUserInfo(DataManager.getInstance().getPreferencesHelper().getToken());
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_setting_edit_info, null);
        ButterKnife.bind(this, view);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.edit_personal_info);
        }
        // A null avatar leaves avatarUrl null, and that null is then passed to loadImage.
        if (user.user_avt != null) {
            avatarUrl = user.user_avt;
        }

        if (user.user_name_display != null) {
            etName.setText(user.user_name_display);
        }

        // A gender of 0 falls back to the value stored in preferences.
        int userGender = user.user_gender;
        if (userGender == 0) {
            userGender = DataManager.getInstance().getPreferencesHelper().getGender();
        }

        // With a jopal object, city and signature come from it, and a null part leaves its field
        // blank. Without one, the city comes from preferences and the signature stays empty.
        if (user.jopal != null) {
            if (user.jopal.jopal_city_display != null) {
                etCity.setText(user.jopal.jopal_city_display);
            }
            if (user.jopal.jopal_about != null) {
                etSignature.setText(user.jopal.jopal_about);
            }
        } else {
            String city = DataManager.getInstance().getPreferencesHelper().getCityName();
            etCity.setText(city);
        }



        // Only 1 and 2 check a button; any other value leaves both unchecked. These run before the
        // group listener below is attached, so genderCode is set here for gender 2.
        if (userGender == 1) {
            rbDisable.setChecked(true);
            rbAble.setChecked(false);
        } else if (userGender == 2) {
            rbDisable.setChecked(false);
            rbAble.setChecked(true);
            genderCode = "2";
        }

        DisplayUtils.loadImage(avatarUrl, ivAvatar, DisplayUtils.dp2px(85), DisplayUtils.dp2px(85));

        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RtApplication.getAppContext(), EditUserImagesActivity.class);
                intent.putExtra(EditUserImagesActivity.LaunchParam.EXTRA_KEY, new EditUserImagesActivity.LaunchParam.Avatar(avatarUrl));
                // Request code 234. onActivityResult switches only on the result code, so this
                // code is never compared.
                startActivityForResult(intent, 234);
            }
        });

        containerEditImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The profile's images are edited on the live images screen, which opens on the cover.
                Intent intent = new Intent(RtApplication.getAppContext(), EditUserImagesActivity.class);
                // Opened with plain startActivity, so this screen gets no result back from it.
                intent.putExtra(EditUserImagesActivity.LaunchParam.EXTRA_KEY, new EditUserImagesActivity.LaunchParam.Cover(""));
                startActivity(intent);
            }
        });

        containerEditCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RtApplication.getAppContext(), PickCityActivity.class);
                intent.putExtra("type", 1);
                // The city picker and the scenes screen both use request code 400. Their results
                // are told apart only by result code.
                startActivityForResult(intent, 400);
            }
        });

        containerScenes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RtApplication.getAppContext(), EditInterestedScenesActivity.class);
                startActivityForResult(intent, 400);
            }
        });

        // Attached after the initial setChecked calls, so it fires only on later changes. An id
        // other than the two buttons leaves genderCode unchanged.
        rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                switch (id) {
                    case R.id.rb_male:
                        // 男性
                        genderCode = "1";
                        break;
                    case R.id.rb_female:
                        // 女性
                        genderCode = "2";
                        break;
                    default:
                        break;
                }
            }
        });
        return view;
    }

    @Override
    public String getPageName() {
        return "EditInfoActivity";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        compositeDisposable = new CompositeDisposable();
        // createContentView dereferences this, so a user must be present here or arrive through
        // fetchUserInfo before the content view is built.
        user = (UserBean) getIntent().getSerializableExtra("userbean");
        // With no content view yet, the screen shows loading and fetches the user. setUser then
        // calls showDefaultContent.
        if (getContentView() == null) {
            showLoadingView();
            fetchUserInfo(DataManager.getInstance().getPreferencesHelper().getToken());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    private void showError(String msg) {
        // Always reports the message. It swaps to the error view only when no content is shown
        // yet, so a failed refresh leaves existing content visible.
        RxSchedulers.handleError(msg);
        if (getContentView() == null) {
            showErrorView();
        }
    }

    private void setUser(UserBean user) {
        // Stores the fetched user before showDefaultContent, so anything built from user
        // afterwards sees the new one.
        this.user = user;
        showDefaultContent();
    }

    private void fetchUserInfo(String token) {
        DataManager.getInstance().getHttpHelper().getUserService().getUserInfo(token)
                .compose(RxSchedulers.ioToMain())
                .filter((Predicate<BaseBean>) bean -> {
                    boolean isSuccess;
                    if ("0".equals(bean.getErrcode()) && "ok".equals(bean.getMsg())) {
                        isSuccess = true;
                    } else {
                        isSuccess = false;
                        showError(bean.getErrcode() + " " + bean.getMsg());
                    }
                    return isSuccess;
                })
                .subscribe(new Observer<BaseBean<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<UserBean> bean) {
                        // bean.getData() becomes the new user, as long as the filter passed it.
                        setUser(bean.getData());

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_publish_save, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.save_imageeditting:// 提交
                // The dialog text is set before the dialog is shown, so it reads the saving
                // message.
                loadingText = "保存中...";
                showLoadingDialog();
                // Preferences get the picked city before the request is sent, and they keep it
                // whether the save succeeds or fails.
                if (cityName != null) {
                    DataManager.getInstance().getPreferencesHelper().setCityName(cityName);
                    DataManager.getInstance().getPreferencesHelper().setCityId(cityId);
                }
                String nickName = etName.getText().toString().trim();
                String signature = etSignature.getText().toString().trim();
                // Raw map passed on as Map<String, String>. Every value put into it here is a
                // String.
                Map map = new HashMap();
                map.put("user_real_name", nickName);
                map.put("jopal_about", signature);
                // Sent as a string, and only when a city was picked on this visit.
                if (cityName != null) {
                    // The city id is sent as a string, and only when a city was picked on this
                    // visit.
                    map.put("jopal_city_id", cityId + "");
                }
                map.put("user_gender", genderCode);
                submitProfile(map);
                break;
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }

        // Save and home both fall through to the base handler after their own work.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Copies the saved name, signature and gender back into user, creating jopal if it is missing,
     * and attaches user to the event. If user is null, the event is posted without one. Either way
     * the screen then finishes.
     */
    private void onSaveSuccess() {
        ToastUtils.show("保存成功", 1000);
        UserRefreshEvent userRefreshEvent = new UserRefreshEvent();
        if (user != null) {
            user.user_name_display = etName.getText().toString().trim();
            if (user.jopal == null) {
                user.jopal = new JopalBean();
            }
            user.jopal.jopal_about = etSignature.getText().toString().trim();
            // genderCode is only ever "1" or "2", so the parse cannot fail.
            user.user_gender = Integer.parseInt(genderCode);
            userRefreshEvent.setUser(user);
        }
        EventBus.getDefault().post(userRefreshEvent);
        finish();
    }

    private void submitProfile(Map<String, String> map) {
        DataManager.getInstance().getHttpHelper().getUserService().updateUserInfo(DataManager.getInstance().getPreferencesHelper().getToken(),
                RxSchedulers.toRequestBody(map))
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.checkResult())
                .subscribe(new Observer<BaseBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<Object> bean) {
                        // Success: onSaveSuccess finishes the screen before onComplete closes the
                        // dialog.
                        onSaveSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure the dialog is closed and the screen stays open with the
                        // edited fields intact.
                        dismissLoadingDialog();
                        RxSchedulers.handleError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Dispatch is on resultCode alone. 666 shows loading and refetches the user. The picker's
        // city code stores the id and name for the next save and shows the name.
        switch (resultCode) {
            case 666:
                showLoadingView();
                fetchUserInfo(DataManager.getInstance().getPreferencesHelper().getToken());
                break;
            case PickCityActivity.RESULT_CODE_CITY:
                // The intent and its extras are dereferenced directly, so the picker must send
                // cityid and cityname with this result.
                Bundle extras = intent.getExtras();
                cityId = extras.getInt("cityid");
                cityName = extras.getString("cityname");
                etCity.setText(" " + cityName);
                break;
        }
    }
}
