/*
 * Shows the media header of a detail page: a full-width cover image first, then a swipeable pager
 * with one page per media item. `bindData` works out a pixel height for each item and loads the
 * cover from the first item. It keeps the pager locked until every item is ready. When `hasTag` is
 * set, each image item is ready only once its label request reports done; other items are ready at
 * once. `setViewpager` then unlocks swiping, hides the cover, shows a "current / total" counter
 * and resizes the pager smoothly between page heights while swiping. The constructor inflates and
 * binds the views, so it must run before `bindData`.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.article.ImageLabelBean;
import com.comm.ui.bean.publish.MediaBean;
import com.comm.ui.view.NoScrollViewPager;
import com.comm.ui.view.video.LandLayoutVideo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.diary.detail.ui.adapter.AdjustViewPagerAdapter;
import com.module.me.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.rx.BaseObserver;

public class HeadDisplayHolder implements Serializable {
    public View rootView;
    @BindView(R.id.vp_detail)
    NoScrollViewPager vpDetail;
    @BindView(R.id.tv_detail_count)
    TextView tvViewpagerHeadCount;
    @BindView(R.id.sdv_head)
    SimpleDraweeView tdvDetail;

    private List<MediaBean> mediaBeanList;
    /**
     * Pager height in pixels for each page, at the same index as `mediaBeanList`; the scroll
     * listener reads it to resize the pager.
     */
    private List<Integer> heights;
    private ViewGroup.LayoutParams params;
    private boolean hasTag;
    private Activity activity;
    /**
     * Counts items that are ready; `setViewpager` runs when this reaches the list size.
     */
    private int loadingCount = 0;

    /**
     * One-based index of the page on screen, so the first page reads 1.
     */
    private int nowPosition = 1;
    private AdjustViewPagerAdapter adjustViewPagerAdapter;

    /**
     * The views are inflated and bound here, because `bindData` uses `vpDetail` straight away.
     */
    public HeadDisplayHolder(Activity activity, boolean hasTag) {
        this.hasTag = hasTag;
        this.activity = activity;
        rootView = initView();
    }

    /**
     * Fetches the labels for one image by its alias, off the main thread, with results handled on
     * the main thread. `onNext` stores the labels on that item, and `dismissLoading` counts the
     * item as ready.
     */
    private void getSubjectAsset(String alias, final MediaBean mediaBean) {
        ModelHolder.getInstance().getLogger().getUserApi()
                .getSubjectImageLabels(alias)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<List<ImageLabelBean>>>() {
                    @Override
                    public void dismissLoading() {
                        getSubjectAssetComplete();
                    }

                    @Override
                    public void onNext(BaseBean<List<ImageLabelBean>> baseBean) {
                        getSubjectAssetSuccess(mediaBean, baseBean.getData());
                    }
                });
    }

    private void getSubjectAssetComplete() {
        // The pager is set up once every media item has finished loading
        loadingCount++;
        if (loadingCount == mediaBeanList.size()) {
            setViewpager();
        }
    }

    /**
     * Replaces the item's labels in place rather than swapping the list, so anything holding that
     * list sees the new labels. The adapter is then refreshed.
     */
    private void getSubjectAssetSuccess(MediaBean mediaBean, List<ImageLabelBean> imageLabelBeanList) {
        mediaBean.imageLabelList.clear();
        mediaBean.imageLabelList.addAll(imageLabelBeanList);
        adjustViewPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Sizes the cover image from the first item at screen width. With a 1080 px width, a 2000 px
     * screen height and a 1000x1500 image, the scaled height is 1620. That is at least the 1300
     * minimum, so it is cut to 1300. A missing width or height is taken as the screen width, so
     * such an item becomes a square.
     */
    private void initHeadBackground(List<MediaBean> mediaBeanList) {
        if (mediaBeanList != null && mediaBeanList.size() > 0) {
            MediaBean mediaBean = mediaBeanList.get(0);
            int width = ViewUtils.getScreenWidth();
            int miniSize = (int) (ViewUtils.getScreenHeight() * 0.65);
            int maxSize = (int) (ViewUtils.getScreenHeight() * 0.85);
            int tempWidtn = mediaBean.width == 0 ? width : mediaBean.width;
            int tempHeight = mediaBean.height == 0 ? width : mediaBean.height;
            int height = (int) (width * 1.0d / tempWidtn * tempHeight);
            String path = mediaBean.getPath();
            // Images are cut at 65% of the screen height; other types are only cut at 85%.
            if (height >= miniSize && mediaBean.type.startsWith("image")) {
                height = miniSize;
            } else if (height > maxSize) {
                height = maxSize;
            }
            ViewUtils.loadImageResized(path, tdvDetail, width, height);
        }
    }

    /**
     * Runs only once all items are ready; it switches the header from the cover image to the
     * pager.
     */
    private void setViewpager() {
        vpDetail.setNoScroll(false);
        // A video first page hides the counter.
        if (mediaBeanList.size() > 0 && mediaBeanList.get(0).type.startsWith("video")) {
            tvViewpagerHeadCount.setVisibility(View.GONE);
        } else {
            tvViewpagerHeadCount.setVisibility(View.VISIBLE);
            tvViewpagerHeadCount.setText(" " + nowPosition + " / " + mediaBeanList.size() + " ");
        }
        tdvDetail.setVisibility(View.GONE);
        // During a swipe, `position` is the leftmost visible page and `positionOffset` runs from 0
        // to 1 toward the next page.
        vpDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Pauses the adapter's video whenever the leftmost visible page is not the first.
                if (position != 0 && adjustViewPagerAdapter != null) {
                    if (adjustViewPagerAdapter.getVideoView() != null) {
                        adjustViewPagerAdapter.getVideoView().onVideoPause();
                    }
                }
                // Blends the height of this page into the next one. With heights 1300 and 900 at
                // an offset of 0.5, the difference is -400 and the pager gets 1300 - 200 = 1100.
                if (position < mediaBeanList.size() - 1) {
                    int differ = heights.get(position + 1) - heights.get(position);
                    int movedDiffer = (int) (heights.get(position) + differ * positionOffset);
                    params.height = movedDiffer;
                    vpDetail.setLayoutParams(params);
                } else {
                    int size = heights.get(position);
                    params.height = size;
                    vpDetail.setLayoutParams(params);
                }
            }

            @Override
            public void onPageSelected(int position) {
                nowPosition = position + 1;
                // Only the first page can hide the counter, and only when it is a video.
                if (nowPosition == 1 && mediaBeanList.size() > 0 && mediaBeanList.get(0).type.startsWith("video")) {
                    tvViewpagerHeadCount.setVisibility(View.GONE);
                } else {
                    tvViewpagerHeadCount.setVisibility(View.VISIBLE);
                    tvViewpagerHeadCount.setText(" " + nowPosition + " / " + mediaBeanList.size() + " ");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The cover must be drawn before the pager is filled. The pager stays locked until every item
     * is counted as ready. If `hasTag` is set and the list is empty, the loop never runs, so
     * `setViewpager` is never called.
     */
    public void bindData(List<MediaBean> mediaBeanList) {
        initHeadBackground(mediaBeanList);
        this.mediaBeanList = mediaBeanList;
        heights = new ArrayList<>();
        params = vpDetail.getLayoutParams();
        adjustViewPagerAdapter = new AdjustViewPagerAdapter(activity, mediaBeanList);
        vpDetail.setAdapter(adjustViewPagerAdapter);
        vpDetail.setNoScroll(true);
        int width = ViewUtils.getScreenWidth();
        int miniSize = (int) (ViewUtils.getScreenHeight() * 0.65);
        int maxSize = (int) (ViewUtils.getScreenHeight() * 0.85);
        if (mediaBeanList != null) {
            loadingCount = 0;
            for (int i = 0; i < mediaBeanList.size(); i++) {
                // A missing width counts as the screen width and a missing height as the 65%
                // minimum. For example, with a 1080 px width, a 2000 px screen height and an
                // 800x600 video, the height is 600 * 1080 / 800 = 810, which is under the 1700
                // maximum.
                int tempWidth = mediaBeanList.get(i).width == 0 ? width : mediaBeanList.get(i).width;
                int tempHeight = mediaBeanList.get(i).height == 0 ? miniSize : mediaBeanList.get(i).height;
                int height = tempHeight * width / tempWidth;
                if (height > miniSize && mediaBeanList.get(i).type.startsWith("image")) {
                    height = miniSize;
                } else if (height > maxSize) {
                    height = maxSize;
                }
                // The first page sets the pager's starting height before any swipe happens.
                if (i == 0) {
                    params.height = height;
                    vpDetail.setLayoutParams(params);
                }
                heights.add(height);
                adjustViewPagerAdapter.notifyDataSetChanged();

                // Only image items wait for a label request; every other item counts as ready
                // right away.
                if (hasTag && mediaBeanList.get(i).type.startsWith("image")) {
                    getSubjectAsset(mediaBeanList.get(i).alias, mediaBeanList.get(i));
                } else {
                    loadingCount++;
                    if (loadingCount == mediaBeanList.size()) {
                        setViewpager();
                    }
                }
            }
            // Without labels, every item was already counted in the loop. This check also runs for
            // an empty list, where the loop never runs.
            if (!hasTag) {
                if (loadingCount == mediaBeanList.size()) {
                    setViewpager();
                }
            }
        }
    }

    /**
     * Maps each image's path to its own live label list, with no copy made. Items with the same
     * path keep only the last one.
     */
    public Map<String, List<ImageLabelBean>> getImageLabelMap() {
        Map<String, List<ImageLabelBean>> imageLabelMap = new HashMap<>();
        for (MediaBean mediaBean : mediaBeanList) {
            if (mediaBean.type.startsWith("image")) {
                imageLabelMap.put(mediaBean.getPath(), mediaBean.imageLabelList);
            }
        }
        return imageLabelMap;
    }

    public List<MediaBean> getMediaBeanList() {
        return mediaBeanList;
    }

    public int getNowPosition() {
        return nowPosition;
    }

    /**
     * Inflates with the application context and no parent, then binds the annotated fields to the
     * new view.
     */
    protected View initView() {
        View view = View.inflate(RtApplication.getAppContext(), R.layout.holder_detail_head, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public LandLayoutVideo getVideoView() {
        if (adjustViewPagerAdapter != null) {
            return adjustViewPagerAdapter.getVideoView();
        }
        return null;
    }
}
