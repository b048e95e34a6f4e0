/*
 * Supplies a single full-width row that shows hot topic tags as pages in a ViewPager, with a
 * "more" link to the hot topic screen. The constructor takes the tag list from the first element
 * of the wrapped container's data. It keeps the activity both for navigation and for its support
 * fragment manager. Each bind builds one HotTagFragment per tag and hands them to a new
 * FragmentListPagerAdapter on the holder's pager.
 */
package com.pelviza.module.discover.ui.container;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.article.TagBean;
import com.pelviza.base.ui.container.AdapterContainer;
import com.pelviza.base.ui.container.BaseContainer;
import com.pelviza.daldara.R;
import com.pelviza.module.diary.main.ui.adapter.FragmentListPagerAdapter;
import com.module.discover.ui.activity.HotTopicActivity;
import com.pelviza.module.discover.ui.fragment.HotTagFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 描述：热门话题
 */

public class DiscoverHotContainer extends BaseContainer<List<TagBean>> implements AdapterContainer {

    /**
     * View type id of the hot row.
     */
    public static final int TYPE_HOT = 3003;
    private List<TagBean> tags;


    private FragmentActivity activity;

    public DiscoverHotContainer(BaseContainer container, FragmentActivity activity) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(),
                container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        // tags and activity are set only when the data list has at least one element; otherwise
        // both stay null.
        if (container.getData().size() > 0) {
            tags = (List<TagBean>) container.getData().get(0);
            this.activity = activity;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NotNull List<Object> payloads) {
        // Every holder is cast to HotViewHolder, so this container expects only its own view type.
        bindHot((HotViewHolder) holder,position);
    }

    private void bindHot(HotViewHolder holder, int position){
        holder.tvMoreHot.setOnClickListener(v -> {
            Intent intent = new Intent(activity, HotTopicActivity.class);
            activity.startActivity(intent);
        });
        List<TagBean> tagList = tags;
        // A fresh fragment list and adapter are built on every bind, and an empty tag list gives a
        // pager with no pages.
        List<Fragment> fg = new ArrayList<>();
        for (TagBean tag : tagList) {
            fg.add(HotTagFragment.newInstance(tag));
        }
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(activity.getSupportFragmentManager(),fg);
        holder.vpHot.setAdapter(adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_discover_hot, parent, false);
        RecyclerView.ViewHolder holder = null;
        // The holder is created only when the parent uses StaggeredGridLayoutManager, and the row
        // is then made full-span across all columns. Otherwise null is returned.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            holder = new HotViewHolder(view);
        }
        return holder;
    }

    class HotViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_more_hot)
        TextView tvMoreHot;
        @BindView(R.id.vp_hot)
        ViewPager vpHot;

        public HotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
