/*
 * Supplies a single full-width row that pages through welfare activities three at a time in a
 * ViewPager, with a "more" link to the full activities screen. The constructor takes the activity
 * list from the first element of the wrapped container's data. It keeps the activity for
 * navigation and a fragment manager for the pager. Each bind computes the page count and creates
 * one ActivityFragment per page, giving it a start index and the whole list. It then sets a new
 * FragmentListPagerAdapter on the holder's pager.
 */
package com.pelviza.module.discover.ui.container;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.bean.ActivitiesBean;
import com.pelviza.base.ui.container.AdapterContainer;
import com.pelviza.base.ui.container.BaseContainer;
import com.pelviza.daldara.R;
import com.pelviza.module.diary.main.ui.adapter.FragmentListPagerAdapter;
import com.pelviza.module.discover.ui.activity.MoreActivitiesActivity;
import com.pelviza.module.discover.ui.fragment.ActivityFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 描述：福利活动 实现接口AdapterContainer
 */

public class DiscoverWelfareContainer extends BaseContainer<List<ActivitiesBean>> implements AdapterContainer {

    /**
     * View type id of the welfare row.
     */
    public static final int TYPE_WELFARE = 3002;
    private List<ActivitiesBean> activities;
    private FragmentActivity activity;
    private FragmentManager fragmentManager;

    public DiscoverWelfareContainer(BaseContainer container, FragmentActivity activity, FragmentManager fragmentManager) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(),
                container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        // activities, activity and fragmentManager are assigned only for non-empty data; with an
        // empty list all three stay null.
        if (container.getData().size() > 0) {
            activities = (List<ActivitiesBean>) container.getData().get(0);
            this.activity = activity;
            this.fragmentManager = fragmentManager;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NotNull List<Object> payloads) {
        // The holder is cast without a check, so only this container's holders may reach this
        // method.
        bindWelfare((WelfareViewHolder) holder, position);
    }

    private void bindWelfare(WelfareViewHolder holder, int position) {

        holder.tvMoreActivity.setOnClickListener(v -> {
            Intent intent = new Intent(activity, MoreActivitiesActivity.class);
            activity.startActivity(intent);
        });

        ArrayList<ActivitiesBean> activitiesBeans = (ArrayList<ActivitiesBean>) activities;
        // 每页显示3个活动
        int pagerCount;
        // The page count is the ceiling of size / 3. For example, 7 activities give 7 / 3 + 1 = 3
        // pages, 6 give 2, and an empty list gives 0.
        if (activitiesBeans.size() % 3 > 0) {
            pagerCount = activitiesBeans.size() / 3 + 1;
        } else {
            pagerCount = activitiesBeans.size() / 3;
        }
        List<Fragment> fg = new ArrayList<>();
        for (int i = 0; i < pagerCount; i++) {
            // Each page gets its start offset (0, 3, 6, and so on) and the full list rather than a
            // sublist.
            fg.add(ActivityFragment.newInstance(i * 3, activitiesBeans));
        }
        // The pager uses the fragment manager passed to the constructor, not the activity's own.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(fragmentManager, fg);
        holder.vpActivity.setAdapter(adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 直接把content inflate出来就是一个ViewHolder了
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_discover_welfare, parent, false);
        RecyclerView.ViewHolder holder = null;
        // Full-span is applied only with StaggeredGridLayoutManager params. Otherwise no holder is
        // created and null is returned.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            holder = new WelfareViewHolder(view);
        }
        return holder;
    }

    class WelfareViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_more_activity)
        TextView tvMoreActivity;
        @BindView(R.id.vp_activity)
        ViewPager vpActivity;

        public WelfareViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
