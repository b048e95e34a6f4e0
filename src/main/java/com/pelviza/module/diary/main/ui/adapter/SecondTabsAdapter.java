/*
 * Shows category tabs in a RecyclerView and tracks the selected tab by its id rather than by
 * position. Each bind resets the tab to the plain style, then highlights it if its id equals
 * selectedId. Taps go through onTabClick, which drops them while clickBlocked is set and otherwise
 * reports the bound position to the listener. That listener must be set through
 * setOnSelectListener before any tap or restoreSelection call.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.TabCategoryBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.AnalyticsTracker;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class SecondTabsAdapter extends RecyclerView.Adapter {
    private List<TabCategoryBean> tabs;
    private OnTabSelectListener selectListener;
    private LayoutInflater inflater;
    /**
     * Defaults to the first tab's id when the constructor gets a non-empty list, and stays null
     * otherwise until setSelectedId is called. Binding calls equals on it, so it must be non-null
     * once any tab is bound.
     */
    private String selectedId;
    /**
     * While true, every tab tap is ignored; toggled through setClickBlocked.
     */
    private boolean clickBlocked = false;

    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }

    public SecondTabsAdapter(List<TabCategoryBean> tabs, Context context) {
        this.tabs = tabs;
        if(tabs != null && tabs.size() > 0) {
            selectedId = tabs.get(0).id;
        }
    }

    private void onTabClick(int layoutPosition, View view) {
        if(clickBlocked) {
            return;
        }
        selectListener.onTabSelected(layoutPosition);
    }

    /**
     * Redraws every tab, then reports the first position whose id equals selectedId. For example,
     * a match at index 2 calls onTabSelected(2). If no tab has that id, nothing is reported.
     */
    public void restoreSelection() {
        notifyDataSetChanged();
        for(int i = 0 ; i < tabs.size() ; i ++) {
            if(tabs.get(i).id.equals(selectedId)) {
                selectListener.onTabSelected(i);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public void setClickBlocked(boolean isRefresh) {
        this.clickBlocked = isRefresh;
    }

    /**
     * Only moves the highlight; unlike restoreSelection, it does not call the listener.
     */
    public void setSelectedId(String selectNum) {
        this.selectedId = selectNum;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, final int position) {

        // Skips a position the current list no longer covers.
        if(tabs.size() <= position) {
            return;
        }

        ViewHolder holder = (ViewHolder) holder_;

        // Holders are recycled, so the plain style is applied first to clear a highlight left over
        // from another tab.
        holder.btnSectab.setBackgroundResource(R.drawable.shape_main_category_menu_bg);
        holder.btnSectab.getPaint().setFakeBoldText (false);
        holder.btnSectab.setTextColor(ContextCompat.getColor(AnalyticsTracker.getContext(), com.comm.ui.R.color.coupon_state_gray));
        holder.btnSectab.setText(tabs.get(position).title);
        holder.btnSectab.setContentDescription("SecondTab" + position);

        if(selectedId.equals(tabs.get(position).id)) {
            holder.btnSectab.getPaint().setFakeBoldText (true);
            holder.btnSectab.setBackgroundResource(R.drawable.shape_index_tab_show_bg);
            holder.btnSectab.setTextColor(ContextCompat.getColor(AnalyticsTracker.getContext(), com.comm.core.R.color.white));
        }

        // The lambda captures the position from bind time, and that is the position a tap reports.
        holder.btnSectab.setOnClickListener((View view) -> {
            onTabClick(position, view);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the parent's context each time a holder is created.
        inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_main_second_tabs, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tab)
        TextView btnSectab;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnSelectListener(OnTabSelectListener listener) {
        selectListener = listener;
    }
}
