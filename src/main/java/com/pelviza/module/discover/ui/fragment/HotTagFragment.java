/*
 * Shows one tag as a full-width cover image inside a card and opens the tag's topic page when the
 * card is tapped. newInstance stores the tag as a serializable argument under the key data.
 * onCreateView and onRetry both read that argument and call loadContentView only when a tag is
 * present. createContentView calls bindViews, which reads tag, so tag must be non-null by then.
 */
package com.pelviza.module.discover.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ui.bean.article.TagBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.ui.fragment.BaseFragment;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

public class HotTagFragment extends BaseFragment {

    @BindView(R.id.sdv_hot_tag)
    SimpleDraweeView sdvHotTag;
    @BindView(R.id.container_hot_tag)
    CardView containerHotTag;

    private TagBean tag;

    private void loadArguments() {
        if (getArguments() != null) {
            // With no arguments, tag keeps its earlier value.
            tag = (TagBean) getArguments().getSerializable("data");
        }
    }

    private void bindViews() {
        // Requests the image at screen width and 150 dp converted to pixels.
        ViewUtils.loadImageResized(tag.cover, sdvHotTag,
                ViewUtils.getScreenWidth(), ViewUtils.dpToPx(150));

        containerHotTag.setOnClickListener(this::onContainerClick);
    }

    private void onContainerClick(View view) {
        // isOldVersion picks the route. One page receives the alias as its search string and the
        // content as its title; the other receives only the id.
        if (tag.isOldVersion) {
            // 旧话题页
            ARouter.getInstance()
                    .build("/Discover/TopicDetailActivity")
                    .withString("search_string", tag.alias)
                    .withString("activity_title", tag.content)
                    .navigation();
        } else {
            // 新话题页
            ARouter.getInstance().build("/Index/TopicActivity")
                    .withString("id", tag.id).navigation();
        }
    }

    public static HotTagFragment newInstance(TagBean tagBean) {
        HotTagFragment fragment = new HotTagFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", tagBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRetry() {
        loadArguments();
        if (tag != null) {
            loadContentView();
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the application context and no parent, so the root's layout parameters
        // from the XML are not applied here.
        View rootView = View.inflate(RtApplication.getAppContext(), R.layout.item_discover_hot_tag, null);
        ButterKnife.bind(this, rootView);
        bindViews();
        return rootView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Content is loaded only while getCurrentView returns null, so an existing content view is
        // kept rather than built again.
        if (getCurrentView() == null) {
            loadArguments();
            if (tag != null) {
                loadContentView();
            }
        }
        return view;
    }

    @Override
    public String getPageName() {
        return "HotTagFragment";
    }
}
