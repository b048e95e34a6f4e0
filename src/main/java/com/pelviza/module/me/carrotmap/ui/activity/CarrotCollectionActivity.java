/*
 * Shows the carrots of one collection, chosen by the collectionAlias, collectionName and editable
 * extras, in a paged RecyclerView, and lets the user open, move or copy, and delete them. The
 * presenter loads pages through loadCollections and answers through the view callbacks, and
 * loadingMore decides whether showCarrots replaces or appends to carrots and its parallel
 * checkedStates list. A long press stores selectedCarrot and opens an action sheet. From there
 * loadCarrotCollections fills a chooser sheet of target collections, and deletes go through one
 * confirm dialog that sends selectedAliases. After a delete or move the list reloads from the
 * first page and a ProfileUpdateEvent is posted, which this activity also handles to refresh an
 * open chooser.
 */
package com.pelviza.module.me.carrotmap.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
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
import com.pelviza.base.model.bean.CarrotCollectionBean;
import com.pelviza.base.model.event.ProfileUpdateEvent;
import com.pelviza.base.ui.activity.BaseDaggerActivity;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.diary.detail.ui.adapter.AllCarrotCollectionsAdapter;
import com.pelviza.module.me.carrotmap.presenter.CarrotCollectionPresenterImpl;
import com.pelviza.module.me.carrotmap.ui.adapter.CarrotCollectionAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.pelviza.module.me.carrotmap.contract.CarrotCollectionContract;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarrotCollectionActivity extends BaseDaggerActivity implements CarrotCollectionContract.CarrotCollectionView {

    @BindView(R.id.tb_item)
    Toolbar tbItem;
    @Inject
    CarrotCollectionPresenterImpl presenter;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    private CarrotCollectionAdapter adapter;
    TextView tvCreateCategories;
    TextView tvDoneCategories;
    ListView lvCarrotCategories;
    private AllCarrotCollectionsAdapter allCollectionsAdapter;
    /**
     * Toolbar title. readIntent overwrites it with the collectionName extra, and getStringExtra
     * returns null when that extra is absent.
     */
    private String collectionName = "默认种草夹";
    /**
     * Alias of the collection on screen. It is passed to every loadCollections and
     * deleteCollections call.
     */
    private String collectionAlias = "";
    /**
     * Only when true does the toolbar get its edit and finish menu, can rows be checked, and does
     * the action sheet keep its delete entry. Otherwise the edit entry is relabelled.
     */
    private boolean editable = false;
    private AlertDialog deleteDialog;
    /**
     * carrots and checkedStates are kept index-aligned: showCarrots clears both together and adds
     * one false flag per new carrot, which the delete button and item clicks rely on.
     */
    private List<CarrotBean> carrots = new ArrayList<>();
    private List<Boolean> checkedStates = new ArrayList<>();
    /**
     * Aliases sent by the confirm dialog. They are filled either from the checked rows or from the
     * single long-pressed carrot just before the dialog is shown.
     */
    private List<String> selectedAliases = new ArrayList<>();
    /**
     * True while a next-page request is pending. The scroll listener sets it, showCarrots reads it
     * to append instead of replace, and finishLoading or a completed delete or move clears it.
     */
    private boolean loadingMore = false;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    TextView tvBottomDelete;
    TextView tvBottomEdit;
    /**
     * chooseCollectionDialog lists the target collections and moveDialog is the long-press action
     * sheet. initBottomDialogs builds each once.
     */
    private BottomSheetDialog chooseCollectionDialog;
    private BottomSheetDialog moveDialog;

    /**
     * Carrot last long-pressed. It is the subject of move, copy and single delete, and
     * showCarrotCollections and the event handler do nothing while it is null.
     */
    private CarrotBean selectedCarrot;
    /**
     * Backing list of allCollectionsAdapter. It is refilled in place rather than replaced, so the
     * adapter's reference stays valid.
     */
    private List<CarrotCollectionBean> collections = new ArrayList<>();

    /**
     * True whenever the RecyclerView is not idle. onTouch reads it to suppress the pressed
     * highlight during a scroll.
     */
    private boolean scrolling = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before any request so presenter callbacks can reach this activity.
        presenter.attachView(this);
        // The registration is guarded because EventBus throws when the same subscriber registers
        // twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The extras are read before the first load because loadCollections needs collectionAlias.
        readIntent();
        // When no content exists yet, a loading view is shown and the first page is requested with
        // loadingMore false, so showCarrots will replace rather than append.
        if(getContentView()==null){
            showLoadingView();
            presenter.loadCollections(collectionAlias, loadingMore);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the presenter attachment and EventBus registration made in onCreate.
        presenter.unsubscribe();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives every posted object, including the CarrotBean and ProfileUpdateEvent this activity
     * posts itself. Only a ProfileUpdateEvent that arrives while the chooser is showing for a
     * selected carrot reloads that carrot's collections.
     */
    @Subscribe
    public void onMessageEvent(Object object){
        if(object instanceof ProfileUpdateEvent){
            if(selectedCarrot!=null&&chooseCollectionDialog!=null&&chooseCollectionDialog.isShowing()){
                presenter.loadCarrotCollections(selectedCarrot.alias);
            }
        }
    }

    /**
     * Binding comes first because the toolbar, delete button, dialogs and list all use bound
     * fields. initToolbar and initBottomDialogs read collectionName and editable, so they see
     * readIntent's values only if it ran before this method.
     */
    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View rootView = View.inflate(this, com.pelviza.daldara.R.layout.activity_carrotmap_collection, null);
        ButterKnife.bind(this, rootView);
        initToolbar();
        createDeleteDialog();
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is rebuilt on every press by mapping each true flag to the carrot
                // at the same index. For example, flags [false, true, true] pick the aliases of
                // carrots 1 and 2.
                selectedAliases.clear();
                for (int i = 0; i < checkedStates.size(); i++) {
                    if (checkedStates.get(i)) {
                        selectedAliases.add(carrots.get(i).alias);
                    }
                }
                // The confirm dialog opens only when at least one row is checked. Otherwise a
                // two-second toast is shown.
                if (selectedAliases.size() != 0) {
                    deleteDialog.show();
                } else {
                    ToastUtil.showToastWithDuration("你还没有选择哟！", 2000);
                }
            }
        });
        initBottomDialogs();
        initRecyclerView();
        return rootView;
    }

    @Override
    public String getPageName() {
        return "CarrotCollectionActivity";
    }

    @Override
    public void showCarrots(List<CarrotBean> carrotBeanList) {
        if(getContentView()==null){
            showDefaultContent();
        }
        // A fresh load replaces both lists, and a page load appends to them. For example, 20
        // loaded carrots followed by a page of 10 give 30 carrots and 30 flags, and the first 20
        // flags keep their values.
        if(!loadingMore){
            carrots.clear();
            checkedStates.clear();
        }
        carrots.addAll(carrotBeanList);
        for(int i=0;i<carrotBeanList.size();i++){
            checkedStates.add(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        component.injectCarrotCollection(this);
    }

    @Override
    public void showLoadError() {
        // The error view replaces the screen only when no content exists yet, so a failure while
        // paging leaves the current list in place.
        if(getContentView()==null){
            showErrorView();
        }
    }


    @Override
    public void onCollectionCarrotsDeleted() {
        ToastUtil.showToastWithDuration("删除成功",2000);
        // Edit mode is left and loadingMore reset before the reload, so the request starts from
        // the first page and showCarrots replaces the list, including its checked flags.
        hideEditMode();
        loadingMore = false;
        EventBus.getDefault().post(new ProfileUpdateEvent());
        presenter.loadCollections(collectionAlias,loadingMore);
    }

    @Override
    public void showCarrotCollections(List<CarrotCollectionBean> carrotCollectionBeanList) {
        // Ignored unless a carrot was long-pressed. Otherwise the chooser opens, its list is
        // refilled in place and scrolled back to the top.
        if(selectedCarrot == null){
            return;
        }
        if (chooseCollectionDialog != null) chooseCollectionDialog.show();
        collections.clear();
        collections.addAll(carrotCollectionBeanList);
        allCollectionsAdapter.notifyDataSetChanged();
        lvCarrotCategories.setSelection(0);
    }

    @Override
    public void onAddedToCollections() {
        ToastUtil.showToastWithDuration("移动成功",2000);
        loadingMore = false;
        EventBus.getDefault().post(new ProfileUpdateEvent());
        presenter.loadCollections(collectionAlias,loadingMore);
    }

    @Override
    public void onDataEmpty() {
        showLoadingView();
        presenter.loadCollections(collectionAlias, loadingMore);
    }

    @Override
    public void finishLoading() {
        // Only a page load needs its adapter loading state cleared. The loading dialog is
        // dismissed in every case.
        if (loadingMore) {
            loadingMore = false;
            if (adapter != null) {
                adapter.setLoadingMore(false);
                adapter.notifyDataSetChanged();
            }
        }
        dismissLoadingDialog();
    }

    /**
     * Enters multi-select. The delete button's visibility is what the click, long-press and touch
     * handlers test, so it also serves as the mode flag.
     */
    private void showEditMode() {
        tvDelete.setVisibility(View.VISIBLE);
        for (Boolean ignored : checkedStates) {
        }
        adapter.setCheckBoxVisible(true);
        adapter.notifyDataSetChanged();
        // This method is reached only from the menu, and that menu exists only for editable
        // collections, so both items are present here.
        tbItem.getMenu().findItem(com.pelviza.daldara.R.id.action_finish).setVisible(true);
        tbItem.getMenu().findItem(com.pelviza.daldara.R.id.action_edit).setVisible(false);
    }

    /**
     * Leaves multi-select without clearing checkedStates, so rows checked earlier are still
     * checked if edit mode is entered again before a reload.
     */
    private void hideEditMode() {
        tvDelete.setVisibility(View.GONE);
        for (Boolean ignored : checkedStates) {
        }
        adapter.notifyDataSetChanged();
        adapter.setCheckBoxVisible(false);
        adapter.notifyDataSetChanged();
        tbItem.getMenu().findItem(com.pelviza.daldara.R.id.action_finish).setVisible(false);
        tbItem.getMenu().findItem(com.pelviza.daldara.R.id.action_edit).setVisible(true);
    }

    /**
     * Built once and reused. The positive button reads selectedAliases at click time, so whichever
     * path filled it last decides what gets deleted.
     */
    private void createDeleteDialog() {
        deleteDialog = new AlertDialog.Builder(this)
                .setMessage("确认要删除吗？")
                .setPositiveButton(getString(com.pelviza.daldara.R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.deleteCollections(collectionAlias, selectedAliases);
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

    private void initBottomDialogs() {
        chooseCollectionDialog = new BottomSheetDialog(this);
        View bottomSheetView = LayoutInflater.from(this).inflate(com.pelviza.daldara.R.layout.include_bottom_choose_carrot_collection, null);
        tvCreateCategories = bottomSheetView.findViewById(com.pelviza.daldara.R.id.tv_create_carrot_categories);
        tvDoneCategories = bottomSheetView.findViewById(com.pelviza.daldara.R.id.tv_done_carrot_categories);
        lvCarrotCategories = bottomSheetView.findViewById(com.pelviza.daldara.R.id.lv_carrot_categories);
        tvCreateCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the application context, which is not an activity, so
                // FLAG_ACTIVITY_NEW_TASK is required.
                Intent intent = new Intent(RtApplication.getAppContext(), CreateCarrotCollectionActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getAppContext().startActivity(intent);
            }
        });
        allCollectionsAdapter = new AllCarrotCollectionsAdapter(collections);
        lvCarrotCategories.setAdapter(allCollectionsAdapter);

        tvDoneCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only collections that are both selected and editable count as targets. With
                // none, a toast is shown and the sheet stays open.
                List<String> aliases = new ArrayList<>();
                for (CarrotCollectionBean bean : collections) {
                    if (bean.selected && bean.editable) aliases.add(bean.alias);
                }
                if (aliases.size() == 0) {
                    ToastUtil.showToastWithDuration("还没选择种草夹哦..", 2000);
                    return;
                }
                if (selectedCarrot != null) {
                    // The sheet closes as soon as the request is sent, and onAddedToCollections
                    // reports the result.
                    presenter.addCarrotToCollections(selectedCarrot.alias, aliases);
                    if (chooseCollectionDialog != null && chooseCollectionDialog.isShowing()) {
                        chooseCollectionDialog.dismiss();
                    }
                }
            }
        });
        chooseCollectionDialog.setContentView(bottomSheetView);

        moveDialog = new BottomSheetDialog(this);
        View moveEditSheetView = LayoutInflater.from(this).inflate(com.pelviza.daldara.R.layout.include_bottom_collection_edit, null);
        tvBottomDelete = moveEditSheetView.findViewById(com.pelviza.daldara.R.id.tv_bottom_delete);
        tvBottomEdit = moveEditSheetView.findViewById(com.pelviza.daldara.R.id.tv_bottom_edit);
        tvBottomEdit.setText("移动至");
        tvBottomEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the carrot's collections and closes the action sheet. The chooser opens
                // later in showCarrotCollections, once the result arrives.
                presenter.loadCarrotCollections(selectedCarrot.alias);
                if (moveDialog != null && moveDialog.isShowing()) {
                    moveDialog.dismiss();
                }
            }
        });
        tvBottomDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedCarrot != null) {
                    if (moveDialog != null && moveDialog.isShowing()) {
                        moveDialog.dismiss();
                    }
                    // The long-pressed carrot replaces any earlier selection, so the shared
                    // confirm dialog deletes only this one.
                    selectedAliases.clear();
                    selectedAliases.add(selectedCarrot.alias);
                    deleteDialog.show();
                }
            }
        });
        // For non-editable collections the delete entry is hidden and the remaining entry is
        // relabelled, while keeping the same loadCarrotCollections path.
        if (!editable) {
            tvBottomDelete.setVisibility(View.GONE);
            tvBottomEdit.setText("复制到");
        }
        moveDialog.setContentView(moveEditSheetView);

    }

    private void readIntent() {
        Intent intent = getIntent();
        collectionName = intent.getStringExtra("collectionName");
        collectionAlias = intent.getStringExtra("collectionAlias");
        // editable falls back to false when the extra is missing.
        editable = intent.getBooleanExtra("editable", false);
    }

    private void initRecyclerView() {
        // The adapter receives the carrots and checkedStates lists that this activity mutates
        // before each notifyDataSetChanged.
        adapter = new CarrotCollectionAdapter(carrots, checkedStates);
        adapter.setOnClickListener(new CarrotCollectionAdapter.CarrotItemListener() {
            @Override
            public void onItemClick(int position) {
                //多选模式，点击checkbox改变状态
                if (tvDelete.getVisibility() == View.VISIBLE) {
                    // Flags toggle only for editable collections and only for indices the flag
                    // list covers.
                    if (editable && checkedStates.size() > position) {
                        checkedStates.set(position, !checkedStates.get(position));
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if(carrots.size()>position){
                        // Outside edit mode, a click copies alias into carrot_alias and status
                        // into marker_status, posts the carrot on EventBus and closes this screen.
                        CarrotBean carrot = carrots.get(position);
                        carrot.carrot_alias = carrot.alias;
                        carrot.marker_status = carrot.status;

                        EventBus.getDefault().post(carrot);
                        finish();
                    }
                }
            }

            @Override
            public void onItemLongClick(int position) {
                // A long press does nothing in edit mode. An out-of-range position closes the
                // action sheet instead of opening it.
                if(tvDelete.getVisibility()==View.VISIBLE){
                    return;
                }
                if(carrots.size()>position) {
                    selectedCarrot = carrots.get(position);
                    if (moveDialog != null) {
                        moveDialog.show();
                    }
                }else{
                    if(moveDialog!=null && moveDialog.isShowing()){
                        moveDialog.dismiss();
                    }
                }
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //滑动或者多选模式点击不改变颜色
                if(scrolling || tvDelete.getVisibility()==View.VISIBLE){
                    v.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }else{
                    if(event.getAction()==MotionEvent.ACTION_DOWN){
                        v.setBackgroundColor(Color.parseColor("#D9D9D9"));
                    }else if(event.getAction()==MotionEvent.ACTION_UP){
                        v.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    }
                }
                return false;
            }
        });
        rvMain.setAdapter(adapter);
        rvMain.setLayoutManager(new LinearLayoutManager(RtApplication.getAppContext()));
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every state change so that onTouch always sees the current scrolling
                // state.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    scrolling = false;
                }else{
                    scrolling = true;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                // Requests the next page when scrolling stops with the last item visible and no
                // page pending. For example, with 20 items, stopping with position 19 in view
                // triggers it, and stopping at 18 does not. Setting loadingMore first stops later
                // idle events from repeating the request until finishLoading clears it.
                if (visibleItemCount > 0
                        && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItemPosition >= totalItemCount - 1 && !loadingMore) {
                    loadingMore = true;
                    adapter.setLoadingMore(loadingMore);
                    adapter.notifyDataSetChanged();
                    presenter.loadCollections(collectionAlias, loadingMore);
                }
            }
        });
    }

    private void initToolbar() {
        tbItem.setTitle(collectionName);
        tbItem.setNavigationIcon(com.pelviza.daldara.R.drawable.vector_arrow_back_24dp_black);
        tbItem.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The edit and finish menu and its click handling exist only for editable collections.
        if (editable) {
            tbItem.inflateMenu(com.pelviza.daldara.R.menu.menu_carrotmap_collection);
            tbItem.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int itemId = item.getItemId();
                    if (itemId == com.pelviza.daldara.R.id.action_edit) {
                        showEditMode();
                    } else if (itemId == com.pelviza.daldara.R.id.action_finish) {
                        hideEditMode();
                    }
                    return true;
                }
            });

            MenuItem finishItem = tbItem.getMenu().findItem(com.pelviza.daldara.R.id.action_finish);
            // Wraps the whole finish title, from 0 to its length, in a white span to force its
            // text colour.
            SpannableString s = new SpannableString(finishItem.getTitle());
            s.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s.length(), 0);
            finishItem.setTitle(s);

        }
    }
}
