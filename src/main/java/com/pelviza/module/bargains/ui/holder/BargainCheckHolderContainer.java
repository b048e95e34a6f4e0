/*
 * Supplies one full-width list row with a label and a checkbox, for a RecyclerView adapter built
 * on BaseHolderContainer. The constructor copies an existing container's layout settings and takes
 * its first data string as the label. onCreateViewHolder inflates the row for VIEW_TYPE_CHECK.
 * onBindViewHolder then fills it from the container's own label and checked fields, so the state
 * outlives any single view. Checkbox changes update checked and are reported to an optional
 * listener.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.daldara.R;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class BargainCheckHolderContainer extends BaseHolderContainer<String>
    implements HolderBinding {
  /**
   * View type id that onCreateViewHolder answers; any other type gets null.
   */
  public static final int VIEW_TYPE_CHECK = 0x88;
  private String label;
  private boolean checked = false;
  private OnCheckedChangeListener checkChangeListener;

  public BargainCheckHolderContainer(BaseHolderContainer container) {
    super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(),
            container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
    // With empty data the label stays null and the row shows no text.
    if (container.getData().size() > 0) label = (String) container.getData().get(0);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position,
      @NonNull List<Object> payloads) {
    if (holder instanceof BargainCheckMainHolder) {
      bindCheckHolder((BargainCheckMainHolder) holder, position);
    }
  }

  static class BargainCheckMainHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;

    public BargainCheckMainHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    if (viewType == VIEW_TYPE_CHECK) {
      View itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.include_bargains_order_check, parent, false);
      // The params are only of this type under a StaggeredGridLayoutManager; then setFullSpan
      // makes the row cover every column.
      if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
        StaggeredGridLayoutManager.LayoutParams layoutParams =
            (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
        layoutParams.setFullSpan(true);
        itemView.setLayoutParams(layoutParams);
      }
      return new BargainCheckMainHolder(itemView);
    }
    return null;

  }

  private void bindCheckHolder(BargainCheckMainHolder holder, int position) {
    holder.tvCheck.setText(label);
    // The checked state comes from the container, not the view, so a recycled holder shows the
    // last choice.
    holder.cbCheck.setChecked(checked);
    holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the new state before notifying, so the listener and any later rebind see the same
        // value.
        checked = isChecked;
        if (checkChangeListener != null) {
          checkChangeListener.onChecked(checked);
        }
      }
    });
  }

  public interface OnCheckedChangeListener {
    void onChecked(boolean checked);
  }

  public void setOnCheckChangeListener(
      OnCheckedChangeListener listener) {
    this.checkChangeListener = listener;
  }

}
