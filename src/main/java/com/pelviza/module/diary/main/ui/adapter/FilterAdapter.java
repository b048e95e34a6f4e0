/*
 * Shows a row of filter tabs and opens one shared dropdown popup under a tab when it is tapped.
 * onBindViewHolder picks a bind method by the item's bean type, and each bind method installs a
 * click handler on the tab. The handler rebuilds popupWindow through configurePopup and fills the
 * left and right ListViews of the single contentView inflated once in initViews. Later row clicks
 * report the choice through OnFilterSelectListener. The fields are package-visible so that the
 * separate listener classes can read and change the same popup, lists and arrow.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.TabCategoryBean;
import com.comm.ui.bean.TabCategoryNavigationDetailBean;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.CarrotCategoryBean;
import com.pelviza.base.model.bean.CarrotCategoryNavigateBean;
import com.pelviza.base.model.bean.ShopCategoryBean;
import com.pelviza.base.model.bean.ShopCategoryRegionBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter<T> extends RecyclerView.Adapter {
  private List<T> items;
  /**
   * Replaced on every tab click by configurePopup; the listener classes dismiss and show whichever
   * window is current.
   */
  PopupWindow popupWindow;
  /**
   * Backing list of the right ListView for shop categories; it is refilled in place by
   * ShopDetailItemClickListener, so the adapter sees the new rows after notifyDataSetChanged.
   */
  List<ShopCategoryRegionBean> regions = new ArrayList<>();
  /**
   * Backing list of the right ListView for the area tab category; TabNavigationItemClickListener
   * refills it in place.
   */
  List<TabCategoryNavigationDetailBean> navigationDetails = new ArrayList<>();
  OnFilterSelectListener selectListener;
  /**
   * Arrow icon of the most recently tapped tab; dismiss listeners rotate whichever arrow was
   * stored last back to 0 degrees.
   */
  ImageView regionArrow;
  ListView leftListView;
  ListView rightListView;
  TextView headTextView;
  TextView allRightTextView;
  /**
   * Optional overlay shown while a shop or tab popup is open; it stays null unless
   * setGreyBackground is called.
   */
  View greyBackground;
  LinearLayout rightContainer;

  /**
   * Minimum tab width, so that the tabs share the screen width evenly; it stays 0 for an empty
   * list.
   */
  private int itemWidth = 0;
  /**
   * The one popup layout shared by every PopupWindow this adapter creates, so the ListView fields
   * always point into it.
   */
  private View contentView;

  /**
   * Example: a screen 1080 px wide with 4 items gives each tab a minimum width of 270 px; the
   * integer division drops any remainder.
   */
  public FilterAdapter(List<T> data) {
    items = data;
    if (data.size() != 0) {
      itemWidth = ViewUtils.getScreenWidth() / data.size();
    }
    // The view fields must exist before any tab can be tapped, since every click handler writes
    // into them.
    initViews();
  }

  private void bindShopItem(final FilterViewHolder holder, final int position) {
    // The cast relies on onBindViewHolder having found a ShopCategoryBean at this position.
    final ShopCategoryBean bean = (ShopCategoryBean) items.get(position);
    holder.containerItem.setMinimumWidth(itemWidth);
    holder.tvTab.setText(bean.info);
    holder.containerItem.setOnClickListener(
        new ShopCategoryClickListener(this, bean, holder, position));
  }

  private void bindCarrotItem(final FilterViewHolder holder, final int position) {
    final CarrotCategoryBean carrotBean = (CarrotCategoryBean) items.get(position);
    holder.containerItem.setMinimumWidth(itemWidth);
    holder.tvTab.setText(carrotBean.title);
    holder.containerItem.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            regionArrow = (ImageView) v.findViewById(R.id.iv_region);
            ObjectAnimator.ofFloat(regionArrow, "rotation", 0f, 180f).setDuration(200).start();
            // More than 10 entries gives a popup with a fixed height of 300 dp; 10 or fewer lets
            // the popup wrap its content.
            if (carrotBean.nav.size() > 10) {
              configurePopup(false);
            } else {
              configurePopup(true);
            }
            // Carrot categories have one level, so the header and the whole right column are
            // hidden and only the left list is used.
            headTextView.setVisibility(View.GONE);
            rightContainer.setVisibility(View.GONE);
            rightListView.setVisibility(View.GONE);

            FilterLeftListAdapter adapter = new FilterLeftListAdapter(carrotBean.nav);
            leftListView.setAdapter(adapter);
            leftListView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                  @Override
                  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Here position is the row in the popup list, not the tab position of the
                    // outer method.
                    CarrotCategoryNavigateBean navigateBean = carrotBean.nav.get(position);
                    popupWindow.dismiss();
                    holder.tvTab.setText(navigateBean.title);
                    // The tab label changes even when no listener is registered; only the report
                    // is skipped.
                    if (selectListener != null) {
                      selectListener.onItemSelected(navigateBean.key, navigateBean.value);
                    }
                  }
                });
            // This must be set on the window configurePopup has just created, since each click
            // replaces popupWindow.
            popupWindow.setOnDismissListener(
                new PopupWindow.OnDismissListener() {
                  @Override
                  public void onDismiss() {
                    ObjectAnimator.ofFloat(regionArrow, "rotation", 180f, 0f).setDuration(200)
                        .start();
                  }
                });
            popupWindow.dismiss();
            // The popup opens anchored below the tapped tab view.
            popupWindow.showAsDropDown(v);
          }
        });
  }

  private void bindTabItem(final FilterViewHolder holder, final int position) {
    final TabCategoryBean bean = (TabCategoryBean) items.get(position);
    holder.containerItem.setMinimumWidth(itemWidth);
    // Example: the tab at position 2 gets the description "FindShopFilterItem2".
    holder.containerItem.setContentDescription("FindShopFilterItem" + position);
    holder.tvTab.setText(bean.title);
    holder.containerItem.setOnClickListener(new TabCategoryClickListener(this, bean, holder));
  }

  /**
   * Each call builds a new window around the same contentView and stores it in popupWindow, so
   * callers must call it before setting listeners or showing the popup.
   */
  final void configurePopup(boolean isWrapContent) {
    if (isWrapContent) {
      popupWindow =
          new PopupWindow(
              contentView,
              WindowManager.LayoutParams.MATCH_PARENT,
              WindowManager.LayoutParams.WRAP_CONTENT);
    } else {
      popupWindow =
          new PopupWindow(
              contentView, WindowManager.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(300));
    }
    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    popupWindow.setFocusable(true);
    popupWindow.setAnimationStyle(R.style.PopWindowAnim);
  }

  private void initViews() {
    // Inflated with the application context and no parent; the ListViews and text views found
    // below belong to this one view for the adapter's whole life.
    contentView = View.inflate(RtApplication.getAppContext(), R.layout.view_around_filter, null);
    leftListView = (ListView) contentView.findViewById(R.id.lv_left);
    rightListView = (ListView) contentView.findViewById(R.id.lv_right);
    // This id comes from another module's R class, unlike the other lookups.
    headTextView = contentView.findViewById(com.module.me.R.id.tv_head);
    allRightTextView = contentView.findViewById(R.id.tv_all_right);
    rightContainer = contentView.findViewById(R.id.container_ll_right);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Items of any other type are left unbound, so the holder keeps its earlier text and click
    // handler.
    T t = items.get(position);
    if (t instanceof ShopCategoryBean) {
      bindShopItem((FilterViewHolder) holder, position);
    } else if (t instanceof CarrotCategoryBean) {
      bindCarrotItem((FilterViewHolder) holder, position);
    } else if (t instanceof TabCategoryBean) {
      bindTabItem((FilterViewHolder) holder, position);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = View.inflate(RtApplication.getAppContext(), R.layout.item_main_filter_tab, null);
    return new FilterViewHolder(view);
  }

  /**
   * The two fields are filled by the generated FilterAdapter$FilterViewHolder_ViewBinding through
   * ButterKnife.bind.
   */
  static class FilterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(com.comm.ui.R.id.container_item)
    LinearLayout containerItem;

    public FilterViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * onItemSelected receives the category's name or key and the chosen value (empty for an "all"
   * choice); shouldDelayShow returning false makes the click handlers open the popup after 500 ms.
   */
  public interface OnFilterSelectListener {
    void onItemSelected(String type, String value);

    boolean shouldDelayShow();
  }

  public void setOnSelectListener(OnFilterSelectListener listener) {
    this.selectListener = listener;
  }

  public void setGreyBackground(View view) {
    this.greyBackground = view;
  }

  /**
   * The width comes from the current item count; the argument only decides whether to recompute,
   * and zero leaves the width unchanged.
   */
  public void updateItemWidth(int number) {
    if (number != 0) {
      this.itemWidth = (ViewUtils.getScreenWidth() / items.size());
    }
  }
}
