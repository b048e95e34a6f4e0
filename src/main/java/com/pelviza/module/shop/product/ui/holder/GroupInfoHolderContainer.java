/*
 * Adapter section that lists open groups for a product: an optional head row with a link to all
 * groups, then one row per group showing the opener's avatar and name, a countdown and a join
 * button. The constructor copies an existing BaseGroupAdapter's section settings and, when its
 * data is not empty, shares that SparseArray as the list of groups. onBindViewHolder turns the
 * adapter position into a data key by removing the header offset, then hands head rows and group
 * rows to their bind methods. Clicks start activities through the application context.
 */
package com.pelviza.module.shop.product.ui.holder;

import com.pelviza.library.utils.ViewUtils;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.bean.ProductGroupBean;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.adapter.ItemBinder;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CountDownHelper;
import com.pelviza.library.utils.DisplayUtils;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.me.homepage.ui.activity.OthersHomepageActivity;
import com.pelviza.module.shop.product.ui.activity.AllGroupsActivity;
import com.pelviza.module.shop.product.ui.activity.GroupInfoActivity;

public class GroupInfoHolderContainer extends BaseGroupAdapter<ProductGroupBean> implements ItemBinder {

    private Context context;
    public static final int VIEW_TYPE_HEAD = 0x25;
    public static final int VIEW_TYPE_MAIN = 0x26;
    public static final int VIEW_TYPE_EXTRA = 0x27;

    /**
     * Keyed by data index. It starts empty and is replaced by the source adapter's data only when
     * that data has entries, so an empty source leaves every group row unfilled.
     */
    private SparseArray<ProductGroupBean> groups = new SparseArray<>();
    private LinearLayoutManager layoutManager;

    private String productAlias;

    /**
     * When true, the head row's divider and container are hidden, but the row itself is still
     * created and bound.
     */
    private boolean hideHeader;

    public GroupInfoHolderContainer(BaseGroupAdapter adapter, Context context, String alias, boolean hideHeader) {
        super(adapter.getData(), adapter.getItemViewType(), adapter.getIndex(), adapter.hasHeader(), adapter.getHeaderViewType(), adapter.hasFooter(), adapter.getFooterViewType());
        if (adapter.getData().size() > 0) {
            groups = adapter.getData();
        }
        this.productAlias = alias;
        this.context = context;
        this.hideHeader = hideHeader;
    }

    private void bindHeadHolder(GroupInfoHeadRecyclerHolder holder, int position) {

        if (hideHeader) {
            holder.ivDivider.setVisibility(View.GONE);
            holder.container.setVisibility(View.GONE);
        } else {
            holder.ivDivider.setVisibility(View.VISIBLE);
            holder.container.setVisibility(View.VISIBLE);
        }

        // With no product alias, the more-groups text keeps its layout visibility and gets no
        // click listener.
        if (productAlias != null) {
            holder.tvMoreGroups.setVisibility(View.VISIBLE);
            holder.tvMoreGroups.setOnClickListener(new View.OnClickListener() {// 所有拼团
                @Override
                public void onClick(View v) {
                    // The activity is started from the application context, which requires
                    // FLAG_ACTIVITY_NEW_TASK. The alias is passed under the key "productAlias".
                    Intent intent = new Intent(RtApplication.getContext(), AllGroupsActivity.class);
                    intent.putExtra("productAlias", productAlias);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RtApplication.getContext().startActivity(intent);
                }
            });
        }
    }

    private void bindMainHolder(GroupInfoMainHolder holder, int position) {
        // Keys are assumed to run from 0 without gaps, so the size bounds the position. With 3
        // groups, positions 0 to 2 are bound, and position 3 leaves the row as it was.
        if (groups.size() > position) {
            final ProductGroupBean groupBean = groups.get(position);

            ViewUtils.loadImageResized(groupBean.user.user_avt, holder.iconUserDetail, ViewUtils.dpToPx(35), ViewUtils.dpToPx(35));

            holder.iconUserDetail.setOnClickListener(new View.OnClickListener() {// 跳转到他人空间
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RtApplication.getContext(), OthersHomepageActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("useralias", groupBean.user.user_alias);
                    RtApplication.getContext().startActivity(intent);
                }
            });


            holder.usernameDetail.setText(groupBean.user.name);

            // The label is reset on every bind because a recycled holder may still show the ended
            // text from an earlier group.
            holder.btnJoin.setText("立即参团");
            holder.btnJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null token sends the user to login. Otherwise the opener's alias is
                    // compared with the current user's alias, so users cannot join a group they
                    // opened.
                    if (AccountManager.getInstance().getUser().getToken() == null) {
                        DisplayUtils.goToLogin();
                    } else {
                        final String head_alias = groupBean.user.user_alias;
                        final String curse_alias = AccountManager.getInstance().getUser().getUserAlias(); // 当前登录的用户alias
                        if (head_alias.equals(curse_alias)) {// 你是团长，开团你吼
                            ToastUtil.showToastWithDuration("不能参加自己开的团哦", 2000);
                        } else {
                            // Opens the group screen with the group number and this section's
                            // product alias, which may be null.
                            Intent intent = new Intent(RtApplication.getContext(), GroupInfoActivity.class);
                            intent.putExtra("groupNum", groupBean.number);
                            intent.putExtra("alias", productAlias);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            RtApplication.getContext().startActivity(intent);
                        }
                    }
                }
            });

            // end_time is in seconds and is scaled to milliseconds for both the countdown and the
            // expiry check; for example, an end_time of 100 becomes 100000 ms.
            long endTime = groupBean.end_time;
            CountDownHelper.startCountDown(endTime * 1000L,groupBean.remain_count,holder.whereDetail,0);
            // This check runs after setOnClickListener, which on Android makes the view clickable
            // again. That order keeps an ended group unclickable, while a later bind for an open
            // group restores clicks through the same call.
            if (endTime * 1000L <= System.currentTimeMillis()) {// 当前拼团时间结束
                holder.btnJoin.setText("拼团结束");
                holder.btnJoin.setClickable(false);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupInfoHeadRecyclerHolder) {
            bindHeadHolder(((GroupInfoHeadRecyclerHolder) holder), position);
        } else if (holder instanceof GroupInfoMainHolder) {
            // with a header row the data index is one less than the adapter position
            if (hasHeader()) {
                // For example, adapter position 1 reads key 0.
                bindMainHolder(((GroupInfoMainHolder) holder), position - 1);
            } else {
                bindMainHolder(((GroupInfoMainHolder) holder), position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Any view type other than VIEW_TYPE_HEAD, including VIEW_TYPE_EXTRA, gets a group member
        // row. Either row is made only when the parent supplies StaggeredGridLayoutManager params,
        // which are set to full span; otherwise null is returned.
        if (viewType == VIEW_TYPE_HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_product_groups_info_head, parent, false);
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
                holder = new GroupInfoHolderContainer.GroupInfoHeadRecyclerHolder(view);
            }
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_detail_user_info, parent, false);
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
                holder = new GroupInfoHolderContainer.GroupInfoMainHolder(view);
            }
        }
        return holder;
    }

    /**
     * Head row holder; its fields are filled by ButterKnife.bind in the constructor.
     */
    static class GroupInfoHeadRecyclerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_more)
        TextView tvMoreGroups;
        @BindView(R.id.iv_divider)
        View ivDivider;
        @BindView(R.id.container_head)
        RelativeLayout container;

        public GroupInfoHeadRecyclerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Group member row holder. bindMainHolder rewrites btnJoin's text and listener on each bind,
     * which also restores clickability.
     */
    static class GroupInfoMainHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_username)
        TextView usernameDetail;
        @BindView(R.id.tv_sign)
        TextView whereDetail;
        @BindView(R.id.btn_concentrate)
        Button btnJoin;
        @BindView(R.id.sdv_avatar_icon)
        SimpleDraweeView iconUserDetail;

        public GroupInfoMainHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
