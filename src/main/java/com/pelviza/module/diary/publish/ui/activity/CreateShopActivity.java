/*
 * Collects a new shop's details and posts them as a shop draft. Three pickers fill the address,
 * category and city fields through onActivityResult. Each picker's request code is accepted only
 * with that picker's own result code. createShop sends the form while a loading dialog is shown.
 * On a reply passed by bizTransformer, it returns the draft id and the picked location to the
 * caller and finishes. The disposable container is created in onCreate and disposed in onDestroy.
 */
package com.pelviza.module.diary.publish.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.comm.ui.bean.shop.ShopBean;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.daldara.databinding.ActivityPublishCreateShopBinding;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.me.homepage.ui.activity.PickCityActivity;

import java.util.HashMap;
import java.util.Map;

import app.rx.BaseObserver;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Form for a shop the search did not find: the name is typed in, the position is picked on the
 * map (FindPositionActivity), the category from SelectCategoryActivity and the city from
 * PickCityActivity. Creating posts a shop draft and hands its id ("draftId") and position back to
 * the caller with result code 4.
 */
public class CreateShopActivity extends BaseActivity {

    /**
     * The result code the caller checks, distinct from the picker request codes 1 to 3.
     */
    public static final int RESULT_CODE_CREATE = 4;
    private static final int REQUEST_POSITION = 1;
    private static final int REQUEST_CATEGORY = 2;
    private static final int REQUEST_CITY = 3;

    private ActivityPublishCreateShopBinding binding;
    private CompositeDisposable disposables;
    /**
     * Set only by the position picker, and null until then. It is sent as "location" and returned
     * to the caller as "position".
     */
    private String location;
    private String category;
    /**
     * -1 means no city has been picked, and city_id is then left out of the request.
     */
    private int cityId = -1;

    @Override
    public String getPageName() {
        return "CreateShopActivity";
    }

    @Override
    public void onDataEmpty() {
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        binding = ActivityPublishCreateShopBinding.inflate(getLayoutInflater());
        // Each picker is started for a result, and the answer comes back through onActivityResult
        // under its request code.
        binding.addressContainer.setOnClickListener(v ->
                startActivityForResult(new Intent(this, FindPositionActivity.class), REQUEST_POSITION));
        binding.categoryContainer.setOnClickListener(v ->
                startActivityForResult(new Intent(this, SelectCategoryActivity.class), REQUEST_CATEGORY));
        binding.cityContainer.setOnClickListener(v -> {
            Intent intent = new Intent(this, PickCityActivity.class);
            intent.putExtra("type", PickCityActivity.TYPE_CREATE_SHOP);
            startActivityForResult(intent, REQUEST_CITY);
        });
        binding.createButton.setOnClickListener(v -> createShop());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        showDefaultContent(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes any shop request still running, so its observer cannot set a result on a
        // destroyed activity.
        disposables.dispose();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without an answer returns null data, which leaves every field as it was.
        if (data == null) {
            return;
        }
        // Both the request code and the result code must match. A picker that returns another
        // result code changes nothing.
        if (requestCode == REQUEST_POSITION && resultCode == FindPositionActivity.RESULT_CREATE_SHOP) {
            location = data.getStringExtra("location");
            binding.addressInput.setText(data.getStringExtra("address"));
        } else if (requestCode == REQUEST_CATEGORY && resultCode == SelectCategoryActivity.RESULT_CODE_CATEGORY) {
            category = data.getStringExtra("category");
            binding.categoryDisplayText.setText(category);
        } else if (requestCode == REQUEST_CITY && resultCode == PickCityActivity.RESULT_CODE_CITY) {
            // A missing "cityid" extra gives -1, the same as no city picked.
            cityId = data.getIntExtra("cityid", -1);
            binding.cityDisplayText.setText(data.getStringExtra("cityname"));
        }
    }

    /**
     * The name is required; the other fields go along when set.
     */
    private void createShop() {
        // The name is trimmed, so a name made only of spaces counts as empty and the toast is
        // shown.
        String name = binding.nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(getString(R.string.create_shop_name_needed));
            return;
        }
        Map<String, String> shop = new HashMap<>();
        shop.put("name", name);
        // The address is always put in, trimmed, even when it is empty.
        shop.put("address", binding.addressInput.getText().toString().trim());
        shop.put("location", location);
        shop.put("category", category);
        if (cityId != -1) {
            shop.put("city_id", String.valueOf(cityId));
        }
        // The observer's dismissLoading and onError both close this dialog.
        showLoadingDialog();
        ModelHolder.getInstance().getLogger().getUserApi()
                .createShopDraft(RetrofitService.removeNullParams(shop))
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<ShopBean>>(disposables) {
                    @Override
                    public void dismissLoading() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseBean<ShopBean> bean) {
                        Intent result = new Intent();
                        // A reply with no data still returns a result, with a null draftId.
                        result.putExtra("draftId", bean.getData() == null ? null : bean.getData().id);
                        // This is the location string from the position picker, null if none was
                        // picked.
                        result.putExtra("position", location);
                        setResult(RESULT_CODE_CREATE, result);
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The dialog is closed and the form stays open, so the user can try again.
                        dismissLoadingDialog();
                    }
                });
    }
}
