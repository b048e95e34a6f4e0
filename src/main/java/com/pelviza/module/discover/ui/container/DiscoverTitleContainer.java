/*
 * Renders the discover feed's heading rows. Each string in the container data becomes one title
 * row that spans every column of a staggered grid.
 */
package com.pelviza.module.discover.ui.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelviza.base.ui.container.AdapterContainer;
import com.pelviza.base.ui.container.BaseContainer;
import com.pelviza.daldara.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 描述：标题 — one full-width heading row per title in the container data.
 */
public class DiscoverTitleContainer extends BaseContainer<String> implements AdapterContainer {

    /**
     * Takes over the data, view types, index and header and footer settings of the given
     * container, so its rows use the same data and view types.
     */
    public DiscoverTitleContainer(BaseContainer container) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(),
                container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
    }

    /**
     * Payloads are ignored, so each bind sets the whole title text again.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NotNull List<Object> payloads) {
        ((TitleViewHolder) holder).tvTitle.setText(getData().get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_text_title, parent, false);
        // Full span is set only under a StaggeredGridLayoutManager. With any other layout manager
        // the params are left as inflated.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
        }
        return new TitleViewHolder(view);
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        final TextView tvTitle;

        TitleViewHolder(View itemView) {
            super(itemView);
            // Looked up once here, so each bind only has to set the text.
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
