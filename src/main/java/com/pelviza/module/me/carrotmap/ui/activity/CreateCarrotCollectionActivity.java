/*
 * Screen for creating a new carrot collection or renaming an existing one. onCreate reads the
 * "alias" and "name" extras; createContentView then uses name to choose between the edit and new
 * titles. Typing in the field shows an error once the text passes 10 characters. The save menu
 * item sends the typed name, plus the alias when editing, to createCarrotCollection. A response
 * that passes the filter shows a toast, posts ProfileUpdateEvent so listeners can reload, and
 * closes the screen.
 */
package com.pelviza.module.me.carrotmap.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.CarrotCollectionBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.event.ProfileUpdateEvent;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.view.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public class CreateCarrotCollectionActivity extends BaseActivity {
    @BindView(R.id.tb_create_category)
    Toolbar tbItem;
    @BindView(R.id.appbar_create_category)
    AppBarLayout appbarCreateCategory;
    @BindView(R.id.et_input_create_category)
    TextInputEditText etInputCreateCategory;
    @BindView(R.id.til_create_category)
    TextInputLayout tilCreateCategory;

    /**
     * Holds the save request's subscription so that onDestroy can cancel a request still in
     * flight.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Null when creating a collection; when set, it goes out as collection_alias so the save
     * applies to that collection.
     */
    private String alias;
    private String name;

    @Override
    public String getPageName() {
        return "CreateCarrotCollectionActivity";
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_carrotmap_create_collection, null);
        ButterKnife.bind(this, view);

        bindInputWatcher();
        // A non-null name means edit mode. The old name is shown only as the hint, so the field
        // itself starts empty.
        if (name != null) {
            tilCreateCategory.setHint(name);
            tbItem.setTitle("编辑种草分类");
        } else {
            tbItem.setTitle("新建种草分类");
        }

        setSupportActionBar(tbItem);
        return view;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before anything can subscribe, because onSubscribe in saveCollection adds to it
        // without a null check.
        compositeDisposable = new CompositeDisposable();
        // The extras must be loaded before createContentView runs, because that method reads name
        // to pick the title.
        loadIntentExtras();
        // The default content is shown only when no content view exists yet.
        if (getContentView() == null) {
            showDefaultContent();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_publish_save supplies the save_imageeditting item that onOptionsItemSelected
        // handles.
        getMenuInflater().inflate(R.menu.menu_publish_save, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.save_imageeditting:
                // This local shadows the field name, so the text typed now is what gets saved, not
                // the name extra.
                String name = etInputCreateCategory.getText()
                        .toString();
                // Empty text stops the save and puts an error on the input layout instead.
                if (!TextUtils.isEmpty(name)) {
                    saveCollection(name, alias);
                } else {
                    tilCreateCategory.setErrorEnabled(true);
                    tilCreateCategory.setError("种草夹名称不能为空哦..");
                }
                break;
        }
        // Every item still reaches the superclass, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDataEmpty() {

    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        // A missing extra comes back as null, so a plain launch with no extras leaves both fields
        // null and gives create mode.
        alias = intent.getStringExtra("alias");
        name = intent.getStringExtra("name");
    }

    private void bindInputWatcher() {
        // RxBinding's textChanges emits the current text on subscribe and then each edit. For
        // example, 11 characters set the error and 10 clear it again.
        RxTextView.textChanges(etInputCreateCategory)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (charSequence.length() > 10) {
                            tilCreateCategory.setErrorEnabled(true);
                            tilCreateCategory.setError("种草夹名称不能超过10个字哦..");
                        } else {
                            tilCreateCategory.setErrorEnabled(false);
                        }
                    }
                });
    }

    private void saveCollection(String name, String collectionAlias) {
        // Create and edit share this one call; the only difference is whether collection_alias is
        // present.
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        if (collectionAlias != null) {
            params.put("collection_alias", collectionAlias);
        }
        ModelHolder.getInstance()
                .getLogger()
                .getStatsApi()
                .createCarrotCollection(RetrofitService.removeNullParams(params))
                .compose(RetrofitService.ioMainTransformer())
                .filter(new Predicate<BaseBean<CarrotCollectionBean>>() {
                    @Override
                    public boolean test(BaseBean<CarrotCollectionBean> carrotCollectionBeanBaseBean) throws Exception {
                        // All three must hold: msg "ok", errcode "0" and non-null data. Any other
                        // response shows its code and message and is dropped, so onNext never runs
                        // and the screen stays open.
                        if ("ok".equals(carrotCollectionBeanBaseBean.getMsg())
                                && "0".equals(carrotCollectionBeanBaseBean.getErrcode())
                                && carrotCollectionBeanBaseBean.getData() != null) {
                            return true;
                        } else {
                            RetrofitService.showError(carrotCollectionBeanBaseBean.getErrcode() + " " +
                                    carrotCollectionBeanBaseBean.getMsg());
                            return false;
                        }
                    }
                })
                .subscribe(new Observer<BaseBean<CarrotCollectionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroy's dispose cancels the request if the screen
                        // closes first.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<CarrotCollectionBean> codeBean) {
                        onSaveSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures end up here and show the exception
                        // message; the screen stays open so the user can try again.
                        e.printStackTrace();
                        RetrofitService.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void onSaveSuccess() {
        ToastUtil.showToastWithDuration("编辑成功!", 2000);
        // ManageCollectionsActivity listens for this event and reloads its list when it arrives.
        EventBus.getDefault().post(new ProfileUpdateEvent());
        finish();
    }
}
