/*
 * Binds a single group-buy row in one of two modes, chosen in onBindHolder by the type of the
 * first item in the wrapped adapter's data. A List shows the order page's group members, a
 * countdown from deadLine and a share button that opens ShareDialogActivity. A ProductGroupBean
 * shows its users and remaining count, a countdown from end_time and a join button that opens
 * CreateOrderActivity with the user's choices from OrderSelection. The second constructor sets the
 * fields the share path sends, and the first sets the group number, titles and selection the join
 * path sends.
 */
package com.pelviza.module.shop.order.ui.holder;

import android.content.Intent;
import android.graphics.Rect;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.model.bean.ProductGroupBean;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.adapter.ItemBinder;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CountDownHelper;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.shop.order.ui.adapter.GroupInfoAdapter;
import com.pelviza.module.shop.product.ui.activity.CreateOrderActivity;
import com.pelviza.module.shop.product.ui.activity.ShareDialogActivity;
import com.pelviza.module.shop.product.ui.adapter.GroupMemberAdapter;

import java.util.List;

public class GroupHolderContainer extends BaseGroupAdapter<Object> implements ItemBinder {

    public static final int VIEW_TYPE_LIST_GROUP = 22;
    public static final int VIEW_TYPE_PRODUCT_GROUP = 23;
    public static final int VIEW_TYPE_GROUP_HEADER = 24;
    /**
     * First item of the wrapped adapter's data, or null when that list is empty; with null,
     * onBindHolder binds nothing.
     */
    private Object data;
    private String deadLine;
    private String groupNum;
    /**
     * Group number from the first constructor, sent by the join button; groupNum is the one the
     * share button sends.
     */
    private String orderGroupNum;
    private String cover;
    private String title;
    private int remainCount;
    private String productTitle;
    private String refPrice;
    private String groupPriceText;
    private int limitCount;
    private double groupPrice;
    private int pageIndex;
    private int amount = 0;
    /**
     * Gives the user's current stock, amount, price and limit; it is queried only when the join
     * button is clicked.
     */
    private OrderSelection selection;
    private String groupStatus;
    /**
     * Set on each join-mode bind and read later by the join button's listener.
     */
    private ProductBean product;

    /**
     * Each getter is called once per join click, so its values reflect the selection at click
     * time.
     */
    public interface OrderSelection {
        int getCheckedStock();

        //选择数量
        double getCheckedAmount();

        //选择价格
        String getCheckedPrice();

        int getCheckedLimitAmount();
    }

    public GroupHolderContainer(BaseGroupAdapter adapter, String groupNum,
                                String productTitle, String ref_price, OrderSelection selection) {
        // Passes on the wrapped adapter's data, view type, index and header and footer settings.
        super(adapter.getData(), adapter.getItemViewType(), adapter.getIndex(),
                adapter.hasHeader(), adapter.getHeaderViewType(),
                adapter.hasFooter(), adapter.getFooterViewType());
        if (adapter.getData().size() > 0) {
            data = adapter.getData().get(0);
        }
        this.selection = selection;
        // Stored as orderGroupNum, so the groupNum field that the share path uses stays unset with
        // this constructor.
        orderGroupNum = groupNum;
        this.productTitle = productTitle;
        refPrice = ref_price;
    }

    /**
     * @param amount        剩余人数
     * @param deadLine      截止时间
     * @param groupNum      参团号码
     * @param cover         产品图片
     * @param title         产品标题
     * @param groupPrice    团的价格
     * 初始化订单页面拼团数量,时间,商品图片,标题和价格，团号码
     */
    public GroupHolderContainer(BaseGroupAdapter adapter, int amount, String deadLine,
                                String groupNum, String cover, String title, String groupPrice) {
        super(adapter.getData(), adapter.getItemViewType(), adapter.getIndex(),
                adapter.hasHeader(), adapter.getHeaderViewType(),
                adapter.hasFooter(), adapter.getFooterViewType());
        if (adapter.getData().size() > 0) {
            data = adapter.getData().get(0);
        }
        this.amount = amount;
        // amount goes to GroupInfoAdapter, while remainCount drives the countdown and the share
        // extras; both start equal.
        remainCount = amount;
        this.deadLine = deadLine;
        this.groupNum = groupNum;
        this.cover = cover;
        this.title = title;
        groupPriceText = groupPrice;

    }

    /**
     * Row holder for both modes; each bind method fills the same four views in its own way.
     */
    static class GroupRecyclerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_item)
        RecyclerView rvMembersGroupInfo;
        @BindView(R.id.tv_count)
        TextView tvRemainCount;
        @BindView(R.id.tv_time)
        TextView tvRemainTime;
        @BindView(R.id.btn_join)
        Button btnJoinGroupInfo;

        public GroupRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 在订单页面做拼团群组功能，用于展现群成员信息和分享功能
    private void bindGroupInfo(GroupRecyclerHolder holder, int position) {
        List data = (List) this.data;
        GroupInfoAdapter groupInfoAdapter = new GroupInfoAdapter(data, amount);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(RtApplication.getContext());
        // Horizontal layout, so the members sit in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rvMembersGroupInfo.setLayoutManager(linearLayoutManager);
        // A row bound again keeps its one decoration: decorations' offsets add up.
        if (holder.rvMembersGroupInfo.getItemDecorationCount() == 0) {
            holder.rvMembersGroupInfo.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                           RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = ViewUtils.dpToPx(4);
                }
            });
        }
        holder.rvMembersGroupInfo.setAdapter(groupInfoAdapter);
        if (!TextUtils.isEmpty(deadLine)) {
            // deadLine is parsed as a decimal string and multiplied by 1000 before it reaches
            // CountDownHelper, so "3600" gives 3,600,000. A non-numeric value makes Long.parseLong
            // throw NumberFormatException.
            CountDownHelper.startCountDown(Long.parseLong(deadLine) * 1000,
                    remainCount, holder.tvRemainCount, 0);
        } else {
            // With no deadline no countdown starts; only a two-second toast is shown.
            ToastUtil.showToastWithDuration("拼团已经过期了哦", 2000);
        }
        holder.btnJoinGroupInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RtApplication.getContext(), ShareDialogActivity.class);
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("groupNum", groupNum);
                intent.putExtra("deadLine", deadLine);
                intent.putExtra("remainCount", remainCount);
                intent.putExtra("cover", cover);
                intent.putExtra("title", title);
                intent.putExtra("groupPrice", groupPriceText);
                RtApplication.getContext().startActivity(intent);
            }
        });
    }

    // 在新建拼团订单页面展现拼团参与成员和倒计时功能
    private void bindGroupMembers(GroupRecyclerHolder holder, int position) {
        // This cast matches the instanceof check in onBindHolder.
        final ProductGroupBean data = (ProductGroupBean) this.data;
        // 默认属性
        product = data.product;
        GroupMemberAdapter groupMemberAdapter =
                new GroupMemberAdapter(data.users, data.remain_count);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(RtApplication.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rvMembersGroupInfo.setLayoutManager(linearLayoutManager);
        // A row bound again keeps its one decoration: decorations' offsets add up.
        if (holder.rvMembersGroupInfo.getItemDecorationCount() == 0) {
            holder.rvMembersGroupInfo.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                           RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = ViewUtils.dpToPx(4);
                }
            });
        }
        holder.rvMembersGroupInfo.setAdapter(groupMemberAdapter);
        // 1000L makes the product a long even if end_time is an int; 1,700,000,000 × 1000 would
        // overflow the int range.
        CountDownHelper.startCountDown(data.end_time * 1000L,
                data.remain_count, holder.tvRemainCount, 0);
        holder.btnJoinGroupInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RtApplication.getContext(), CreateOrderActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("alias", product.alias);
                intent.putExtra("cover", product.cover);
                intent.putExtra("groupNum", orderGroupNum);
                intent.putStringArrayListExtra("checkedStandards", data.choose_standard);
                intent.putExtra("checkedStock", selection.getCheckedStock());

                intent.putExtra("checkedPrice", selection.getCheckedPrice());

                intent.putExtra("checkedAmount", selection.getCheckedAmount());

                intent.putExtra("isLottery", product.is_lottery);
                intent.putExtra("standardName", data.standard_name);
                intent.putExtra("title", product.title);
                intent.putExtra("revPrice", product.ref_price.display);
                intent.putExtra("checkedLimitAmount", selection.getCheckedLimitAmount());
                // An extra put twice under the same key keeps the last value, so title and
                // revPrice end up as the constructor's productTitle and refPrice, not the
                // product's.
                intent.putExtra("title", productTitle);
                intent.putExtra("revPrice", refPrice);
                RtApplication.getContext().startActivity(intent);
            }
        });
        // The join button is left with empty text in this mode.
        holder.btnJoinGroupInfo.setText("");
    }

    @Override
    public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        // Chooses the mode by the runtime type of data; for null or any other type the holder is
        // left as inflated.
        if (data instanceof List) {
            bindGroupInfo((GroupRecyclerHolder) holder, position);
        } else if (data instanceof ProductGroupBean) {
            bindGroupMembers((GroupRecyclerHolder) holder, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, as RecyclerView
        // requires.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.holder_order_groups, parent, false);

        GroupRecyclerHolder viewHolder = null;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof
                StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p =
                    (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            // Full span makes the group row take the whole width of a staggered grid instead of a
            // single column.
            p.setFullSpan(true);
            view.setLayoutParams(p);
            viewHolder = new GroupRecyclerHolder(view);
            return viewHolder;
        }
        return viewHolder;
    }

}
