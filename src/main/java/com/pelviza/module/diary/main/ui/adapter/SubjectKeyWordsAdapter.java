/*
 * Shows each keyword string as a row from one layout. onCreateViewHolder ignores the view type.
 * onBindViewHolder writes the keyword at the row's position into the holder's text view. The
 * inflater is created once from the constructor's context and reused for every row.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.daldara.R;

import java.util.List;

public class SubjectKeyWordsAdapter extends RecyclerView.Adapter {
    private static final int TYPE_FOOTER = 0;  //说明是底部
    private static final int TYPE_ITEM = 1;  //说明是带有Item的
    /**
     * The caller's list is kept by reference; the row count follows its current size.
     */
    private List<String> keywords;
    private LayoutInflater inflater;

    public SubjectKeyWordsAdapter(Context context, List<String> keywordsList) {
        keywords = keywordsList;
        inflater = LayoutInflater.from(context);
    }

    private void bindKeyword(KeywordViewHolder itemViewHolder, final int position) {
        itemViewHolder.keywordView.setText(keywords.get(position));
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == keywords.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates KeywordViewHolder.
        final KeywordViewHolder itemViewHolder = (KeywordViewHolder) holder;
        bindKeyword(itemViewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_subject_keywords, parent, false);
        return new KeywordViewHolder(view);
    }

    static class KeywordViewHolder extends RecyclerView.ViewHolder {

        private TextView keywordView;

        public KeywordViewHolder(View view) {
            super(view);
            // The text view is looked up once per holder, then reused on every bind.
            keywordView = view.findViewById(R.id.tv_keywords);
        }

    }
}
