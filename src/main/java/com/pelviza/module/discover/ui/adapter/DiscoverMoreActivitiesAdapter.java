/*
 * Lists activity beans as rows showing a title, cover image, subtitle, a status label and a count
 * line chosen by the bean's state. onCreateViewHolder builds every row from one layout as an
 * ActivitiesHolder, and onBindViewHolder hands those holders to bindActivities. Tapping a row's
 * container passes the tapped view and the bean at that position to the listener set through
 * setActivitiesOnClickListener.
 */
package com.pelviza.module.discover.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.base.model.bean.ActivitiesBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

public class DiscoverMoreActivitiesAdapter extends
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Held by reference from the constructor. getItemCount reads its size directly, so the list must
   * not be null.
   */
  private List<ActivitiesBean> activities;
  private OnActivitiesClickListener listener;

  public DiscoverMoreActivitiesAdapter(
      List<ActivitiesBean> activitiesList) {
    this.activities = activitiesList;
  }

  @SuppressLint("SetTextI18n")
  private void bindActivities(ActivitiesHolder activitiesHolder, int position) {
    ActivitiesBean activitiesBean = activities.get(position);
    // A null entry skips all binding for the row, including its click listener.
    if (activitiesBean == null) {
      return;
    }
    activitiesHolder.tvActivitiesContent.setText(activitiesBean.title);
    ViewUtils.loadImageIntoViewSize(activitiesBean.cover, activitiesHolder.sdvActivitiesCover);
    // An empty or null subtitle clears the view's existing text.
    if (!TextUtils.isEmpty(activities.get(position).subtitle)) {
      activitiesHolder.tvSubTitle.setText(activities.get(position).subtitle);
    } else {
      activitiesHolder.tvSubTitle.setText("");
    }
    activitiesHolder.rlActivities.setOnClickListener(v -> onActivitiesItemClick(position, v));
    // The state value decides whether tvJoin is selected and which texts appear. States 20 and 30
    // both select the label. State 20 puts startAt in the count line instead of regUserCount. For
    // example, state 0 with regUserCount 12 shows 12 followed by the sign-up suffix.
    if (activitiesBean.state == 0) {
      activitiesHolder.tvJoin.setSelected(false);
      activitiesHolder.tvJoin.setText("报名中");
      activitiesHolder.tvCount.setText(activitiesBean.regUserCount + "人已报名");
    } else if (activitiesBean.state == 30) {
      activitiesHolder.tvJoin.setSelected(true);
      activitiesHolder.tvJoin.setText("已结束");
      activitiesHolder.tvCount.setText(activitiesBean.regUserCount + "人已报名");
    } else if (activitiesBean.state == 20) {
      activitiesHolder.tvJoin.setSelected(true);
      activitiesHolder.tvJoin.setText("待开始");
      activitiesHolder.tvCount.setText(activitiesBean.startAt + "开始探店");
    }
  }

  /**
   * Reads the bean again at tap time, so it gets the list's content at that moment.
   */
  private void onActivitiesItemClick(int position, View view) {
    listener.onActivitiesClick(view, activities.get(position));
  }

  @Override
  public int getItemCount() {
    return activities.size();
  }

  @Override
  public void onBindViewHolder(@NonNull
      RecyclerView.ViewHolder holder, int position) {
    // onCreateViewHolder ignores viewType, so every holder passed here is an ActivitiesHolder.
    if (holder instanceof ActivitiesHolder) {
      bindActivities((ActivitiesHolder) holder, position);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    RecyclerView.ViewHolder holder;
    holder = new ActivitiesHolder(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_discover_more_activity, parent, false));
    return holder;
  }

  public void setActivitiesOnClickListener(OnActivitiesClickListener activitiesOnClickListener) {
    listener = activitiesOnClickListener;
  }

  /**
   * Declared static, so a holder keeps no reference to the adapter. ButterKnife.bind in the
   * constructor fills its fields.
   */
  static class ActivitiesHolder extends RecyclerView.ViewHolder {

    @BindView(com.comm.ui.R.id.sdv_cover)
    SimpleDraweeView sdvActivitiesCover;
    @BindView(com.comm.video.R.id.tv_content)
    TextView tvActivitiesContent;
    @BindView(com.comm.ui.R.id.container_item)
    ConstraintLayout rlActivities;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_subtitle)
    TextView tvSubTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;

    ActivitiesHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnActivitiesClickListener {

    void onActivitiesClick(View view, ActivitiesBean activitiesBean);
  }
}
