/*
 * Lists carrot collections as rows showing each collection's name and carrot count. The list is
 * shared with the caller and read on every bind, and there is a single view type. Clicks, long
 * clicks and touches on a row go to one optional CollectionItemListener. The click callbacks
 * receive the bound CarrotCollectionBean itself rather than a position.
 */
package com.pelviza.module.me.carrotmap.ui.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.CarrotCollectionBean;
import com.pelviza.daldara.R;

import java.util.List;

// Used to show all the available collections in carrot map
public class ManageCollectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CarrotCollectionBean> collections;
    private CollectionItemListener clickListener;

    public ManageCollectionsAdapter(List<CarrotCollectionBean> list) {
        collections = list;
    }

    private void bindCollectionItem(final ManageCollectionMainHolder holder, int position) {
        // Positions past the end are ignored rather than read.
        if (collections.size() <= position) {
            return;
        }
        // final so the listeners below can capture this row's bean and hand the bean itself to the
        // callback.
        final CarrotCollectionBean collection = collections.get(position);
        // Bind the name and carrot count for each collection
        holder.tvName.setText(collection.name);
        // The count is wrapped in parentheses, so a carrot_count of 5 displays as "(5)".
        holder.tvCount.setText("(" + collection.carrot_count + ")");
        holder.containerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(collection);
                }
            }
        });
        holder.containerItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemLongClick(collection);
                }
                // Returning true consumes the long press, so no click is also delivered.
                return true;
            }
        });
        holder.containerItem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch is consumed only when a listener exists and returns true; otherwise
                // the click and long-click handling still run.
                return clickListener != null && clickListener.onTouch(v, event);
            }
        });
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ManageCollectionMainHolder) {
            bindCollectionItem((ManageCollectionMainHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one view type, so viewType is ignored and every row uses the same layout.
        View collectionItemView = LayoutInflater.from(RtApplication.getAppContext())
                .inflate(R.layout.item_carrotmap_manage_collections, parent, false);
        return new ManageCollectionMainHolder(collectionItemView);
    }

    /**
     * Fields are filled by the generated _ViewBinding when the holder is constructed.
     */
    static class ManageCollectionMainHolder extends RecyclerView.ViewHolder {
        @BindView(com.daldara.carrot.R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.container_collection_item)
        RelativeLayout containerItem;

        public ManageCollectionMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickListener(CollectionItemListener onClickListener) {
        clickListener = onClickListener;
    }

    /**
     * Callbacks get the collection bean captured when the row was bound; onTouch returns whether
     * the event was consumed.
     */
    public interface CollectionItemListener {
        void onItemClick(CarrotCollectionBean collection);

        void onItemLongClick(CarrotCollectionBean collection);

        boolean onTouch(View v, MotionEvent event);
    }
}
