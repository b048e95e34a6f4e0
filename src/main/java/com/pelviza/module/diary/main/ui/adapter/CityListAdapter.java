/*
 * Shows city images in a RecyclerView, sizing each image from the screen width and reporting a tap
 * on an image to an OnItemCityClickListener. The adapter reads the list handed to its constructor
 * directly, so changes the caller makes to that list appear after a notify.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.CityBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

/**
 * 功能描述：选择城市列表的adapter
 */

public class CityListAdapter extends RecyclerView.Adapter {
  private List<CityBean> cities;
  private OnItemCityClickListener listener;

  public CityListAdapter(List<CityBean> masterBeanList) {
    cities = masterBeanList;
  }

  /**
   * 填充item并绑定监听
   * @param holder  holder
   * @param position   位置
   */
  private void bindItem(CityListViewHolder holder, int position) {
    // The width is a third of what is left after four 8dp gaps, and the height keeps a 1.61
    // width-to-height ratio, truncated to int. Example: on a 1080px screen where 8dp is 24px,
    // (1080 - 96) / 3 = 328 and 328 / 1.61 = 203.7, giving 203.
    int width = (ViewUtils.getScreenWidth() - ViewUtils.dpToPx(8) * 4) / 3;
    int height = (int) (width / 1.61);
    ViewUtils.loadImageResized(cities.get(position).url, holder.sdvCity, width, height);

    holder.sdvCity.setOnClickListener(v -> onCityClicked(position, v));
  }


  private void onCityClicked(int position, View view) {
    // Taps are ignored until a listener is set; the city is looked up at tap time using the bound
    // position.
    if (listener != null) {
      listener.onCityClick(cities.get(position));
    }
  }


  @Override public int getItemCount() {
    return cities.size();
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
      final int position) {
    if (holder instanceof CityListViewHolder) {
      bindItem((CityListViewHolder) holder, position);
    }
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
      int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_main_city, parent, false);

    CityListViewHolder holder = new CityListViewHolder(view);
    return holder;
  }

  public void setOnItemCityClickListener(OnItemCityClickListener listener) {
    this.listener = listener;
  }

  class CityListViewHolder extends RecyclerView.ViewHolder {

    @BindView(com.module.me.R.id.sdv_item) SimpleDraweeView sdvCity;

    public CityListViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnItemCityClickListener {
    /**
     * 点击城市
     *
     * @param city 城市
     */
    void onCityClick(CityBean city);
  }
}
