/*
 * Binds a medal detail list into RecyclerView holders: one header showing the selected medal, then
 * one row per level from the container's data. onCreateViewHolder inflates a header or a row
 * layout by view type, and onBindViewHolder maps the adapter position to a data index before
 * filling a row. Header state comes from the medal passed in, while row state comes from the
 * sparse array taken from the source container. The selected medal's colors tint both the header
 * badge and the achieved rows.
 */
package com.pelviza.module.me.homepage.ui.holder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.MedalBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.AnalyticsTracker;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

public class MedalDetailHolderContainer extends BaseHolderContainer<MedalBean> implements HolderBinding {

    /**
     * Header, row and footer types are consecutive: 78, 79 and 80.
     */
    public static final int VIEW_TYPE_HEAD = 78;
    public static final int VIEW_TYPE_MAIN = VIEW_TYPE_HEAD + 1;
    public static final int VIEW_TYPE_FOOTER = VIEW_TYPE_MAIN + 1;

    /**
     * Level entries taken from container.getData(), read by index in bindMainHolder.
     */
    private SparseArray<MedalBean> medals;
    /**
     * The medal shown in the header; its color also tints achieved rows.
     */
    private MedalBean medal;

    /**
     * Passes every list setting of an existing container to super, so this one keeps its data,
     * index and header and footer flags.
     */
    public MedalDetailHolderContainer(BaseHolderContainer container, MedalBean bean) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(),
                container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        this.medals = container.getData();
        this.medal = bean;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos, @NonNull List<Object> data) {
        if (holder instanceof MedalDetailMainHolder) {
            // With a header at adapter position 0, row positions shift by one: position 3 reads
            // medals index 2.
            if (hasHeader()) {
                bindMainHolder(((MedalDetailMainHolder) holder), pos - 1);
            } else {
                bindMainHolder(((MedalDetailMainHolder) holder), pos);
            }
        } else if (holder instanceof MedalDetailHeadHolder) {
            bindHeadHolder(((MedalDetailHeadHolder) holder));
        }
    }

    private void bindHeadHolder(MedalDetailHeadHolder holder) {
        ViewGroup.LayoutParams params = holder.sdvBackground.getLayoutParams();
        // The header background is full screen width and half as tall, e.g. 1080 wide gives 540
        // high.
        params.height = ViewUtils.getScreenWidth() / 2;
        params.width = ViewUtils.getScreenWidth();
        holder.sdvBackground.setLayoutParams(params);
        ViewUtils
            .loadImageIntoViewSize("res://" + RtApplication.getAppContext().getPackageName() + "/" + R.drawable.medal_detail_head_bg,
                holder.sdvBackground);
        SimpleDraweeView mSdvMedal = holder.includeMedal.findViewById(R.id.sdv_medal);
        TextView mTvLevel = holder.includeMedal.findViewById(R.id.tv_level);
        TextView mTvTitle = holder.includeMedal.findViewById(R.id.tv_title);
        // The level label's background must be a GradientDrawable, or this cast throws
        // ClassCastException.
        GradientDrawable drawable = ((GradientDrawable) mTvLevel.getBackground());
        // Level 0 hides the level badge; otherwise the badge takes the medal's text and fill
        // colors, which Color.parseColor must be able to parse.
        if (medal.level != 0) {
            mTvLevel.setTextColor(Color.parseColor(medal.color));
            mTvLevel.setTextSize(13);
            mTvLevel.setText("Lv." + medal.level);
            drawable.setColor(Color.parseColor(medal.background_color));
        } else {
            mTvLevel.setVisibility(View.GONE);
        }
        // The medal image is fixed at 100dp square and loaded at that size.
        params = mSdvMedal.getLayoutParams();
        params.height = ViewUtils.dpToPx(100);
        params.width = ViewUtils.dpToPx(100);
        mSdvMedal.setLayoutParams(params);
        ViewUtils.loadImageResized(medal.medal_url, mSdvMedal, ViewUtils.dpToPx(100),
            ViewUtils.dpToPx(100));
        mTvTitle.setVisibility(View.GONE);
    }

    /**
     * pos is a data index, not an adapter position; it drives both the lookup and the "Lv." label.
     */
    private void bindMainHolder(MedalDetailMainHolder holder, int pos) {
        MedalBean bean = medals.get(pos);
        String preRes = "res://" + RtApplication.getAppContext().getPackageName() + "/";
        String bg;
        // Finds the required amount inside the mission text, e.g. content "Run 50 km" with
        // need_amount 50 gives start 4 and end 6.
        int start = bean.content.indexOf(String.valueOf(bean.need_amount));
        int end = start + String.valueOf(bean.need_amount).length();
        // required amount not found in the text: highlight the whole text
        if (start == -1) {
            start = 0;
            end = bean.content.length();
        }
        SpannableString spannableString = new SpannableString(bean.content);
        // Achieved rows color only the amount span with the medal color; locked rows gray the
        // whole text plus the count and level labels.
        if (bean.achieved) {
            bg = preRes + R.drawable.medal_level_achieved_bg;
            spannableString
                .setSpan(new ForegroundColorSpan(Color.parseColor(medal.color)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvLevel.setTextColor(Color.parseColor(medal.color));
        } else {
            bg = preRes + R.drawable.medal_level_locked_bg;
            spannableString
                .setSpan(new ForegroundColorSpan(ContextCompat.getColor(AnalyticsTracker.getContext(), com.comm.ui.R.color.textGray)), 0,
                    spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvCount.setTextColor(
                ContextCompat.getColor(AnalyticsTracker.getContext(), com.comm.ui.R.color.textGray));
            holder.tvLevel.setTextColor(
                ContextCompat.getColor(AnalyticsTracker.getContext(), com.comm.ui.R.color.textGray));
        }
        // Bold and 14dp size apply to the amount span in both states; when the amount was not
        // found they cover the whole text.
        spannableString
            .setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString
            .setSpan(new AbsoluteSizeSpan(ViewUtils.dpToPx(14)), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvMission.setText(spannableString);
        ViewUtils.loadImageIntoViewSize(bg, holder.sdvBackground);
        ViewUtils.loadImageResized(bean.line_url, holder.sdvConnect, ViewUtils.dpToPx(25),
            ViewUtils.dpToPx(100));
        // Levels are numbered from one, so index 0 shows "Lv.1".
        holder.tvLevel.setText("Lv." + (pos + 1));
        holder.tvCount.setText(bean.achieve_amount);
        holder.tvTime.setText(bean.achieve_time);
        // The last row hides the connector image; other rows set it visible again, which a
        // recycled holder needs after it has shown the last row.
        if (pos == medals.size() - 1) {
            holder.ivConnect.setVisibility(View.GONE);
        } else {
            holder.ivConnect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == VIEW_TYPE_MAIN) {
            View main = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.holder_homepage_medal_detail, parent, false);
            return new MedalDetailMainHolder(main);
        } else if (type == VIEW_TYPE_HEAD) {
            View head = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.holder_homepage_medal_detail_head, parent, false);
            return new MedalDetailHeadHolder(head);
        }
        // Only the row and header types get a holder; any other type returns null.
        return null;
    }

    /**
     * Row holder; ButterKnife fills its fields from the inflated row view in the constructor.
     */
    static class MedalDetailMainHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_connect)
        SimpleDraweeView sdvConnect;
        @BindView(R.id.iv_connect)
        ImageView ivConnect;
        @BindView(R.id.sdv_background)
        SimpleDraweeView sdvBackground;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(com.comm.ui.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_mission)
        TextView tvMission;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public MedalDetailMainHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    static class MedalDetailHeadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_background)
        SimpleDraweeView sdvBackground;
        @BindView(R.id.include_medal)
        RelativeLayout includeMedal;

        public MedalDetailHeadHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
