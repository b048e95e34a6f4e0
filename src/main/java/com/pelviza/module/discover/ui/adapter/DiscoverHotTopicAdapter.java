/*
 * Shows a list of TagBean topics as RecyclerView rows, each with its content wrapped in # signs, a
 * cover image, and a marker shown only for new tags. Row views come from TagHolder, which
 * ButterKnife fills when it is constructed. Tapping a row passes the tag at that position to the
 * listener set through setTagOnClickListener.
 */
package com.pelviza.module.discover.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.base.model.bean.TagBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

public class DiscoverHotTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TagBean> tags;
    private OnTagClickListener tagClickListener;

    /**
     * The list is kept by reference, so getItemCount and binding read whatever it holds at that
     * moment.
     */
    public DiscoverHotTopicAdapter(List<TagBean> tags) {
        this.tags = tags;
    }

    public void setTagOnClickListener(OnTagClickListener listener) {
        this.tagClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discover_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TagHolder tagHolder = (TagHolder) holder;
        // A tag whose content is travel shows as #travel#.
        tagHolder.tvHotTopicContent.setText("#" + tags.get(position).content + "#");

        // Both branches set visibility because holders are reused; without the else, a recycled
        // row would keep an earlier row's marker.
        if (tags.get(position).is_new) {
            tagHolder.ivHotTopicNew.setVisibility(View.VISIBLE);
        } else {
            tagHolder.ivHotTopicNew.setVisibility(View.GONE);
        }
        ViewUtils.loadImage(
                tags.get(position).cover,
                tagHolder.sdvHotTopicCover
        );

        tagHolder.rlHotTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs unguarded, so setTagOnClickListener must be called before rows
                // can be tapped; the tag is fetched at click time using the position captured when
                // the row was bound.
                tagClickListener.onTagClick(v, tags.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }


    static class TagHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvHotTopicContent;
        @BindView(R.id.sdv_cover)
        SimpleDraweeView sdvHotTopicCover;
        @BindView(R.id.container_item)
        RelativeLayout rlHotTopic;
        @BindView(R.id.iv_state)
        ImageView ivHotTopicNew;

        public TagHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnTagClickListener {
        void onTagClick(View view, TagBean tag);
    }
}
