/*
 * Lists the user's carrot collections and lets the user open, create, edit or delete them.
 * loadCollections fetches the list and copies it into the collections list the adapter was built
 * on. onCreate registers with EventBus, so a ProfileUpdateEvent (posted by the editor after a
 * save) triggers a reload and a CarrotBean event closes the screen. A long press on an editable
 * item stores it in selectedCollection and shows a bottom sheet. The sheet's edit option opens
 * CreateCarrotCollectionActivity with that item's extras, and its delete option goes through a
 * confirm dialog to deleteCollection, which reloads on success.
 */
package com.pelviza.module.me.carrotmap.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.article.CarrotBean;
import com.comm.video.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.CarrotCollectionBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.event.ProfileUpdateEvent;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.me.carrotmap.ui.adapter.ManageCollectionsAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManageCollectionsActivity extends BaseActivity {
    /**
     * tb_item and rv_main come from com.comm.video.R, the file's imported R; every other resource
     * here is written out as com.pelviza.daldara.R.
     */
    @BindView(R.id.tb_item)
    Toolbar tbItem;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    /**
     * These two are not bound by ButterKnife; initBottomSheet finds them in the bottom sheet's own
     * inflated layout.
     */
    TextView tvBottomEdit;
    TextView tvBottomDelete;

    /**
     * Holds the list and delete subscriptions so onDestroy can cancel them; it must exist before
     * either request is made.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * The adapter keeps this same list instance, so showCollections changes it in place rather
     * than replacing it.
     */
    private List<CarrotCollectionBean> collections = new ArrayList<>();
    private ManageCollectionsAdapter adapter;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Set by a long press on an editable item and read by the sheet buttons and the delete dialog.
     * It is never cleared, so it keeps the last pick.
     */
    private CarrotCollectionBean selectedCollection;
    private AlertDialog deleteDialog;
    /**
     * Set to true in every scroll state except idle; the touch handler reads it to suppress the
     * pressed highlight.
     */
    private boolean isScrolling = false;

    @Override
    public String getPageName() {
        return "ManageCollectionsActivity";
    }

    @Override
    public void onDataEmpty() {
        // An empty state triggers a fresh load behind the loading view.
        showLoadingView();
        loadCollections();
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, com.pelviza.daldara.R.layout.activity_carrotmap_collection, null);
        ButterKnife.bind(this, view);

        // These run after ButterKnife.bind because they use tbItem and rvMain.
        initToolbar();
        initRecyclerView();
        initBottomSheet();
        initDeleteDialog();
        return view;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        // EventBus throws if an object registers twice, hence the check.
        if (!EventBus.getDefault()
                .isRegistered(this)) {
            EventBus.getDefault()
                    .register(this);
        }
        // The first load runs only while no content view exists; showCollections later swaps the
        // loading view for content.
        if (getContentView() == null) {
            showLoadingView();
            loadCollections();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate assigned the field.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (EventBus.getDefault()
                .isRegistered(this)) {
            EventBus.getDefault()
                    .unregister(this);
        }
    }

    /**
     * Because the parameter type is Object, EventBus delivers every posted event here, so this
     * method filters by type itself.
     */
    @Subscribe
    public void onMessageEvent(Object event) {
        if (event instanceof ProfileUpdateEvent) {
            loadCollections();
        } else if (event instanceof CarrotBean) {
            // A CarrotBean event closes the screen instead of reloading it.
            finish();
        }
    }

    private void deleteCollection(String collectionAlias) {
        ModelHolder.getInstance()
                .getLogger()
                .getStatsApi()
                .deleteCarrotCollection(collectionAlias)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<Object> codeBean) {
                        // After a successful delete, the full list is fetched again instead of the
                        // item being removed locally.
                        onDeleteSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        RetrofitService.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void onDeleteSuccess() {
        ToastUtil.showToastWithDuration("删除成功!", 2000);
        loadCollections();
    }

    private void loadCollections() {
        // The request is sent with an empty parameter map, so no filters are applied.
        HashMap<String, String> params = new HashMap<>();
        ModelHolder.getInstance()
                .getLogger()
                .getStatsApi()
                .getCarrotCollections(RetrofitService.removeNullParams(params))
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<List<CarrotCollectionBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<CarrotCollectionBean>> carrotCollectionBean) {
                        showCollections(carrotCollectionBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        // Only completion dismisses the loading dialog; the error path does not
                        // reach this.
                        onLoadComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        RetrofitService.showError(e.getMessage());
                        // The error view appears only if nothing was ever shown. A failed reload
                        // keeps the list already on screen and just reports the message.
                        if (getContentView() == null) {
                            showErrorView();
                        }
                    }
                });
    }

    private void onLoadComplete() {
        dismissLoadingDialog();
    }

    private void openEditor(CarrotCollectionBean carrotCollectionBean) {
        // The activity is started from the application context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for that, which is why the flag is added.
        Intent intent = new Intent(RtApplication.getAppContext(), CreateCarrotCollectionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null argument opens the editor with no extras (create mode). A collection passes alias
        // and name, which switch the editor to edit mode.
        if (carrotCollectionBean != null) {
            intent.putExtra("alias", carrotCollectionBean.alias);
            intent.putExtra("name", carrotCollectionBean.name);
        }
        RtApplication.getAppContext()
                .startActivity(intent);
    }

    private void showCollections(List<CarrotCollectionBean> collections) {
        if (getContentView() == null) {
            showDefaultContent();
        }
        // The list is cleared and refilled so the adapter's shared list reflects the new data
        // before the full refresh below.
        this.collections.clear();
        this.collections.addAll(collections);
        adapter.notifyDataSetChanged();
    }

    private void initDeleteDialog() {
        // Built once and shown again for each delete. The positive button reads selectedCollection
        // when pressed, not when the dialog was built.
        deleteDialog = new AlertDialog.Builder(this).setMessage("确认要删除吗？")
                .setPositiveButton(getString(com.pelviza.daldara.R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (selectedCollection != null) {
                            deleteCollection(selectedCollection.alias);
                        }
                    }
                })
                .setNegativeButton(getString(com.pelviza.daldara.R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
    }

    private void initBottomSheet() {
        bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this)
                .inflate(com.pelviza.daldara.R.layout.include_bottom_collection_edit, null);
        tvBottomDelete = view.findViewById(com.pelviza.daldara.R.id.tv_bottom_delete);
        tvBottomEdit = view.findViewById(com.pelviza.daldara.R.id.tv_bottom_edit);

        tvBottomEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is closed before the editor opens. With no selection, openEditor would
                // fall back to create mode.
                if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                openEditor(selectedCollection);
            }
        });

        tvBottomDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete does nothing without a selection; otherwise the sheet closes and the
                // confirm dialog takes over.
                if (selectedCollection != null) {
                    if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    deleteDialog.show();
                }
            }
        });

        bottomSheetDialog.setContentView(view);
    }

    private void initRecyclerView() {
        adapter = new ManageCollectionsAdapter(collections);
        adapter.setOnClickListener(new ManageCollectionsAdapter.CollectionItemListener() {
            @Override
            public void onItemClick(CarrotCollectionBean carrotCollectionBean) {
                // A tap opens the collection's own screen, passing its name, its alias and whether
                // it is editable.
                Intent intent = new Intent(RtApplication.getAppContext(), CarrotCollectionActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("collectionName", carrotCollectionBean.name);
                intent.putExtra("collectionAlias", carrotCollectionBean.alias);
                intent.putExtra("editable", carrotCollectionBean.editable);
                RtApplication.getAppContext()
                        .startActivity(intent);
            }

            @Override
            public void onItemLongClick(CarrotCollectionBean carrotCollectionBean) {
                // Only editable items get the sheet. For any other item the sheet is closed if
                // open, and selectedCollection keeps its previous value.
                if (carrotCollectionBean != null && carrotCollectionBean.editable) {
                    selectedCollection = carrotCollectionBean;
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.show();
                    }
                } else {
                    if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                }
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the list scrolls, the row stays white, so a swipe does not flash grey.
                // Otherwise ACTION_DOWN greys the row and ACTION_UP turns it white again.
                if (isScrolling) {
                    v.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundColor(Color.parseColor("#D9D9D9"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                // The touch is never reported as consumed.
                return false;
            }
        });
        rvMain.setAdapter(adapter);
        rvMain.setLayoutManager(new LinearLayoutManager(RtApplication.getAppContext()));
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Both dragging and settling count as scrolling; only the idle state clears the
                // flag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolling = false;
                } else {
                    isScrolling = true;
                }
            }
        });
    }

    private void initToolbar() {
        // The toolbar is set up by hand with its own menu and click listener rather than being
        // installed as the action bar.
        tbItem.setTitle("种草夹管理");
        tbItem.setNavigationIcon(com.pelviza.daldara.R.drawable.vector_arrow_back_24dp_black);
        tbItem.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tbItem.inflateMenu(com.pelviza.daldara.R.menu.menu_carrotmap_collection);
        // The icon of the menu's first item is replaced after inflation.
        tbItem.getMenu()
                .getItem(0)
                .setIcon(com.pelviza.daldara.R.drawable.vector_add_24dp_black);
        tbItem.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only action_edit does anything, opening a blank editor; the click is reported as
                // handled for every item.
                if (item.getItemId() == com.pelviza.daldara.R.id.action_edit) {
                    openEditor(null);
                }
                return true;
            }
        });
    }
}
