/*
 * Loads the tutorial list through the setting service on an I/O thread, delivers it on the main
 * thread and fills a RecyclerView whose adapter shares the tutorials list. onCreate creates the
 * CompositeDisposable that collects the subscription, and onDestroy disposes it so no callback
 * reaches a finished screen. A failed first load shows the error view, and onDataEmpty retries by
 * showing the loading view and loading again.
 */
package com.pelviza.module.me.setting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.TutorialBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.comm.ui.activity.WebActivity;
import com.pelviza.module.me.setting.ui.adapter.TutorialsAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists tutorials from the settings service. Tapping an entry opens its detail URL in WebActivity,
 * with the entry's content as the title.
 */
public class TutorialsActivity extends BaseActivity {

    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.tb_item)
    Toolbar tbItem;

    /**
     * The adapter holds this same list instance, so it is edited in place and never reassigned.
     */
    private List<TutorialBean> tutorials = new ArrayList<>();
    private TutorialsAdapter adapter;
    private CompositeDisposable disposables;

    @Override
    public void onDataEmpty() {
        showLoadingView();
        loadTutorials();
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View contentView = View.inflate(this, R.layout.activity_setting_tutorials, null);
        ButterKnife.bind(this, contentView);

        initToolbar();

        adapter = new TutorialsAdapter(tutorials);
        adapter.setItemOnClickListener(new TutorialsAdapter.OnTutorialClickListener() {
            @Override
            public void onItemClick(View v, TutorialBean data) {
                // The new-task flag below is needed because the start goes through the application
                // context, not this activity.
                Intent intent = new Intent(RtApplication.getAppContext(), WebActivity.class);
                intent.putExtra("url", data.detail);
                intent.putExtra("title", data.content);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getAppContext().startActivity(intent);
            }
        });
        rvItem.setLayoutManager(new LinearLayoutManager(this));
        // 1 is DividerItemDecoration.VERTICAL, matching the vertical LinearLayoutManager.
        rvItem.addItemDecoration(new DividerItemDecoration(this, 1));
        rvItem.setAdapter(adapter);

        return contentView;
    }

    @Override
    public String getPageName() {
        return "TutorialsActivity";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before loadTutorials runs, so that onSubscribe has a container to add to.
        disposables = new CompositeDisposable();

        if (getContentView() == null) {
            showLoadingView();
            loadTutorials();
        }
    }

    private void initToolbar() {
        tbItem.setTitle("新手教程");
        tbItem.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
        setSupportActionBar(tbItem);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    private void loadTutorials() {
        DataManager.getInstance().getApiHelper().getSettingService()
                .getTutorials().compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseBean<List<TutorialBean>>)value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    public void handleResponse(BaseBean<List<TutorialBean>> result) {
                        showTutorials(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        RxSchedulers.logError(e.getMessage());
                        // The error view appears only when no content is shown yet, so a failed
                        // reload keeps a list that is already shown.
                        if (getContentView() == null) {
                            showErrorView();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The loading dialog is dismissed only on completion, not on error.
                        onLoadFinished();
                    }
                });
    }

    private void showTutorials(List<TutorialBean> data) {
        // The first successful load switches from the loading view to the content.
        if (getContentView() == null) {
            showDefaultContent();
        }
        // Replaces the entries rather than appending, so repeated loads do not duplicate them.
        tutorials.clear();
        tutorials.addAll(data);
        adapter.notifyDataSetChanged();
    }

    private void onLoadFinished() {
        dismissLoadingDialog();
    }
}
