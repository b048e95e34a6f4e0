/*
 * A full-width divider row for a mixed RecyclerView list. It takes every setting from a built
 * BaseHolderContainer, inflates a fixed layout and binds nothing.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;
import com.pelviza.daldara.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A full-width grey band between the shop's sections and its recommended posts: one row per
 * element of its data, nothing bound.
 */
public class ShopDetailDividerHolderContainer extends BaseHolderContainer<Object> implements HolderBinding {

    public ShopDetailDividerHolderContainer(BaseHolderContainer baseContainer) {
        // Data, view type, index, and header and footer settings are all copied from the built
        // container, so ContainerBuilder decides how many rows appear.
        super(baseContainer.getData(), baseContainer.getItemViewType(), baseContainer.getIndex(), baseContainer.hasHeader(), baseContainer.getHeaderViewType(), baseContainer.hasFooter(), baseContainer.getFooterViewType());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index, @NotNull List<Object> payloads) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_detail_shop_divider, parent, false);
        // Inflating with the parent and attachToRoot false gives the layout params of the parent's
        // layout manager. In a staggered grid, the divider is therefore made to span every column;
        // in any other layout, it is left as inflated.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
        }
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }
}
