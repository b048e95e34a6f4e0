/*
 * Shows filter titles in a RecyclerView and colors each one by a parallel list of selection flags.
 * The flag at the same index chooses the primary color or dark gray. Both lists are kept by
 * reference, so callers change them and then notify the adapter. The row count follows the filter
 * list alone. Taps report the row position to an optional listener.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.TabFilterBean;
import com.comm.video.R;
import com.pelviza.library.utils.AnalyticsTracker;

import java.util.List;

public class SubjectFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TabFilterBean> filters;
    /**
     * Index i tells whether filters at index i is selected; the list must be at least as long as
     * filters for every row to be bound.
     */
    private List<Boolean> selectedFlags;

    private OnFilterClickListener clickListener;

    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }

    public SubjectFilterAdapter(List<TabFilterBean> list, List<Boolean> filterSelectList) {
        this.filters = list;
        this.selectedFlags = filterSelectList;
    }

    private void bindFilterHolder(SubjectFilterHolder holder, int position) {

        // If either list lacks this index, binding is skipped.
        if(filters.size() <= position || selectedFlags.size() <= position) {
            return;
        }

        TabFilterBean bean = filters.get(position);

        holder.tvFilterSubject.setText(bean.title);
        // Both branches set a color, because a recycled holder may still show the other state.
        if(selectedFlags.get(position)) {
            holder.tvFilterSubject.setTextColor(ContextCompat.getColor(AnalyticsTracker.getContext(), R.color.colorPrimary));
        }else {
            holder.tvFilterSubject.setTextColor(ContextCompat.getColor(AnalyticsTracker.getContext(), com.comm.core.R.color.textGrayDark));
        }
        // Labels each row by position, for example "SubjectFilterItem0".
        holder.tvFilterSubject.setContentDescription("SubjectFilterItem" + position);

        holder.tvFilterSubject.setOnClickListener((View view) -> {
            // The listener is optional; with none set, taps do nothing.
            if(clickListener != null) {
                clickListener.onFilterClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SubjectFilterHolder) {
            bindFilterHolder((SubjectFilterHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewMain = LayoutInflater.from(parent.getContext())
                .inflate(com.pelviza.daldara.R.layout.item_main_filter_subject, parent, false);
        return new SubjectFilterHolder(viewMain);
    }

    static class SubjectFilterHolder extends RecyclerView.ViewHolder {

        @BindView(com.pelviza.daldara.R.id.tv_filter_subject)
        TextView tvFilterSubject;

        public SubjectFilterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickListener(OnFilterClickListener listener) {
        this.clickListener = listener;
    }
}
