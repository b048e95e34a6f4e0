/*
 * Lists TagBean topics in a RecyclerView using the same row layout as the hot-topic list, showing
 * #content#, a cover, and a marker image chosen from the hot and new flags. TopicHolder supplies
 * the bound views. A tap on a row's container passes the topic at that position to the listener
 * given to setTopicOnClickListener.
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

public class DiscoverMoreTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TagBean> topics;
    private OnTopicClickListener topicClickListener;

    public DiscoverMoreTopicAdapter(List<TagBean> topics) {
        this.topics = topics;
    }

    /**
     * Must be set before rows are tapped, since onClick calls it without a check.
     */
    public void setTopicOnClickListener(OnTopicClickListener listener) {
        topicClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discover_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TopicHolder topicHolder = (TopicHolder) holder;
        topicHolder.tvHotTopicContent.setText("#" + topics.get(position).content + "#");
        // The marker is visible whenever at least one flag is set, and a drawable is then always
        // assigned below, so a visible marker never shows a stale image from a recycled row.
        if (topics.get(position).hot_label || topics.get(position).new_label) {
            topicHolder.ivHotTopicNew.setVisibility(View.VISIBLE);
        } else {
            topicHolder.ivHotTopicNew.setVisibility(View.GONE);
        }
        if (topics.get(position).hot_label) {
            //显示标签
            topicHolder.ivHotTopicNew.setImageResource(R.drawable.discover_topic_is_hot);
        }
        // Checked after hot_label so it wins when both flags are true: a topic that is hot and new
        // displays the new drawable.
        if (topics.get(position).new_label) {
            topicHolder.ivHotTopicNew.setImageResource(R.drawable.discover_topic_is_new);
        }
        ViewUtils.loadImage(
                topics.get(position).cover,
                topicHolder.sdvHotTopicCover
        );
        topicHolder.rlHotTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The topic is looked up at click time using the position captured when this row
                // was bound.
                topicClickListener.onTopicClick(v, topics.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    static class TopicHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvHotTopicContent;
        @BindView(R.id.sdv_cover)
        SimpleDraweeView sdvHotTopicCover;
        @BindView(R.id.container_item)
        RelativeLayout rlHotTopic;
        @BindView(R.id.iv_state)
        ImageView ivHotTopicNew;

        public TopicHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnTopicClickListener {
        void onTopicClick(View view, TagBean tag);
    }
}
