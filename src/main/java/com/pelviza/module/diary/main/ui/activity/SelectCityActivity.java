/*
 * Shows a city picker. It asks the user API for city data, passing the city id stored in the
 * config, and fills two lists that back a two-section RecyclerView through BaseMixAdapter. The
 * view is built in createContentView in a fixed order: bind views, set up the toolbar, fill the
 * containers, then create the adapter. The request starts from onCreate or the onDataEmpty hook,
 * and its result lands in applyCityData. Tapping a city in either section writes its id and name
 * to the shared config, posts an OrderRefreshEvent and closes the screen; only a tap in the list
 * section also calls JPushRefresher.
 */
package com.pelviza.module.diary.main.ui.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ui.bean.CityBean;
import com.comm.ui.bean.SelectCityBean;
import com.comm.video.R;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.event.OrderRefreshEvent;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.base.ui.adapter.BaseMixAdapter;
import com.pelviza.core.utils.JPushRefresher;
import com.pelviza.library.others.WrapContentLinearLayoutManager;
import com.pelviza.module.diary.main.ui.holder.SelectCityHeadContainer;
import com.pelviza.module.diary.main.ui.holder.SelectCityListContainer;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.ContainerBuilder;

/**
 * 修改城市
 */
@Route(path = "/App/SelectCityActivity")
public class SelectCityActivity extends BaseActivity {
    /**
     * 当前的城市id
     */
    int currentCityId;
    /**
     * 当前的城市
     */
    CityBean currentCity = new CityBean();
    @BindView(R.id.tb_item)
    Toolbar tbItem;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    /**
     * The same list object is passed to the list container in initContainers, so applyCityData
     * must clear and refill it rather than assign a new list.
     */
    private List<CityBean> cities = new ArrayList<>();
    private BaseMixAdapter adapter;
    /**
     * Created in onCreate and disposed in onDestroy; each request subscription is added here in
     * onSubscribe, so it has to exist before loadCityList runs.
     */
    private CompositeDisposable disposables;
    /**
     * Keyed by section, head at 0 and list at 1; this same array is handed to BaseMixAdapter, so
     * initContainers fills it before initRecyclerView creates the adapter.
     */
    private SparseArray<BaseHolderContainer> containers = new SparseArray<>();
    /**
     * After each load it holds exactly one element, the current city, and it is the list given to
     * the head container.
     */
    private List<CityBean> selectedCities = new ArrayList<>();// 在holder中使用
    /*******************************toolbar Start*****************************/
    private void onNavigationClick(View view) {
        onBackPressed();
    }
    /********************************* toolbar End ****************************/

    /********************************Containers Start****************************/
    /**
     * 初始化数据
     * @param bean 接口返回的城市数据
     */
    private void applyCityData(SelectCityBean bean) {
        // Switches to the content view only when no content view exists yet; later reloads just
        // replace the data.
        if (getContentView() == null) {
            showDefaultContent();
        }
        currentCity = bean.currentCity;
        // Example: a response with current city A and cities [B, C] leaves selectedCities = [A]
        // and cities = [B, C], dropping whatever they held before.
        selectedCities.clear();
        selectedCities.add(currentCity);
        cities.clear();
        cities.addAll(bean.cities);
        // The adapter stays null until initRecyclerView has run; in that case only the lists are
        // updated here.
        if (adapter != null) {
            adapter.refresh();
        }
    }

    /**
     * 选择表头的中的城市
     * @param cityBean    城市
     */
    private void onHeadCitySelected(CityBean cityBean) {
        // Stores the chosen city, notifies EventBus subscribers with an OrderRefreshEvent and
        // closes; unlike onListCitySelected it makes no JPushRefresher call.
        ModelHolder.getInstance().getConfig().setCityId(cityBean.id);
        ModelHolder.getInstance().getConfig().setCityName(cityBean.name);
        EventBus.getDefault().post(new OrderRefreshEvent());
        finish();
    }

    /**
     * 选择列表中的城市
     * @param bean 城市信息
     */
    private void onListCitySelected(CityBean bean) {
        // Same steps as onHeadCitySelected, with an extra JPushRefresher call after the config is
        // written and before the event is posted.
        ModelHolder.getInstance().getConfig().setCityId(bean.id);
        ModelHolder.getInstance().getConfig().setCityName(bean.name);
        JPushRefresher.INSTANCE.refreshJPushIfLoggedIn();
        EventBus.getDefault().post(new OrderRefreshEvent());
        finish();
    }
    /******************************* Containers End*****************************/


    /************************列表 Start************************/
    /**
     * 初始化列表，设置adapter和布局管理器
     */
    private void initRecyclerView() {
        adapter = new BaseMixAdapter(containers);
        rvMain.setAdapter(adapter);
        rvMain.setLayoutManager(new WrapContentLinearLayoutManager(this));
    }
    /************************列表 End************************/

    /*******************************接口请求 Start*****************************/
    /**
     * 城市列表的接口请求
     */
    private void loadCityList() {
        // Read from the config on every call, so a reload after the stored city changes sends the
        // new id.
        currentCityId = ModelHolder.getInstance().getConfig().getCityId();
        ModelHolder.getInstance().getLogger().getUserApi()
                .getSubjectCitiesSelected(currentCityId)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<SelectCityBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so onDestroy can cancel a request still in flight and keep its
                        // callbacks from reaching a destroyed activity.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<SelectCityBean> bo) {
                        applyCityData(bo.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The error view appears only when nothing has been shown yet; a failed
                        // reload keeps the old content and only shows the message.
                        RetrofitService.showError(e.getMessage());
                        if (getContentView() == null) {
                            showErrorView();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The loading dialog is dismissed here, after onNext has already applied
                        // the data.
                        dismissLoadingDialog();
                    }
                });
    }
    /*******************************接口请求 End *****************************/

    /***************************BaseActivity 方法 Start **********************************/
    @Override
    public void onDataEmpty() {
        // Restarts the same load that onCreate performs: loading view first, then the request.
        showLoadingView();
        loadCityList();
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View contentView = View.inflate(this, com.pelviza.daldara.R.layout.activity_main_select_city, null);

        // Binds tbItem and rvMain against the inflated view; this has to come before initToolbar
        // and initRecyclerView, which use those fields.
        ButterKnife.bind(this, contentView);

        initToolbar();
        initContainers();
        initRecyclerView();

        return contentView;
    }


    @Override
    public String getPageName() {
        return "SelectCityActivity";
    }
    /*************************BaseActivity 方法 End *************************************/

    /**************************生命周期***********************************/
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        // A load starts here only if the base class has not already produced a content view.
        if (getContentView() == null) {
            showLoadingView();
            loadCityList();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so pending responses are dropped before teardown.
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }
    /*************************生命周期 End ************************************/

    /**
     * 初始化上边的导航条
     */
    private void initToolbar() {
        tbItem.setTitle("选择城市");
        tbItem.setNavigationIcon(com.pelviza.daldara.R.drawable.vector_arrow_back_24dp_black);
        // The back arrow behaves like the system back button.
        tbItem.setNavigationOnClickListener(this::onNavigationClick);
    }

    /**
     * 初始化数据，总共两组，第一组是当前城市，第二组是列表数据
     */
    private void initContainers() {
        // 填充当前城市和列表的空壳，用于adapter的rebind
        SparseArray<List> arg = new SparseArray<>();
        arg.put(0, selectedCities);
        SelectCityHeadContainer headContainer =
                new SelectCityHeadContainer(new ContainerBuilder<>(arg, 1200, 0).build());
        // Head taps go to onHeadCitySelected, which skips the push refresh.
        headContainer.setOnHeadClickListener(selectedCity -> onHeadCitySelected(selectedCity));
        containers.put(0, headContainer);

        SparseArray<List> args = new SparseArray<>();
        args.put(0, cities);
        SelectCityListContainer listContainer =
                new SelectCityListContainer(new ContainerBuilder<>(args, 1201, 1).build());
        // List taps go to onListCitySelected, which also refreshes push registration.
        listContainer.setOnItemClickListener(selectedCity -> onListCitySelected(selectedCity));
        containers.put(1, listContainer);
    }


}
