/*
 * Backs a RecyclerView of category titles whose rows all use one layout. The list passed in is
 * held rather than copied, so getItemCount and binding read the caller's current list. An
 * edit-mode flag switches every row's view type and shows a drag icon on all rows except the
 * first. Taps on a title are forwarded, with the item and its position, to the listener set
 * through setOnItemCategoryClickListener.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.TabCategoryBean;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;

import java.util.List;

/**
 * 功能描述：品类编辑列表的Adapter
 */

public class CategoryEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public static final int TYPE_NORMAL = 1;
  public static final int TYPE_EDIT = 2;
  private List<TabCategoryBean> categories;
  private boolean editMode = false;
  private OnItemCategoryClickListener itemClickListener;

  public CategoryEditAdapter(List<TabCategoryBean> masterBeanList) {
    categories = masterBeanList;
  }

  private void bindItem(final CategoryItemViewHolder holder, final int position) {
    // Returns without binding when the position is at or beyond the list size.
    if (categories.size() <= position) {
      return;
    }
    TabCategoryBean item = categories.get(position);
    holder.tvItem.setText(item.title);

    // Example: in edit mode position 0 hides the icon and position 2 shows it; outside edit mode
    // every icon is hidden.
    if (editMode && position != 0) {
      holder.ivDrag.setVisibility(View.VISIBLE);
    } else {
      holder.ivDrag.setVisibility(View.GONE);
    }

    holder.tvItem.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (itemClickListener != null) {
          // The item is read when the click happens, using the position captured when the row was
          // bound.
          itemClickListener.onItemClick(categories.get(position), position);
        }
      }
    });
  }

  @Override public int getItemCount() {
    return categories.size();
  }

  @Override public int getItemViewType(int position) {
    // All rows share one view type at a time; onCreateViewHolder ignores it and inflates the same
    // layout either way.
    if (editMode) {
      return TYPE_EDIT;
    }
    return TYPE_NORMAL;
  }

  public boolean isEditMode() {
    return editMode;
  }

  public void setEditMode(boolean editMode) {
    // Does not notify the adapter; rows pick up the new mode and view type only when the caller
    // triggers a rebind.
    this.editMode = editMode;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    if (holder instanceof CategoryItemViewHolder) {
      bindItem((CategoryItemViewHolder) holder, position);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    // Inflates with the application context rather than the parent's context.
    Context context = RtApplication.getAppContext();
    View view = LayoutInflater.from(context).inflate(R.layout.item_main_category_edit, parent,
        false);
    CategoryItemViewHolder holder = new CategoryItemViewHolder(view);
    return holder;
  }

  public void setOnItemCategoryClickListener(OnItemCategoryClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  static class CategoryItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(com.module.index.R.id.tv_item) TextView tvItem;
    @BindView(R.id.iv_drag) ImageView ivDrag;

    public CategoryItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnItemCategoryClickListener {
    void onItemClick(TabCategoryBean carrotCategoryBeanList, int index);
  }
}
