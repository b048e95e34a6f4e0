/*
 * Shows impression tags in a two-column staggered grid, or an empty-state image when there are
 * none. Tags come from the "stringArrayList" argument and are read in onCreateView or onRetry
 * before the content view is built. createContentView then hands them to the adapter. A scroll
 * listener pauses Fresco image loading during flings and resumes it when scrolling rests.
 */
package com.pelviza.module.me.homepage.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.video.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.daldara.app.RtApplication;
import com.pelviza.base.ui.fragment.BaseFragment;
import com.pelviza.library.others.CustomStaggeredGridLayoutManager;
import com.pelviza.library.utils.ViewUtils;
import com.comm.ui.util.EqualGridSpacingItemDecoration;
import com.pelviza.module.me.homepage.ui.adapter.PersonalImpressionAdapter;

import java.util.ArrayList;

public class PersonalImpressionFragment extends BaseFragment {
    /**
     * 用户标签展示列表
     */
    @BindView(R.id.rv_main)
     public RecyclerView tagRecycle;
    /**
     * Must be filled from arguments before createContentView runs, since the adapter is built from
     * this list.
     */
    private ArrayList<String> impressionTags;
    public String impressionTag;
    public CustomStaggeredGridLayoutManager layoutManager;
    private PersonalImpressionAdapter adapter;
    /**
     * Previous scroll state, used by the DRAGGING branch; it starts at 0, the value of
     * SCROLL_STATE_IDLE.
     */
    private int scrollState;

    /**
     * 显示标签列表
     */
    private void showImpressions(){
        // Builds the content only once; later calls do nothing while a current view exists.
        if (getCurrentView() == null) {
            loadContentView();
        }
    }

    private void showEmptyPlaceholder(){
        showEmptyImage(com.pelviza.daldara.R.drawable.homepage_empty_impression);
    }

    /**
     * The list goes under the same key that onCreateView and onRetry read back.
     */
    public static PersonalImpressionFragment newInstance(ArrayList<String> stringArrayList) {

        PersonalImpressionFragment fragment = new PersonalImpressionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("stringArrayList",stringArrayList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                            @Nullable Bundle savedInstanceState) {
        // Inflated with the application context rather than the host activity.
        View v = View.inflate(RtApplication.getAppContext(), com.pelviza.daldara.R.layout.fragment_homepage_impression, null);
        ButterKnife.bind(this, v);

        // Two vertical spans, so tags fill two columns whose items may differ in height.
        layoutManager = new CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        tagRecycle.setLayoutManager(layoutManager);

        adapter = new PersonalImpressionAdapter(impressionTags);
        tagRecycle.setAdapter(adapter);

        // Equal 6 dp gaps between grid items, converted to pixels for the current screen.
        tagRecycle.addItemDecoration(new EqualGridSpacingItemDecoration(ViewUtils.dpToPx(6)));
        tagRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // 滑动停止
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 恢复Fresco加载
                        if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 2 is SCROLL_STATE_SETTLING: a touch during a fling keeps loading paused,
                        // while a drag from rest resumes it. For example, a fling goes SETTLING
                        // and pauses, a touch then gives DRAGGING after 2 and stays paused, and
                        // stopping gives IDLE and resumes.
                        if (scrollState == 2) {
                            // 暂停Fresco加载
                            Fresco.getImagePipeline().pause();
                        } else {
                            // 恢复Fresco加载
                            if (Fresco.getImagePipeline().isPaused()) {
                                Fresco.getImagePipeline().resume();
                            }
                        }
                        break;
                    // 由于用户的操作，屏幕产生惯性滑动
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 暂停Fresco加载
                        Fresco.getImagePipeline().pause();
                        break;
                    default:
                        break;
                }
                // Saved after the switch so the next event compares against this one.
                scrollState = newState;
            }
        });
        return v;
    }

    @Override public void onRetry() {
        // Rereads the tags; a non-empty list builds the grid, and an empty one shows the
        // placeholder image instead.
        impressionTags = getArguments().getStringArrayList("stringArrayList");
        if (impressionTags.size() != 0)
            showImpressions();
        else
            showEmptyPlaceholder();
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Tags are read and content chosen only on the first build, while the base class has no
        // current view.
        if (getCurrentView() == null) {
            impressionTags = getArguments().getStringArrayList("stringArrayList");
            if (impressionTags.size() != 0)
                showImpressions();
            else
                showEmptyPlaceholder();
        }

        return view;
    }

    @Override public String getPageName() {
        return "PersonalImpressionFragment";
    }
}
