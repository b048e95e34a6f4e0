/*
 * Lets the user pick a city from a server list sorted by the first letter of each city's pinyin,
 * with a letter index beside the list for jumping. onCreate reads the caller type and starts the
 * load. showCities refills and re-sorts the shared cities list that the adapter was built over. A
 * tap returns the city's id and name only when the caller type is TYPE_CREATE_SHOP. The request is
 * tracked by disposables, which onDestroy disposes.
 */
package com.pelviza.module.me.homepage.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.core.utils.PinYinUtil;
import com.comm.ui.bean.CityBean;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.view.QuickCharacterIndex;
import com.pelviza.module.diary.publish.ui.activity.CreateShopActivity;
import com.pelviza.module.me.homepage.ui.adapter.CityListAdapter2;

import io.reactivex.disposables.CompositeDisposable;

import app.rx.BaseObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择城市
 */
public class PickCityActivity extends BaseActivity {
    @BindView(R.id.lv_main)
    ListView listViewPickcity;
    @BindView(com.module.me.R.id.quickCharacterIndex)
    QuickCharacterIndex qciPickcity;
    //通用选择城市
    public static final int TYPE_GENERAL = 1;
    //创建商户-选择城市
    public static final int TYPE_CREATE_SHOP = 3;

    /**
     * Read from the "type" extra, and 0 when the extra is absent. Only TYPE_CREATE_SHOP makes a
     * tap return a result.
     */
    private int type;
    private CompositeDisposable disposables;

    //页面成功结果
    public static final int RESULT_CODE_CITY = 56;
    private CityListAdapter2 adapter;
    /**
     * The adapter holds this same list object, so it is changed in place and never replaced.
     */
    private List<CityBean> cities = new ArrayList<CityBean>();

    private void loadCities() {
        ModelHolder.getInstance()
                .getLogger()
                .getStatsApi()
                .getCities()
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<List<CityBean>>>(disposables) {
                    @Override
                    public void onNext(BaseBean<List<CityBean>> listBaseBean) {
                        showCities(listBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The error view is shown only if no content was displayed before;
                        // otherwise the old list stays.
                        if (getContentView() == null) {
                            showErrorView();
                        }
                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
    }

    private void showCities(List<CityBean> citiesResult) {
        if (getContentView() == null) {
            showDefaultContent();
        }
        // Clearing and refilling, rather than assigning a new list, keeps the adapter's reference
        // valid.
        cities.clear();
        cities.addAll(citiesResult);

        //对list按首字母进行排序
        Collections.sort(cities, new Comparator<CityBean>() {
            @Override
            public int compare(CityBean o1, CityBean o2) {
                String pinyin1 = "" + PinYinUtil.getPinyin(o1.city_name_cn).charAt(0);
                String pinyin2 = "" + PinYinUtil.getPinyin(o2.city_name_cn).charAt(0);
                return pinyin1.compareTo(pinyin2);
            }
        });
        // The list was mutated directly, so the adapter must be told to redraw.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataEmpty() {
        showLoadingView();
        loadCities();
    }

    @Override
    public View createContentView(@Nullable Bundle bundle) {
        View view = View.inflate(this, R.layout.activity_homepage_pick_city, null);
        ButterKnife.bind(this, view);
        adapter = new CityListAdapter2(cities);
        listViewPickcity.setAdapter(adapter);
        qciPickcity.setOnTouchIndexChangedListener(new QuickCharacterIndex.OnTouchIndexChangedListener() {
            @Override
            public void onTouchIndexChanged(String letter) { //通过触摸时的首字母来定位ListView
                // Linear scan that jumps to the first city whose pinyin initial matches the
                // touched letter, ignoring case. For example, touching "S" selects the first city
                // starting with "s". If no city matches, the list does not move.
                if (cities != null) {
                    for (int i = 0; i < cities.size(); i++) {
                        String pinyin1 = "" + PinYinUtil.getPinyin(cities.get(i).city_name_cn).charAt(0);
                        if (pinyin1.equalsIgnoreCase(letter)) {
                            listViewPickcity.setSelection(i);
                            return;
                        }
                    }
                }

            }
        });

        listViewPickcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (cities != null) {
                    CityBean cityBean = cities.get(position);
                    int city_id = cityBean.id;
                    String city_name_cn = cityBean.city_name_cn;
                    Intent intent = null;
                    // For any other type, intent stays null and the tap does nothing.
                    if (type == TYPE_CREATE_SHOP) { //创建商户--选择城市
                        intent = new Intent(RtApplication.getAppContext(), CreateShopActivity.class);
                    }
                    if (intent != null) {    //传递一个城市id回去
                        intent.putExtra("cityid", city_id);
                        intent.putExtra("cityname", city_name_cn);
                        // Returns RESULT_CODE_CITY (56) with the "cityid" and "cityname" extras,
                        // then closes the screen.
                        PickCityActivity.this.setResult(RESULT_CODE_CITY, intent);
                        PickCityActivity.this.finish();
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        // Must be read before any tap, because the item click listener checks it.
        type = getIntent().getIntExtra("type", 0);
        // Loads only when no content view exists yet; onDataEmpty is the retry path.
        if (getContentView() == null) {
            showLoadingView();
            loadCities();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null)
            disposables.dispose();
    }

    @Override
    public String getPageName() {
        return "PickCityActivity";
    }

}
