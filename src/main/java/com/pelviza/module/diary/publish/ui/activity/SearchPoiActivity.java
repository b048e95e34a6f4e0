/*
 * Searches shop POIs as the user types and returns the chosen one to the screen that started this
 * activity. onCreate reads the type and cityName extras. loadShops then sends the query text, the
 * city and the current location string from CoordinateConverter, dropping any earlier request
 * still in flight, and showShops refills the list the adapter shares. Tapping a row (selectShop),
 * the adapter's create action, or Enter in find-position mode (finishWithSearchResult) sets
 * RESULT_CODE_SHOP with name, amapid and location extras and finishes. In publish mode the create
 * action opens CreateShopActivity for a result instead.
 */
package com.pelviza.module.diary.publish.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.functions.Predicate;

import com.amap.api.services.core.LatLonPoint;
import com.comm.ui.bean.shop.ShopBean;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.CoordinateConverter;
import com.pelviza.module.diary.publish.ui.adapter.SearchPoiAdapter;
import com.pelviza.module.me.carrotmap.ui.activity.CarrotMapActivity;

import app.rx.BaseObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchPoiActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(com.comm.video.R.id.rv_main)
    RecyclerView rvMain;

    /**
     * Handed to each BaseObserver and disposed in onDestroy; it is created in onCreate before the
     * first loadShops runs.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Subscription of the latest search only, kept so that a new keystroke or an emptied search
     * box can cancel it before stale results arrive.
     */
    private Disposable requestDisposable;
    private SearchPoiAdapter adapter;
    /**
     * The adapter renders this same list instance. It is replaced once in createContentView and
     * after that only cleared and refilled in place, so adapter positions index it directly in
     * selectShop.
     */
    private List<ShopBean> shops = new ArrayList<>();

    /**
     * One of the TYPE_ constants from the starting intent. It must be present, because the switch
     * statements and equals calls on it throw NullPointerException when it is null.
     */
    private String type;
    private String cityName; //用于搜索指定城市POI数据

    /**
     * Hides the soft keyboard using the decor view's window token, so it does not stay open over
     * the screen this activity returns to.
     */
    private void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    private void handleCreateResult(Intent data) {
        //接收创建店铺返回的结果
        String shopId = data.getStringExtra("draftId");
        String location = data.getStringExtra("position");
        switch (type) {
            case TYPE_PUBLISH:
                break;
            case TYPE_CARROT_MAP:
                break;
            case TYPE_FIND_POSITION:
                break;
        }

    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        cityName = intent.getStringExtra("cityName");
        type = intent.getStringExtra("type");
    }

    /**
     * Returns the top hit, or only the typed text when there are no hits. The location list holds
     * longitude then latitude, so [116.4, 39.9] becomes "39.9,116.4". The location extra is left
     * out when the list has fewer than two values.
     */
    private void finishWithSearchResult() {
        Intent intent = new Intent(this, FindPositionActivity.class);
        if (shops.size() == 0) {
            intent.putExtra("name", etSearch.getText().toString());
        } else {
            ShopBean currentShop = shops.get(0);
            if (currentShop.location != null && currentShop.location.size() >= 2) {
                intent.putExtra("location", String.valueOf(currentShop.location.get(1)) + "," + String.valueOf(currentShop.location.get(0)));
            }
            intent.putExtra("name", currentShop.name);
            intent.putExtra("amapid", currentShop.id);
        }
        setResult(RESULT_CODE_SHOP, intent);
        finish();
    }

    /**
     * Builds the result for the tapped row according to type: map mode sends a LatLonPoint, and
     * find-position mode sends the same "lat,lon" string as finishWithSearchResult.
     */
    private void selectShop(int position) {
        //进行结果选择，必须带上高德的id
        ShopBean selectShop = shops.get(position);
        Intent intent = null;
        switch (type) {
            case TYPE_PUBLISH:
                break;
            case TYPE_CARROT_MAP:
                //地图数据需要name，address,location,amapid
                intent = new Intent(this, CarrotMapActivity.class);
                intent.putExtra("name", selectShop.name);
                intent.putExtra("address", selectShop.address);
                if (selectShop.location != null && selectShop.location.size() >= 2) {
                    // LatLonPoint takes latitude first, so index 1 (latitude) is passed before
                    // index 0 (longitude).
                    LatLonPoint locationPoint = new LatLonPoint(selectShop.location.get(1), selectShop.location.get(0));
                    intent.putExtra("location", locationPoint);
                }
                break;
            case TYPE_FIND_POSITION:
                //find_position需要地点,位置(高德坐标)
                intent = new Intent(this, FindPositionActivity.class);
                if (selectShop.location != null && selectShop.location.size() >= 2) {
                    intent.putExtra("location", String.valueOf(selectShop.location.get(1)) + "," + String.valueOf(selectShop.location.get(0)));
                }
                intent.putExtra("name", selectShop.name);
                intent.putExtra("address", selectShop.address);
                break;
        }
        // Only the map and find-position branches build an intent, so only those modes set a
        // result and finish.
        if (intent != null) {
            intent.putExtra("amapid", selectShop.id);
            setResult(RESULT_CODE_SHOP, intent);
            //先隐藏键盘再返回结果
            hideKeyboard();
            finish();
        }
    }

    public static final String TYPE_PUBLISH = "PUBLISH";
    public static final String TYPE_CARROT_MAP = "CARROT_MAP";
    public static final String TYPE_FIND_POSITION = "FIND_POSITION";
    //活动页请求码，进入创建的地点
    public static final int REQUEST_CODE_CREATE = 1;
    /**
     * Result code set with the chosen shop by both selectShop and finishWithSearchResult.
     */
    public static final int RESULT_CODE_SHOP = 5556;

    public void loadShops() {
        // Cancels the previous search so that a slower earlier response cannot replace the results
        // for the newest text.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        Map<String, String> param = new HashMap<>();
        // Falls back to the configured city when the cityName extra is missing or empty.
        param.put("city_name", TextUtils.isEmpty(cityName) ? ModelHolder.getInstance().getConfig().getCityName() : cityName);
        param.put("q", etSearch.getText().toString());
        if (type.equals(TYPE_FIND_POSITION)) {
            // is_all=1 is sent only in find-position mode.
            param.put("is_all", "1");
        }
        param.put("location", CoordinateConverter.getGcj02LocationString());

        ModelHolder.getInstance().getLogger().getUserApi().searchShops(RetrofitService.removeNullParams(param))
                .compose(RetrofitService.ioMainTransformer())
                .filter(new Predicate<BaseBean<List<ShopBean>>>() {
                    @Override
                    public boolean test(BaseBean<List<ShopBean>> listBaseBean) throws Exception {
                        // A response passes only when errcode is "0" and msg is "ok". Anything
                        // else, including null fields, is reported through handleErrorWithMsg and
                        // dropped, and the error view appears only if no content is shown yet.
                        if (listBaseBean.getErrcode() == null
                                || listBaseBean.getMsg() == null
                                || !"0".equals(listBaseBean.getErrcode())
                                || !"ok".equals(listBaseBean.getMsg())) {
                            RetrofitService.handleErrorWithMsg(listBaseBean.getErrcode(), listBaseBean.getMsg());
                            if (getContentView() == null) {
                                showErrorView();
                            }
                            return false;
                        }
                        return true;
                    }
                }).subscribe(new BaseObserver<BaseBean<List<ShopBean>>>(compositeDisposable) {
            @Override
            public void dismissLoading() {
                //do nothing
            }

            @Override
            public void onNext(BaseBean<List<ShopBean>> listBaseBean) {
                showShops(listBaseBean.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (getContentView() == null) {
                    showErrorView();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                requestDisposable = d;
            }
        });
    }

    /**
     * Picks the adapter mode and then copies the results into the shared list. The mode is 0 while
     * the box is empty, 2 for find-position or carrot-map with text, and 1 otherwise.
     */
    public void showShops(List<ShopBean> shops) {
        if (getContentView() == null) {
            showDefaultContent();
        }
        if (TextUtils.isEmpty(etSearch.getText())) {
            adapter.setSearchType(0);
        } else if (type.equals(TYPE_FIND_POSITION) || type.equals(TYPE_CARROT_MAP)) {
            adapter.setSearchType(2);
        } else {
            adapter.setSearchType(1);
        }
        // Clears and refills the list in place rather than reassigning it, because the adapter
        // holds this exact list.
        this.shops.clear();
        this.shops.addAll(shops);
        adapter.notifyDataSetChanged();
    }

    @OnClick(com.module.me.R.id.btn_back)
    public void back() {
        hideSoftInput();
        onBackPressed();
    }

    @Override
    public void onDataEmpty() {
        showLoadingView();
        loadShops();
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_publish_search, null);
        ButterKnife.bind(this, view);
        // A fresh list is created here and given to the adapter, so every later update must go
        // through this same instance.
        shops = new ArrayList<>();
        adapter = new SearchPoiAdapter(shops);
        adapter.setOnItemClickListener(new SearchPoiAdapter.OnPoiActionListener() {
            @Override
            public void onItemClick(int position) {
                selectShop(position);
            }

            @Override
            public void onCreate() {
                //need startActivityForResult
                if (type.equals(TYPE_FIND_POSITION) || type.equals(TYPE_CARROT_MAP)) {
                    hideKeyboard();
                    finishWithSearchResult();
                } else {
                    Intent intent = new Intent(SearchPoiActivity.this, CreateShopActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_CREATE);
                }
            }
        });
        rvMain.setLayoutManager(new LinearLayoutManager(RtApplication.getAppContext()));
        rvMain.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty edit starts a new search. Clearing the box cancels the pending
                // request and empties the list without sending a new one.
                if (!TextUtils.isEmpty(s.toString())) {
                    loadShops();
                } else {
                    if (requestDisposable != null && !requestDisposable.isDisposed()) {
                        requestDisposable.dispose();
                    }
                    SearchPoiActivity.this.shops.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter in find-position mode returns the current top hit or the typed text.
                // Returning false in both branches leaves the key event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && type.equals(TYPE_FIND_POSITION)) {
                    //返回搜索结果
                    hideKeyboard();
                    finishWithSearchResult();
                    return false;
                }
                return false;
            }
        });
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a create-shop result carrying CreateShopActivity.RESULT_CODE_CREATE is passed on.
        if (requestCode == REQUEST_CODE_CREATE
                && resultCode == CreateShopActivity.RESULT_CODE_CREATE) {
            //forward create result
            handleCreateResult(data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container and the intent extras must be ready before loadShops, which subscribes
        // with compositeDisposable and reads type. The content view is ensured first because
        // loadShops also reads etSearch.
        compositeDisposable = new CompositeDisposable();
        readIntentExtras();
        if (getContentView() == null) {
            showDefaultContent();
        }
        loadShops();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public String getPageName() {
        return "SearchPoiActivity";
    }
}
