/*
 * Lets the user pick scenes of interest from a server list and save the ids of the selected ones.
 * loadScenes fetches the list into the scenes field, which is the same list instance the adapter
 * shows, so setScenes fills it in place. The adapter reports each toggle, and the listener writes
 * it into the matching SceneBean, so save reads the selection straight from scenes. Save refuses
 * an empty selection; otherwise it posts the ids and finishes on success.
 */
package com.pelviza.module.me.setting.ui.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.SceneBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.DisplayUtils;
import com.pelviza.library.view.ToastUtils;
import com.pelviza.module.me.login.ui.adapter.ChooseScenesAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EditInterestedScenesActivity extends BaseActivity {


    @BindView(R.id.toolbar_edit_scenes)
    Toolbar tbItem;

    @BindView(R.id.rv_edit_scenes)
    RecyclerView rvEditScenes;

    /**
     * Never reassigned, because the adapter holds this same list. Updates must go through clear
     * and addAll rather than a new list.
     */
    private List<SceneBean> scenes = new ArrayList<>();
    private CompositeDisposable compositeDisposable;


    @Override
    public void onDataEmpty() {
        showLoadingView();
        loadScenes();
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_setting_edit_scenes, null);
        ButterKnife.bind(this, view);
        setSupportActionBar(tbItem);
        tbItem.setTitle("我的兴趣偏好");
        rvEditScenes.setLayoutManager(DisplayUtils.createLayoutManager());
        ChooseScenesAdapter adapter = new ChooseScenesAdapter(scenes);
        adapter.setOnClickListener(new ChooseScenesAdapter.SceneSelectListener() {
            @Override
            public void onSceneSelected(int position, boolean selected) {
                // Mirrors the adapter's toggle into the bean, so the save loop sees it and a later
                // rebind shows it.
                scenes.get(position).selected = selected;
            }
        });
        rvEditScenes.setAdapter(adapter);
        return view;
    }

    @Override
    public String getPageName() {
        return "EditInterestedScenesActivity";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        // With no content view yet, the screen shows loading and fetches the list. setScenes then
        // shows the content.
        if (getContentView() == null) {
            showLoadingView();
            loadScenes();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

    }

    private void setScenes(List<SceneBean> scenes) {
        // Refills the shared list in place. The adapter is not notified here, and
        // showDefaultContent is called only when no content view exists yet.
        this.scenes.clear();
        this.scenes.addAll(scenes);
        if (getContentView() == null) {
            showDefaultContent();
        }
    }

    private void loadScenes() {
        DataManager.getInstance().getHttpHelper().getUserService().getScenes()
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.checkResult())
                .subscribe(new Observer<BaseBean<List<SceneBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<SceneBean>> bean) {
                        setScenes(bean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        RxSchedulers.handleError(e.getMessage());
                        // The error view replaces only the loading state. With content already
                        // shown, the message alone is reported.
                        if (getContentView() == null) {
                            showErrorView();
                        }
                    }

                    // Nothing to do on completion, because setScenes has already shown the
                    // content.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_publish_save, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save_imageeditting:// 提交
                // Collects the id of every scene whose selected flag is set, in list order.
                ArrayList<String> selectedSceneIds = new ArrayList<>();
                for (SceneBean sceneBean : scenes) {
                    if (sceneBean.selected) {
                        selectedSceneIds.add(sceneBean.id);
                    }
                }
                // Example: with nothing selected, the toast shows and no dialog or request starts.
                if (selectedSceneIds.size() == 0) {
                    ToastUtils.show("先选择感兴趣的场景才能提交哦..", 2000);
                    return super.onOptionsItemSelected(item);
                }
                loadingText = "保存中...";
                showLoadingDialog();
                DataManager.getInstance().getHttpHelper().getUserService().updateScenes(selectedSceneIds)
                        .compose(RxSchedulers.ioToMain())
                        .compose(RxSchedulers.checkResult())
                        .subscribe(new Observer<BaseBean<Object>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BaseBean<Object> bean) {
                                // Finishes without calling setResult, so the caller receives the
                                // default cancelled result code.
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // On failure the dialog is closed and the screen stays open with
                                // the selection intact.
                                dismissLoadingDialog();
                                RxSchedulers.handleError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                dismissLoadingDialog();
                            }
                        });

                break;
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }

        // Reached after a save request is started, after home, and for any other item.
        return super.onOptionsItemSelected(item);
    }
}
