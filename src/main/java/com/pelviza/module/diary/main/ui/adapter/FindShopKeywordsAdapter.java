/*
 * Shows a shop's keywords, one text row per entry in list order, inside the horizontal
 * RecyclerView that FindShopAdapter sets up for each card.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.daldara.R;

import java.util.List;

public class FindShopKeywordsAdapter extends RecyclerView.Adapter {

    /**
     * Used as given and not copied, so it must be non-null, and changes to it must be reported to
     * the adapter while it is shown.
     */
    private List<String> keywords;

    public FindShopKeywordsAdapter(List<String> keywords) {
        this.keywords = keywords;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_main_shop_find_keyword, parent, false);
        return new FindShopKeywordHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FindShopKeywordHolder) {
            bindKeyword(((FindShopKeywordHolder) holder), position);
        }
    }

    private void bindKeyword(FindShopKeywordHolder holder, int position) {
        holder.tvKeyword.setText(keywords.get(position));
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    static class FindShopKeywordHolder extends RecyclerView.ViewHolder {
        /**
         * Package-visible so ButterKnife.bind can fill it from outside the holder.
         */
        @BindView(R.id.tv_keyword)
        TextView tvKeyword;

        public FindShopKeywordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
