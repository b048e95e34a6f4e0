/*
 * Supplies rows for an AdapterView from a list that may hold shop, carrot or tab category beans,
 * choosing how to fill each row by the item's runtime type. getView reuses a recycled row and its
 * holder through the view tag, then dispatches to one of three binders. Each binder sets the title
 * text, centres it and sets a 12sp text size.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.TabCategoryNavigationBean;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.CarrotCategoryNavigateBean;
import com.pelviza.base.model.bean.ShopCategoryNavigateBean;
import com.pelviza.daldara.R;

import java.util.List;

/**
 * 功能描述：筛选左侧列表item的Adapter
 */

public class FilterLeftListAdapter<T> extends BaseAdapter {
  private List<T> items;

  public FilterLeftListAdapter(List<T> objectList) {
    items = objectList;
  }

  private void bindShopItem(FilterLeftListViewHolder holder, int position) {
    ShopCategoryNavigateBean shopItem = (ShopCategoryNavigateBean) items.get(position);
    // Beans that have regions show area_content; all others show content.
    if (shopItem.regions != null) {
      holder.tvItemText.setText(shopItem.area_content);
    } else {
      holder.tvItemText.setText(shopItem.content);
    }
    holder.tvItemText.setGravity(Gravity.CENTER);
    holder.tvItemText.setTextSize(12.0f);
  }

  private void bindCarrotItem(FilterLeftListViewHolder holder, int position) {
    CarrotCategoryNavigateBean carrotItem = (CarrotCategoryNavigateBean) items.get(position);
    holder.tvItemText.setText(carrotItem.title);
    holder.tvItemText.setGravity(Gravity.CENTER);
    holder.tvItemText.setTextSize(12.0f);
  }

  private void bindTabItem(FilterLeftListViewHolder holder, int position) {
    TabCategoryNavigationBean carrotItem = (TabCategoryNavigationBean) items.get(position);
    holder.tvItemText.setText(carrotItem.title);
    holder.tvItemText.setGravity(Gravity.CENTER);
    holder.tvItemText.setTextSize(12.0f);

    // Gives each tab row a position-based description, for example "filterLeftTextView3" for
    // position 3; the shop and carrot binders leave the description unchanged.
    holder.tvItemText.setContentDescription("filterLeftTextView" + position);
  }

  @Override public int getCount() {
    return items.size();
  }

  /**
   * Always null, and getItemId is always 0, so callers need their own list to map a clicked
   * position to an item.
   */
  @Override public Object getItem(int position) {
    return null;
  }

  @Override public long getItemId(int position) {
    return 0;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    FilterLeftListViewHolder holder;
    if (convertView == null) {
      convertView = View.inflate(RtApplication.getAppContext(), R.layout.item_main_filter_text, null);
      holder = new FilterLeftListViewHolder(convertView);
      // The holder is kept in the tag so a recycled row skips the lookup by id.
      convertView.setTag(holder);
    } else {
      holder = (FilterLeftListViewHolder) convertView.getTag();
    }

    T item = items.get(position);
    if (item instanceof ShopCategoryNavigateBean) {
      bindShopItem(holder, position);
    } else if (item instanceof CarrotCategoryNavigateBean) {
      bindCarrotItem(holder, position);
    } else if (item instanceof TabCategoryNavigationBean) {
      bindTabItem(holder, position);
    }

    return convertView;
  }

  static class FilterLeftListViewHolder {
    @BindView(com.module.index.R.id.tv_item) TextView tvItemText;

    FilterLeftListViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
