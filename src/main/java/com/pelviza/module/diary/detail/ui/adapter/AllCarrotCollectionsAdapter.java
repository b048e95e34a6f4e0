/*
 * Lists a user's collections as two row kinds: collections that are not editable become empty
 * placeholder views, and editable ones show their name with a checkbox. Ticking a checkbox writes
 * straight into that collection's selected flag, so the caller reads the choice back from the same
 * list it passed in. Rows are recycled through a ButterKnife-bound holder stored in the view tag.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.CarrotCollectionBean;
import com.pelviza.daldara.R;

import java.util.List;

/**
 * 全部收藏夹
 */

public class AllCarrotCollectionsAdapter extends BaseAdapter {

    // 全部收藏夹数据
    private List<CarrotCollectionBean> collections;

    public AllCarrotCollectionsAdapter(List<CarrotCollectionBean> data) {
        this.collections = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView and getItemViewType are never called for it.
        return collections != null ? collections.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // No item objects or ids are exposed; callers work with the list they supplied.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two types keep recycled placeholders and inflated rows apart, so a convertView for type
        // 1 always carries a ViewHolder tag.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // false maps to type 0, the placeholder; any editable collection maps to type 1.
        if (!collections.get(position).editable) {
            return 0;
        }
        return 1;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0) {
            // A new empty view each call; convertView is ignored for this type.
            return new View(RtApplication.getAppContext());
        } else {


            AllCarrotCollectionsAdapter.ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(RtApplication.getAppContext(), R.layout.item_detail_carrot_collection, null);
                holder = new AllCarrotCollectionsAdapter.ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (AllCarrotCollectionsAdapter.ViewHolder) convertView.getTag();
            }

            final CarrotCollectionBean collection = collections.get(position);
            holder.tvNameCategory.setText(collection.name);

            holder.rbCategory.setClickable(true);
            // Removing the old listener before setChecked stops a recycled row from writing this
            // state into the collection it showed before.
            holder. rbCategory .setOnCheckedChangeListener(null);
            holder.rbCategory.setChecked(collection.selected);
            holder.rbCategory.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Captured per bind, so each toggle updates only the collection currently
                    // shown in the row.
                    collection.selected = b;
                }
            });

            return convertView;
        }
    }


    /**
     * Holds the row's name label and checkbox, filled by ButterKnife from the inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name_category)
        TextView tvNameCategory;
        @BindView(R.id.rb_category)
        CheckBox rbCategory;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
