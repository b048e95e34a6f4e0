/*
 * Shows a vertical list of activity entries in a RecyclerView and opens a detail screen when an
 * entry is tapped. The list and a start offset travel through the fragment's argument Bundle:
 * newInstance writes them and readArguments restores them into fields. Content is loaded only when
 * a list was passed. The adapter is built from those fields, so onCreateView and onRetry both read
 * the arguments before calling loadContentView.
 */
package com.pelviza.module.discover.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.ActivitiesBean;
import com.pelviza.base.ui.fragment.BaseFragment;
import com.pelviza.daldara.R;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;
import com.pelviza.module.discover.ui.adapter.DiscoverActivitiesAdapter;

import java.util.ArrayList;

public class ActivityFragment extends BaseFragment {
    @BindView(R.id.rv_item_activity_discover)
    RecyclerView rvItemActivityDiscover;

    private int startPoint;
    private ArrayList<ActivitiesBean> activities;

    /**
     * Stores the list as a Serializable under "data" and the offset under "startPoint".
     * readArguments must use the same keys. The Bundle survives fragment recreation; the fields do
     * not.
     */
    public static ActivityFragment newInstance(int startPoint, ArrayList<ActivitiesBean> activities) {
        ActivityFragment fragment = new ActivityFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", activities);
        args.putInt("startPoint", startPoint);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRetry() {
        readArguments();
        if (activities != null) {
            loadContentView();
        }
    }


    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = View.inflate(RtApplication.getAppContext(), R.layout.item_discover_fragment, null);
        // Fills rvItemActivityDiscover through the generated binding, which has to happen before
        // setupRecyclerView touches that field.
        ButterKnife.bind(this, inflate);

        setupRecyclerView();

        return inflate;
    }

    public String getFragmentName() {
        return "ActivityFragment";
    }

    private void readArguments() {
        activities = (ArrayList<ActivitiesBean>) getArguments().getSerializable("data");
        startPoint = getArguments().getInt("startPoint");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The arguments are read and the content loaded only while getCurrentView returns null.
        // Otherwise the view from the base class is returned without reloading.
        if (getCurrentView() == null) {
            readArguments();
            if (activities != null) {
                loadContentView();
            }
        }
        return view;
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(RtApplication.getAppContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvItemActivityDiscover.setLayoutManager(layoutManager);
        // The adapter receives the list and offset exactly as they were read from the arguments.
        DiscoverActivitiesAdapter activitiesAdapter = new DiscoverActivitiesAdapter(activities, startPoint);
        activitiesAdapter.setActivitiesOnClickListener(new DiscoverActivitiesAdapter.OnActivitiesClickListener() {
            @Override
            public void onActivityClick(View view, ActivitiesBean activitiesBean) {

                Intent intent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
                // Starting an activity from the application context rather than from an Activity
                // requires FLAG_ACTIVITY_NEW_TASK, or Android throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The detail screen is identified by the tapped entry's alias, passed under the
                // "subjectalias" extra.
                intent.putExtra("subjectalias", activitiesBean.alias);
                RtApplication.getAppContext().startActivity(intent);
            }
        });
        rvItemActivityDiscover.setAdapter(activitiesAdapter);
    }

    @Override
    public String getPageName() {
        return "ActivityFragment";
    }
}
