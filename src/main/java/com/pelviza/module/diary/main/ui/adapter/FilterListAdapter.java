/*
 * Builds the rows of a list view whose items are either region beans or navigation detail beans.
 * getView checks each item's runtime type and passes the position to the matching builder, which
 * casts the item and creates a new TextView from the application context. The recycled view
 * argument is ignored, so every call creates a fresh row. Each row is centered, 12sp, and exactly
 * 30dp tall. Its text color comes from a color state list, so the color follows the row's state.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.comm.ui.R;
import com.comm.ui.bean.TabCategoryNavigationDetailBean;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.ShopCategoryRegionBean;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

public class FilterListAdapter<T> extends BaseAdapter {
    /**
     * The adapter keeps the caller's list reference, so the count and the rows reflect the list's
     * contents at the moment the list view asks.
     */
    private List<T> items;

    public FilterListAdapter(List<T> objectList) {
        this.items = objectList;
    }

    private View buildRegionView(int position) {
        // The cast depends on getView having matched this item as a ShopCategoryRegionBean first;
        // any other caller would get a ClassCastException.
        ShopCategoryRegionBean regionBean = (ShopCategoryRegionBean) items.get(position);
        TextView textView = new TextView(RtApplication.getAppContext());
        // AbsListView.LayoutParams is used because the row's parent is a list view; the height is
        // fixed at 30dp converted to pixels.
        textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(30)));
        textView.setText(regionBean.region_content);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(RtApplication.getAppContext().getResources().getColorStateList(R.color.selector_main_text_filter));
        textView.setTextSize(12f);
        return textView;
    }

    private View buildNavigationView(int position) {
        TabCategoryNavigationDetailBean detailBean = (TabCategoryNavigationDetailBean) items.get(position);
        TextView textView = new TextView(RtApplication.getAppContext());
        textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(30)));
        textView.setText(detailBean.title);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(RtApplication.getAppContext().getResources().getColorStateList(R.color.selector_main_text_filter));
        textView.setTextSize(12f);
        // The label includes the position, so the fourth row reads "filterRightTextView3"; region
        // rows get no label.
        textView.setContentDescription("filterRightTextView" + position);
        return textView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Region beans are checked first, then navigation beans; each item type maps to exactly
        // one builder.
        T object = items.get(position);
        if (object instanceof ShopCategoryRegionBean) {
            return buildRegionView(position);
        } else if (object instanceof TabCategoryNavigationDetailBean){
            return buildNavigationView(position);
        }
        return null;
    }
}
