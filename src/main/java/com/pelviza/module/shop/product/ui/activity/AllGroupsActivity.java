/*
 * Fetches the open groups of one product with the user's API token and lists them in a
 * RecyclerView. onCreate reads the alias and, only when getContentView() is still null, shows the
 * loading view and starts the first load. createContentView builds the toolbar and the list, whose
 * inner adapter reads the activity's groups list directly. A successful load replaces the list
 * contents, switches to the default content and refreshes the adapter, and a failed load shows the
 * error view. Requests are given disposables, which onDestroy disposes.
 */
package com.pelviza.module.shop.product.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.model.bean.ProductGroupBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.ui.ApiSubscriber;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every open group of one product (the "productAlias" extra): who opened it and how many places
 * are left. Joining a group opens its group page.
 */
public class AllGroupsActivity extends BaseActivity {

    private Toolbar toolbar;
    private RecyclerView rvMain;

    private CompositeDisposable disposables = new CompositeDisposable();
    private String productAlias;
    private List<ProductGroupBean> groups = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passed to every load; it is null when the intent has no such extra.
        productAlias = getIntent().getStringExtra("productAlias");
        // Loading starts only when no content view exists yet; otherwise onCreate starts no
        // request.
        if (getContentView() == null) {
            showLoadingView();
            loadGroups();
        }
    }

    /**
     * An empty-data notice is handled by loading the groups again.
     */
    @Override
    public void onDataEmpty() {
        loadGroups();
    }

    private void loadGroups() {
        AccountManager.getInstance()
                .getApiManager()
                .getShopApi()
                .getProductGroups(productAlias, AccountManager.getInstance().getUser().getApiToken())
                .compose(ApiUtils.applySchedulers())
                .compose(ApiUtils.handleResult())
                .subscribe(new ApiSubscriber<BaseBean<List<ProductGroupBean>>>(disposables) {
                    @Override
                    public void onSuccess(BaseBean<List<ProductGroupBean>> result) {
                        // The list is cleared before adding, so a reload replaces the groups
                        // instead of appending to them; a null data list leaves it empty.
                        groups.clear();
                        if (result.getData() != null) {
                            groups.addAll(result.getData());
                        }
                        showDefaultContent();
                        // notifyDataSetChanged redraws every row, because the whole list may have
                        // changed.
                        rvMain.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorView();
                    }
                });
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_product_all_groups, null);
        toolbar = view.findViewById(R.id.tb_item);
        rvMain = view.findViewById(R.id.rv_main);
        toolbar.setTitle("正在拼团");
        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is an inner class that reads groups itself, so loadGroups only needs to
        // notify it.
        rvMain.setAdapter(new GroupsAdapter());
        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public String getPageName() {
        return "AllGroupsActivity";
    }

    private class GroupsAdapter extends RecyclerView.Adapter<GroupHolder> {

        @Override
        public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GroupHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_product_all_groups, parent, false));
        }

        @Override
        public void onBindViewHolder(GroupHolder holder, int position) {
            final ProductGroupBean group = groups.get(position);
            // The avatar and name are set only when the group has a user; the avatar loads resized
            // to 40 dp square.
            if (group.user != null) {
                ViewUtils.loadImageResized(group.user.user_avt, holder.sdvAvatar,
                        ViewUtils.dpToPx(40), ViewUtils.dpToPx(40));
                holder.tvName.setText(group.user.user_name_display);
            }
            holder.tvCount.setText("还差" + group.remain_count + "人");
            holder.btnJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Joining opens GroupInfoActivity with the group's number under "groupNum";
                    // the group the click uses is the one captured when the row was bound.
                    Intent intent = new Intent(AllGroupsActivity.this, GroupInfoActivity.class);
                    intent.putExtra("groupNum", group.number);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }
    }

    /**
     * Static, so the holder keeps only its views and no reference to the activity.
     */
    static class GroupHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView sdvAvatar;
        final TextView tvName;
        final TextView tvCount;
        final Button btnJoin;

        GroupHolder(View itemView) {
            super(itemView);
            sdvAvatar = itemView.findViewById(R.id.sdv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCount = itemView.findViewById(R.id.tv_count);
            btnJoin = itemView.findViewById(R.id.btn_join);
        }
    }
}
