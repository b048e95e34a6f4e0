package com.pelviza.module.diary.publish.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.comm.ui.bean.article.TagBean;
import com.pelviza.daldara.databinding.ItemPublishTagsBinding;

import java.util.List;

/**
 * List rows of the tag chooser: one item_publish_tags row a tag, showing the tag's text in tv_item
 * (ChooseTagsActivity reads the chosen tag back from that view). The list is the screen's own
 * instance, refilled in place before notifyDataSetChanged.
 */
public class ChooseTagsAdapter extends BaseAdapter {

    private final List<TagBean> tags;

    public ChooseTagsAdapter(List<TagBean> tags) {
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public TagBean getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemPublishTagsBinding binding = convertView == null
                ? ItemPublishTagsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ItemPublishTagsBinding.bind(convertView);
        binding.tvItem.setText(getItem(position).tag);
        return binding.getRoot();
    }
}
