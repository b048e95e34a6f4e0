/*
 * Lists strings in a RecyclerView beneath one fixed header row. getItemViewType puts the header at
 * position 0 and a word row at every other position, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder shifts the position down by one before reading the list, so adapter
 * position n shows words[n-1].
 */
package com.pelviza.module.diary.detail.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.daldara.R;

import java.util.List;

public class DetailContentWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Distinct view type values compared in onCreateViewHolder. Any type other than VIEW_TYPE_HEAD
     * gets a word row.
     */
    public static final int VIEW_TYPE_HEAD = 1125;
    public static final int VIEW_TYPE_ITEM = 1126;

    /**
     * Stored as given and read on every count and bind, so callers that change it must notify the
     * adapter.
     */
    private List<String> words;

    public DetailContentWordAdapter(List<String> list) {
        words = list;
    }

    /**
     * The header takes no data from words, so nothing is set on it here.
     */
    private void bindHeadHolder(DetailContentWordHeadHolder headHolder) {

    }

    private void bindItemHolder(DetailContentWordMainHolder holder, final int position) {
        // Leaves the row untouched when the shifted index is past the end of the list.
        if (words.size() <= position) {
            return;
        }
        holder.tvItem.setText(words.get(position));
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header. Two words give a count of 3: the header at 0 and the
        // words at 1 and 2.
        return words.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DetailContentWordHeadHolder) {
            bindHeadHolder((DetailContentWordHeadHolder) holder);
        } else if (holder instanceof DetailContentWordMainHolder) {
            // Position 1 maps to index 0, so the header never uses up a word.
            bindItemHolder((DetailContentWordMainHolder) holder, position - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEAD;
        }
        return VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEAD) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_word_head, parent, false);
            return new DetailContentWordHeadHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_word, parent, false);
            return new DetailContentWordMainHolder(v);
        }
    }

    static class DetailContentWordHeadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content_word_head)
        TextView tvHead;

        public DetailContentWordHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class DetailContentWordMainHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content_word_item)
        TextView tvItem;

        public DetailContentWordMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
