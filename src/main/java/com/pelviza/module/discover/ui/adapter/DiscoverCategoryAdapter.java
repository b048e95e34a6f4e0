/*
 * Shows one text tab per category bean and marks the tab at selectedPosition in bold with the
 * primary colour, leaving the rest plain grey. A tap only reports its position to the registered
 * listener. The highlight moves only when setSelectedPosition is called, which rebinds every row.
 */
package com.pelviza.module.discover.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.video.R;
import com.pelviza.base.model.bean.discover.DiscoverCategoryBean;

import java.util.List;

public class DiscoverCategoryAdapter extends RecyclerView.Adapter<DiscoverCategoryAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<DiscoverCategoryBean> categories;
    /**
     * Index of the marked tab. It starts at the first row, and a value outside 0 to size minus 1
     * marks no tab.
     */
    private int selectedPosition = 0;

    private OnCategorySelectListener listener;

    /**
     * Keeps the caller's list reference rather than a copy, so changes to that list appear only
     * after a notify call.
     */
    public DiscoverCategoryAdapter(Context context, List<DiscoverCategoryBean> master) {
        this.categories = master;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private void onTabClick(int position, View view) {
        // With no listener registered, taps do nothing.
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Skips positions past the end of the list. For example, position 3 is skipped once the
        // list holds only 3 items.
        if (categories.size() <= position) {
            return;
        }
        holder.tvTab.setText(categories.get(position).content);

        if (selectedPosition == position) {
            holder.tvTab.getPaint().setFakeBoldText(true);
            holder.tvTab.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            holder.tvTab.getPaint().setFakeBoldText(false);
            holder.tvTab.setTextColor(ContextCompat.getColor(context, com.comm.ui.R.color.textGrayLight));
        }
        // The lambda captures the position at bind time. Because setSelectedPosition rebinds all
        // rows, every row's listener gets a fresh position on each selection change.
        holder.tvTab.setOnClickListener(view -> onTabClick(position, view));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (categories == null) {
            return 0;
        }
        return categories.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(com.pelviza.daldara.R.layout.item_community_category, parent, false);
        return new ViewHolder(view);
    }

    public void setSelectedPosition(int selectNum) {
        selectedPosition = selectNum;
        notifyDataSetChanged();
    }

    public void setOnSelectListener(OnCategorySelectListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.pelviza.daldara.R.id.tv_tab)
        TextView tvTab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCategorySelectListener {
        void onSelect(int position);
    }
}
