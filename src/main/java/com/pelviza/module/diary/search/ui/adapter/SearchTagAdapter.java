/*
 * Shows a list of SearchTipBean items as clickable text rows, one row per item, using the
 * item_search_tag_header layout. Each bind sets the row's title and attaches a click handler. At
 * click time that handler looks up the row's current adapter position and passes that item to the
 * registered TagClickListener. The list is kept by reference, so changes a caller makes to it
 * appear after the adapter is notified.
 */
package com.pelviza.module.diary.search.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.bean.SearchTipBean;
import com.pelviza.daldara.R;

import java.util.List;

public class SearchTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SearchTipBean> tags;
    private TagClickListener clickListener;

    public SearchTagAdapter(List<SearchTipBean> tags) {
        this.tags = tags;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_tag_header, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MainHolder) holder).tvSearchHeader.setText(tags.get(position).title);
        ((MainHolder) holder).tvSearchHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read when the click happens, not taken from the bind, so a row moved
                // by later inserts or removals still reports its current item. NO_POSITION means
                // the row is not attached to a position, and the click is ignored.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                clickListener.onTagClick(v, tags.get(currentPosition));
            }
        });
    }

    /**
     * This must be set before any row is clicked, since onClick calls the listener with no null
     * check.
     */
    public void setOnClickListener(TagClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public interface TagClickListener {
        void onTagClick(View v, SearchTipBean bean);
    }

    /**
     * Holds the single text view of a row; the ButterKnife bind in the constructor fills
     * tvSearchHeader from the item view.
     */
    static class MainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        TextView tvSearchHeader;

        public MainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
