/*
 * Shows a fixed window of three activity rows from a shared list, starting at startIndex, so
 * several adapters can each present a different slice of one list. Rows with data show the title,
 * subtitle and cover and send taps on the row or its join button to the OnActivitiesClickListener.
 * Rows past the end of the list are blanked. showGuidePopup places a guide image to the left of an
 * anchor view.
 */
package com.pelviza.module.discover.ui.adapter;

import android.graphics.drawable.BitmapDrawable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.ActivitiesBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscoverActivitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ActivitiesBean> activities;
    /**
     * Offset of the first shown entry: row n shows activities.get(startIndex + n).
     */
    private int startIndex = 0;
    private OnActivitiesClickListener clickListener;

    public DiscoverActivitiesAdapter(ArrayList<ActivitiesBean> activities, int startIndex) {
        this.activities = activities;
        this.startIndex = startIndex;
    }

    public void setActivitiesOnClickListener(OnActivitiesClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActivitiesHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_discover_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int index = startIndex + position;
        // Rows whose index runs past the list are left empty. The list needs startIndex + 3 entries
        // to fill every row.
        if (index < activities.size()) {
            ActivitiesBean item = activities.get(index);
            ActivitiesHolder activitiesHolder = (ActivitiesHolder) holder;
            activitiesHolder.tvActivitiesContent.setText(item.title);
            activitiesHolder.tvSubTitle.setText(item.subtitle);
            ViewUtils.loadImage(item.cover, activitiesHolder.sdvActivitiesCover);
            // The row and the join button report the same item, so the listener can tell them
            // apart only by the view argument.
            activitiesHolder.rlActivities.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onActivityClick(v, item);
                }
            });
            activitiesHolder.tvJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onActivityClick(v, item);
                }
            });
            activitiesHolder.rlActivities.setPadding(0, ViewUtils.dpToPx(10), ViewUtils.dpToPx(4), ViewUtils.dpToPx(10));

            if (position == 0) {
                if (startIndex == 0) {
                    if (DataManager.getInstance().getPreferencesHelper().shouldShowJoinGuide()) {
                    }
                }
            }
        } else {
            // Text, image and listeners are blanked because holders are recycled. For example,
            // with startIndex 3 and five entries, row 2 maps to index 5 and would otherwise still
            // show and open an older activity.
            ActivitiesHolder activitiesHolder = (ActivitiesHolder) holder;
            activitiesHolder.tvActivitiesContent.setText(null);
            activitiesHolder.tvSubTitle.setText(null);
            activitiesHolder.sdvActivitiesCover.setImageURI((String) null);
            activitiesHolder.rlActivities.setOnClickListener(null);
            activitiesHolder.tvJoin.setOnClickListener(null);
        }
    }

    private void showJoinGuide(ActivitiesHolder activitiesHolder) {
        View tvJoin = activitiesHolder.tvJoin;
        showGuidePopup(tvJoin);
    }

    /**
     * Measures the content without bounds first, because the popup's size is needed to place it. x
     * puts the popup's right edge at the anchor's left edge, and y centres it vertically on the
     * anchor. Example: an anchor at (800, 400) that is 60 px tall, with a 300x100 popup, gives x =
     * 500 and y = 400 + (60 - 100) / 2 = 380.
     */
    public void showGuidePopup(View anchorView) {
        View contentView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.pop_guide_layout, null);
        ImageView ivPop = contentView.findViewById(R.id.iv_pop);
        ivPop.setImageResource(R.drawable.guide_pop_bg_apply2);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background is what lets a focusable PopupWindow close on a touch outside it
        // on older platform releases.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int x = location[0] - popupWidth;
        int y = (location[1]) + ((anchorView.getHeight() - popupHeight) / 2);
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
    }


    @Override
    public int getItemCount() {
        // Always three rows, whatever the list size; onBindViewHolder blanks the rows without
        // data.
        return 3;
    }

    //ViewHolder内部类
    static class ActivitiesHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tvActivitiesContent;
        @BindView(R.id.sdv_cover)
        SimpleDraweeView sdvActivitiesCover;
        @BindView(R.id.tv_subtitle)
        TextView tvSubTitle;
        @BindView(R.id.tv_join)
        TextView tvJoin;
        @BindView(R.id.container_item)
        ConstraintLayout rlActivities;

        public ActivitiesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped view, either the row container or the join button, and its activity.
     */
    public interface OnActivitiesClickListener {
        public void onActivityClick(View view, ActivitiesBean item);
    }
}
