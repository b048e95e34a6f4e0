/*
 * Shows product standards as selectable tabs and reports the chosen one's price, alias, index,
 * per-user limit, stock and name to a listener. With selectedAliases null, the tabs are
 * interactive: a click stores the position, redraws every tab and calls the listener with the
 * group or single price, chosen by isGroupPrice. With selectedAliases given, the tabs are display
 * only and highlight the standard whose alias equals the first entry. In interactive mode,
 * setOnSelectListener must be called before any click.
 */
package com.pelviza.module.shop.product.ui.adapter;

import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.ProductStandardBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ResourceUtils;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter {

  /**
   * In interactive mode this starts at 0, so the first tab is drawn selected before any click.
   */
  private int selectedPosition = 0;
  private List<ProductStandardBean> standards;
  private boolean isGroupPrice;
  private OnStandardSelectListener selectListener;
  private List<String> selectedAliases;

  public OrderAdapter(List<ProductStandardBean> standards, boolean isGroupPrice, List<String> selectedAliases) {
    this.standards = standards;
    this.isGroupPrice = isGroupPrice;
    this.selectedAliases = selectedAliases;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View root = View.inflate(RtApplication.getContext(), R.layout.item_product_order_tab, null);
    return new ViewHolder(root);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final ProductStandardBean bean = standards.get(position);
    final TextView tv = ((ViewHolder) holder).tv;
    tv.setText(bean.name);
    if (selectedAliases == null) {
      updateTabStyle(position, tv);
      tv.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          selectedPosition = position;
          // Rebinding every row is needed so the previously selected tab loses its highlight, not
          // just so the clicked one gains it.
          notifyDataSetChanged();
          ProductStandardBean selectedBean = standards.get(position);
          //回调选中的规格价格
          if (isGroupPrice) {
            // Example: with isGroupPrice true, clicking the tab at position 2 sends that
            // standard's group_price amount, its alias and position 2.
            selectListener.onStandardSelected(selectedBean.group_price.amount, selectedBean.alias, position, selectedBean.user_max_amount, selectedBean.amount, selectedBean.name);
          } else {
            selectListener.onStandardSelected(selectedBean.single_price.amount, selectedBean.alias, position, selectedBean.user_max_amount, selectedBean.amount, selectedBean.name);
          }
        }
      });
    } else {
      // In display mode, the selection follows the alias match found while binding rather than
      // clicks, and no click listener is set.
      if (bean.alias.equals(selectedAliases.get(0)))
        selectedPosition = position;
      updateTabStyle(position, tv);
    }
  }

  private void updateTabStyle(int position, TextView tv) {
    if (selectedAliases == null) {
      if (position == selectedPosition) {
        tv.setBackgroundResource(R.drawable.shape_corners_2dp_solid_accent);
        tv.setTextColor(Color.WHITE);
      } else {
        tv.setBackgroundResource(R.drawable.shape_corners_2dp_solid_white_stroke_1dp_textgray);
        tv.setTextColor(ResourceUtils.getResources().getColor(R.color.textGray));
      }
    } else {
      // The alias is checked again so that a stale selectedPosition, 0 at the start, does not
      // highlight the first tab when its alias differs. For example, aliases ["b"] over standards
      // a, b, c highlight only position 1.
      if (position == selectedPosition && standards.get(position).alias.equals(selectedAliases.get(0))) {
        tv.setBackgroundResource(R.drawable.shape_corners_2dp_solid_accent);
        tv.setTextColor(Color.WHITE);
      } else {
        tv.setBackgroundResource(R.drawable.shape_corners_2dp_solid_white_stroke_1dp_textgray);
        tv.setTextColor(ResourceUtils.getResources().getColor(R.color.textGray));
      }
    }
  }

  @Override public int getItemCount() {
    // A null standards list gives an empty list rather than an error.
    return standards == null ? 0 : standards.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_tab) TextView tv;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public void setOnSelectListener(OnStandardSelectListener listener) {
    this.selectListener = listener;
  }

  public interface OnStandardSelectListener {
    /**
     * price is the group or single amount, depending on isGroupPrice; maxCount comes from
     * user_max_amount and stock from amount.
     */
    void onStandardSelected(double price, String alias, int position, int maxCount, int stock, String standardName);
  }

}
