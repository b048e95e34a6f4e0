/*
 * Shows the current user's medals in a three-column grid, headed by a count of the medals earned.
 * loadMedals fetches the list and copies it into the medals SparseArray by position, counting
 * entries whose level is non-zero. It then appends one "coming soon" entry at the next free index.
 * On success refreshMedals writes the count and replaces the single container stored at key 0 of
 * holders. BaseMixAdapter renders from holders, so adapter and activity share that array.
 */
package com.pelviza.module.me.homepage.ui.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.MedalBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.container.BaseContainer;
import com.pelviza.base.ui.container.CardHolderBuilder;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.base.ui.adapter.BaseMixAdapter;
import com.pelviza.daldara.R;
import com.pelviza.module.me.homepage.ui.holder.MedalWallHolderContainer;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class MedalWallActivity extends BaseActivity {

    private CompositeDisposable disposables;

    @BindView(R.id.toolbar_medal_wall) Toolbar tbWall;
    @BindView(R.id.tv_count) TextView tvCount;
    @BindView(R.id.rv_main) RecyclerView rvMain;

    private BaseMixAdapter adapter;
    /**
     * Number of earned medals from the latest load; loadMedals resets it and the map step
     * increments it.
     */
    private int medalCount = 0;
    /**
     * Holds the one grid container at key 0 and is passed by reference to BaseMixAdapter.
     */
    private SparseArray<BaseContainer> holders = new SparseArray<>();

    /**
     * Keys run 0..n-1 for the fetched medals, followed by the placeholder at key n.
     */
    private SparseArray<MedalBean> medals = new SparseArray<>();

    @Override
    public void onDataEmpty() {

        showLoadingView();
        loadMedals();
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {

        View view = View.inflate(this, R.layout.activity_homepage_medal_wall, null);
        ButterKnife.bind(this, view);

        initToolbar();
        initRecyclerView();

        return view;
    }

    @Override
    public String getPageName() {
        return "MedalWallActivity";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();

        // Loads only when no content view exists yet.
        if (getContentView() == null) {
            showLoadingView();
            loadMedals();
        }
    }

    private void initToolbar() {

        tbWall.setTitle("我的勋章");
        setSupportActionBar(tbWall);
    }

    private void refreshMedals() {

        // Shows the content view on the first successful load, then fills the count and the grid.
        if (getContentView() == null) {
            showDefaultContent();
        }
        showMedalCount();
        addMedalHolder();
    }

    private void loadMedals() {

        // Reset before each request so that a reload does not add onto the previous total.
        medalCount = 0;
        DataManager.getInstance().getHttpManager().getApiService().getMedalList()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.applyResultCheck())
                .map(new Function() {
                    @Override
                    public Object apply(@NonNull Object response) throws Exception {

                        return parseMedals((BaseBean<List<MedalBean>>) response);
                    }

                    //统计已获得（level不为0）的勋章数
                    private SparseArray<MedalBean> parseMedals(@NonNull BaseBean<List<MedalBean>> response) throws Exception {

                        // Cleared first so that a reload cannot leave entries from a longer
                        // earlier list. The same SparseArray is returned, so later stages see the
                        // medals field itself.
                        medals.clear();
                        for (int i = 0; i < response.getData().size(); i++) {
                            // Example: levels 0, 2, 0, 1, 3, 0 give a count of 3 and keys 0 to 5.
                            if (response.getData().get(i).level != 0) {
                                medalCount++;
                            }
                            medals.put(i, response.getData().get(i));
                        }

                        return medals;
                    }
                })
                .doOnNext(new Consumer() {
                    @Override
                    public void accept(@NonNull Object response) throws Exception {

                        addComingSoonMedal((SparseArray<MedalBean>) response);
                    }

                    private void addComingSoonMedal(@NonNull SparseArray<MedalBean> response) throws Exception {

                        MedalBean medalBean = new MedalBean();
                        medalBean.medal_url = "res://" + RtApplication.getAppContext().getPackageName() + "/2130837764";
                        medalBean.name = "敬请期待";
                        // response is the medals array itself, so its size is the next free key;
                        // with keys 0 to 5 the placeholder lands at key 6 and is not counted as
                        // earned.
                        medals.put(response.size(), medalBean);
                    }
                })
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object response) {

                        onMedalsLoaded((SparseArray<MedalBean>) response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                        // Tracked so that onDestroy can cancel the request.
                        disposables.add(disposable);
                    }

                    private void onMedalsLoaded(SparseArray<MedalBean> response) {

                        refreshMedals();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        RxSchedulers.showError(throwable.getMessage());
                        if (getContentView() == null) {
                            showErrorView();
                        }
                    }

                    @Override
                    public void onComplete() {

                        // The loading dialog is dismissed in onComplete, after onNext has filled
                        // the grid.
                        dismissLoadingDialog();
                    }
                });
    }

    private void showMedalCount() {

        // For the example above this shows "(已拥有3枚)".
        tvCount.setText("(已拥有" + medalCount + "枚)");
    }

    private void addMedalHolder() {

        MedalWallHolderContainer holderContainer = new MedalWallHolderContainer(new CardHolderBuilder<>(medals, 82, 0).build());
        // Putting at key 0 replaces the previous container, so repeated loads never stack grids.
        // The adapter must already exist, which initRecyclerView ensures from createContentView.
        holders.put(0, holderContainer);
        adapter.refreshData();
    }

    private void initRecyclerView() {

        adapter = new BaseMixAdapter(holders);
        rvMain.setAdapter(adapter);
        // Three medals per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvMain.setLayoutManager(gridLayoutManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing stops callbacks from reaching views once the activity is gone.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                // The toolbar's home button closes this screen.
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
