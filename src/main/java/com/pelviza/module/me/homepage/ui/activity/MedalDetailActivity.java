/*
 * Shows the detail list for one medal. onCreate reads the medal and type from the intent, then
 * loads the user's medals of that type. When they arrive, bindHolders puts a single holder
 * container at key 0 of the holders map that the RecyclerView adapter reads. createContentView
 * binds views, creates the adapter over holders and titles the toolbar with the medal's name. The
 * medals and holders SparseArrays are shared between the loading chain and the adapter. The one
 * subscription is kept in disposables, which onDestroy disposes.
 */
package com.pelviza.module.me.homepage.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.video.R;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.MedalBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.base.ui.adapter.BaseMixAdapter;
import com.pelviza.module.me.homepage.ui.holder.MedalDetailHolderContainer;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.ContainerBuilder;

public class MedalDetailActivity extends BaseActivity {
    @BindView(R.id.tb_item)
    Toolbar tbItem;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    private BaseMixAdapter adapter;
    private CompositeDisposable disposables;
    /**
     * Keyed by position in the server list. loadMedals fills it in place, and it is then handed to
     * the container builder.
     */
    private SparseArray<MedalBean> medals = new SparseArray<>();
    /**
     * The adapter's data source. Key 0 holds the detail container once medals are loaded.
     */
    private SparseArray<BaseHolderContainer> holders = new SparseArray<>();
    private MedalBean medal;
    private String type;


    /**
     * Retry path: shows the loading view and requests the medals again.
     */
    @Override
    public void onDataEmpty() {
        showLoadingView();
        loadMedals();
    }

    private void onMedalsLoaded() {
        // showDefaultContent runs only on the first successful load, when no content view exists
        // yet.
        if (getContentView() == null) {
            showDefaultContent();
        }
        bindHolders();
    }

    private void bindHolders() {
        // Builds a fresh container from the current medals plus the selected medal and stores it
        // at key 0. Repeated loads therefore overwrite the entry instead of adding one, and
        // refresh redraws the list.
        MedalDetailHolderContainer container = new MedalDetailHolderContainer(new ContainerBuilder<>(medals, 79, 0).configure(true, 78).build(), medal);
        holders.put(0, container);
        adapter.refresh();
    }


    private void readIntentExtras() {
        Intent intent = getIntent();
        // Either extra may be absent. A null medal makes onCreate return before loading, and a
        // null type falls back to medal.type.
        medal = (MedalBean) intent.getSerializableExtra("medal");
        type = intent.getStringExtra("type");

    }

    private void initRecyclerView() {
        adapter = new BaseMixAdapter(holders);
        rvMain.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(manager);
    }


    private void initToolbar() {
        // Precondition: medal is non-null here. It comes from the intent read in onCreate.
        tbItem.setTitle(medal.name);
        setSupportActionBar(tbItem);

    }


    /**
     * Requests page 1 of the user's medals for type, applying the shared transformers before the
     * map step.
     */
    private void loadMedals() {
        ModelHolder.getInstance()
                .getLogger()
                .getStatsApi()
                .getUserMedals(type, 1)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .map(new Function<BaseBean<List<MedalBean>>, SparseArray<MedalBean>>() {
                    @Override
                    public SparseArray<MedalBean> apply(@NonNull BaseBean<List<MedalBean>> listBaseBean) throws Exception {
                        // Copies each returned item to its own index. For example, three medals
                        // fill keys 0, 1 and 2.
                        for (int i = 0; i < listBaseBean.getData().size(); i++) {
                            medals.put(i, listBaseBean.getData().get(i));
                        }
                        return medals;
                    }
                })
                .subscribe(new Observer<SparseArray<MedalBean>>() {
                    @Override
                    public void onNext(SparseArray<MedalBean> dataBeanSparseArray) {
                        // The emitted array is the same medals field, so bindHolders reads it
                        // directly.
                        onMedalsLoaded();
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows onNext, so the loading dialog is dismissed after the
                        // list is bound.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the message is shown. The error view replaces the screen only
                        // if no content was ever shown.
                        throwable.printStackTrace();
                        RetrofitService.showError(throwable.getMessage());
                        if (getContentView() == null) {
                            showErrorView();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Kept so that onDestroy can cancel a request still in flight.
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public View createContentView(@Nullable Bundle bundle) {
        View view = View.inflate(this, com.pelviza.daldara.R.layout.activity_homepage_medal_detail, null);
        ButterKnife.bind(this, view);

        initRecyclerView();
        initToolbar();
        return view;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        readIntentExtras();
        // Without a medal, nothing is loaded and the screen stays as the base activity left it.
        if (medal != null) {
            if (type == null) {
                type = medal.type;
            }
        } else {
            return;
        }
        // Loads only when there is no content view yet.
        if (getContentView() == null) {
            showLoadingView();
            loadMedals();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen, and the super call still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getPageName() {
        return "MedalDetailActivity";
    }
}
