/*
 * Lists shop search results in a RecyclerView, with an optional tip row that offers to create a
 * new place. The caller sets searchType, which decides whether row 0 is the tip row. getItemCount,
 * getItemViewType and bindPoiHolder all read it, so changing it changes the row count and the list
 * needs a data-change notification afterwards. onCreateViewHolder inflates a tip row or a shop row
 * by view type, and onBindViewHolder dispatches on the holder class. Clicks go to the single
 * OnPoiActionListener, with shop clicks reported as an index into shops.
 */
package com.pelviza.module.diary.publish.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.shop.ShopBean;
import com.pelviza.daldara.R;

import java.util.List;

public class SearchPoiAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up after a
     * notify call.
     */
    private        List<ShopBean> shops;
    public static final int       TYPE_ITEM  = 1;
    public static final int       TYPE_EMPTY = 0;
    private int                  searchType;
    private OnPoiActionListener onItemClickListener;

    public SearchPoiAdapter(List<ShopBean> shops){
        this.shops = shops;
    }
    // search type 1 always shows a tip row before the results, type 2 only when there are none
    @Override
    public int getItemCount() {
        // Example: 3 shops give 4 rows in type 1 and 3 rows in type 2, while 0 shops give 1 row in
        // both. Any other searchType, including the default 0, gives exactly shops.size().
        if (searchType == 1) {
            return shops.size() + 1;
        } else if (searchType == 2 && shops.size() == 0) {
            return 1;
        }
        return shops.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Mirrors getItemCount: the tip row exists only at position 0, and only in the same cases
        // that add an extra row there.
        if (position == 0 && (searchType == 1 || (searchType == 2 && shops.size() == 0))){
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchPoiViewHolder){
            bindPoiHolder((SearchPoiViewHolder) holder, position);
        } else if (holder instanceof SearchPoiEmptyHolder) {
            bindEmptyHolder((SearchPoiEmptyHolder) holder, position);
        }
    }

    /**
     * The tip text depends on searchType; the button label is set to the same text in both
     * branches.
     */
    private void bindEmptyHolder(SearchPoiEmptyHolder searchPoiEmptyHolder, int position) {
        if (searchType == 2) {
            searchPoiEmptyHolder.tvTip.setText("该地址暂未查找到");
            searchPoiEmptyHolder.btnCreate.setText("立即创建");
        } else {
            searchPoiEmptyHolder.tvTip.setText("没有查找到相关结果？");
            searchPoiEmptyHolder.btnCreate.setText("立即创建");
        }
        // The listener field is read at click time, so a listener set after binding still receives
        // onCreate.
        searchPoiEmptyHolder.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onCreate();
                }
            }
        });
    }

    private void bindPoiHolder(SearchPoiViewHolder holder, int position) {
        // the tip row takes position 0 in search type 1
        if (searchType == 1) {
            position--;
        }
        ShopBean shopBean = shops.get(position);
        holder.cityName.setText(shopBean.name);
        holder.address.setText(shopBean.address);
        // Copied into a final local so the click handler reports the shop index after the tip-row
        // shift; for example, adapter position 3 in type 1 reports 2.
        final int clickPosition = position;
        holder.containerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(clickPosition);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_publish_search_empty, parent, false);
            SearchPoiEmptyHolder pois = new SearchPoiEmptyHolder(view);
            return pois;
        } else if(viewType == TYPE_ITEM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_publish_choose, parent, false);
            SearchPoiViewHolder pois = new SearchPoiViewHolder(view);
            return pois;
        }
        // Only TYPE_EMPTY and TYPE_ITEM have a layout, and getItemViewType returns no other value.
        return null;
    }

    public static class SearchPoiEmptyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tip)
        TextView tvTip;
        @BindView(R.id.btn_create)
        Button btnCreate;

        public SearchPoiEmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class SearchPoiViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.daldara.carrot.R.id.tv_name)
        TextView cityName;
        @BindView(R.id.tv_address_choose_city)
        TextView address;
        @BindView(com.comm.ui.R.id.container_item)
        RelativeLayout containerItem;

        SearchPoiViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnPoiActionListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnPoiActionListener {
        void onItemClick(int position);
        void onCreate();
    }
}
