/*
 * Shows category strings in a RecyclerView on top of BaseListAdapter. This class creates the
 * category rows and binds each row's text from categories by adapter position. A tap on the text
 * is reported to an OnCategoryClickListener with that position, and loading rows are bound through
 * bindLoadingHolder.
 */
package com.pelviza.module.diary.publish.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.ui.adapter.BaseListAdapter;
import com.pelviza.daldara.R;

import java.util.List;

public class SelectCategoryAdapter extends BaseListAdapter<String> {
    private List<String>        categories;
    private OnCategoryClickListener categoryClickListener;

    public SelectCategoryAdapter(List<String> dataList, RecyclerView recyclerView, boolean hasHeader) {
        super(dataList, recyclerView, hasHeader);
        // This is the same list object passed to the superclass, so both read the same data.
        this.categories = dataList;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // Returns null, because this class supplies no header row layout.
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_select_category,
                parent, false);
        return new SelectCagegoryNormalHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoadingHolder) {
            bindLoadingHolder((LoadingHolder) holder, position);
        } else if (holder instanceof SelectCagegoryNormalHolder) {
            bindCategoryHolder((SelectCagegoryNormalHolder) holder, position);
        }
    }

    private void bindCategoryHolder(SelectCagegoryNormalHolder holder, int position) {
        // Indexes categories with the raw adapter position, with no offset for a header or loading
        // row.
        holder.tvCategory.setText(categories.get(position));
        // position is captured by the click handler, so the callback gets the position the row had
        // when it was bound.
        holder.tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryClickListener != null) {
                    categoryClickListener.onCategorySelected(position);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops callbacks, since the click handler checks
     * for null.
     */
    public void setOnClickListener(OnCategoryClickListener listener) {
        this.categoryClickListener = listener;
    }

    static class SelectCagegoryNormalHolder extends RecyclerView.ViewHolder {
        @BindView(com.comm.video.R.id.tv_category)
        TextView tvCategory;

        public SelectCagegoryNormalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCategoryClickListener {
        void onCategorySelected(int position);
    }
}
