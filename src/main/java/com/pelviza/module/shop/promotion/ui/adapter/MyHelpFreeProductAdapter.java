/*
 * Shows the user's help-for-free promotion entries in a RecyclerView list built on
 * BaseListAdapter. Each row inflates the item layout into a ViewHolder whose fields are filled by
 * view binding. onBindViewHolder passes the row position to bindHelpItem, which reads the matching
 * HelpProductBean from dataList. The item's help_status sets the row's look (countdown visibility,
 * button text and background) and what the share button does when tapped. Only status 0 shows a
 * live countdown and opens ShareCodeActivity with the item number.
 */
package com.pelviza.module.shop.promotion.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.HelpProductBean;
import com.pelviza.base.ui.adapter.BaseListAdapter;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CountDownHelper;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.shop.promotion.ui.activity.ShareCodeActivity;

import java.util.List;

public class MyHelpFreeProductAdapter extends BaseListAdapter<HelpProductBean> {

    Activity activity;

    public MyHelpFreeProductAdapter(List<HelpProductBean> data, RecyclerView rvList, Activity activity) {
        super(data, rvList, false);

        this.activity = activity;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to the parent,
        // while parent still supplies the layout params.
        View childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_help_free_product, parent, false);
        return new ViewHolder(childView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    private void bindHelpItem(final ViewHolder holder, int position) {

        // A null entry at this position skips all binding below, so the row keeps whatever its
        // views currently show.
        final HelpProductBean item = dataList.get(position);
        if (item != null) {
            // The cover is requested resized to 80 by 80 dp converted to pixels, so large covers
            // are not decoded at full size.
            ViewUtils.loadImageResized(item.cover.url, holder.sdvAvatarCouponProduct, ViewUtils.dpToPx(80), ViewUtils.dpToPx(80));
            holder.tvTitleHelp.setText(item.title);

            // Joins the needed and the still-missing helper counts with fixed text; for example
            // need_amount 5 and remain_amount 2 put 5 first and then 2 into the string.
            holder.tvRemainCountHelp.setText("\u9700" + item.need_amount + "\u4EBA\u52A9\u529B|\u8FD8\u5DEE" + item.remain_amount + "\u4EBA");
            // setFlags replaces every paint flag with strike-through alone, which also drops
            // anti-aliasing, so the next line turns it back on.
            holder.tvRevPriceHelp.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvRevPriceHelp.getPaint().setAntiAlias(true);
            holder.tvRevPriceHelp.setText(item.ref_price.display);

            // Negative statuses and any unknown value hide the countdown and grey the button; only
            // 0 shows the timer and the primary background. The default branch gives the same
            // result as -5.
            switch (item.help_status) {
                case -17://已暂停
                    holder.tvRemainTimeHelp.setVisibility(View.INVISIBLE);
                    holder.btnShareHelp.setBackgroundResource(R.drawable.shape_corners_5dp_solid_darkergray);
                    holder.btnShareHelp.setText("暂停");
                    break;
                case -10://失败
                    holder.tvRemainTimeHelp.setVisibility(View.INVISIBLE);
                    holder.btnShareHelp.setText("助力失败");
                    holder.btnShareHelp.setBackgroundResource(R.drawable.shape_corners_5dp_solid_darkergray);
                    break;
                case -5://已抢光
                    holder.tvRemainTimeHelp.setVisibility(View.INVISIBLE);
                    holder.btnShareHelp.setBackgroundResource(R.drawable.shape_corners_5dp_solid_darkergray);
                    holder.btnShareHelp.setText("已抢光");
                    break;
                case 0://进行中
                    holder.tvRemainTimeHelp.setVisibility(View.VISIBLE);
                    // Multiplying end_time by 1000L makes the product a long; a value such as
                    // 3,000,000 becomes 3,000,000,000, past the int limit of 2,147,483,647.
                    CountDownHelper.startCountDown(item.end_time * 1000L, 0, holder.tvRemainTimeHelp, 1);
                    holder.btnShareHelp.setText("继续分享");
                    holder.btnShareHelp.setBackgroundResource(R.drawable.shape_corners_5dp_solid_primary);
                    break;
                default:
                    holder.tvRemainTimeHelp.setVisibility(View.INVISIBLE);
                    holder.btnShareHelp.setText("已抢光");
                    holder.btnShareHelp.setBackgroundResource(R.drawable.shape_corners_5dp_solid_darkergray);
                    break;
            }

            // A new listener replaces the one from the row's previous binding and captures this
            // item, so a recycled row acts for its current entry.
            holder.btnShareHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Statuses other than 0 match no case, so tapping the button then does
                    // nothing.
                    switch (item.help_status) {
                        case 0://进行中，继续分享
                            Intent intent = new Intent(RtApplication.getContext(), ShareCodeActivity.class);
                            intent.putExtra("orderNum", item.number);
                            // The intent is started from the application context rather than an
                            // Activity, which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            RtApplication.getContext().startActivity(intent);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof ViewHolder) {
            bindHelpItem((ViewHolder) holder, position);
        }
    }


    /**
     * Fields are package-visible because the binding class assigns them directly by name.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_avatar_coupon_product)
        SimpleDraweeView sdvAvatarCouponProduct;
        @BindView(R.id.tv_title_help)
        TextView tvTitleHelp;
        @BindView(R.id.tv_remain_time_help)
        TextView tvRemainTimeHelp;
        @BindView(R.id.tv_rev_remain_count_help)
        TextView tvRemainCountHelp;
        @BindView(R.id.tv_rev_price_help)
        TextView tvRevPriceHelp;
        @BindView(R.id.btn_share_help)
        Button btnShareHelp;

        public ViewHolder(View v) {
            super(v);
            // Fills the six annotated fields once per holder, so bindHelpItem can use them on
            // every rebind without further lookups.
            ButterKnife.bind(this, v);
        }
    }

}
