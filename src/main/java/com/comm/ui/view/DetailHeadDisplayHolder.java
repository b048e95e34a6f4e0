/*
 * Builds the header of a detail screen: a pager of images or videos, a "current / total" counter,
 * and a background image shown until the pager is ready. The constructor inflates the layout. Then
 * bindData or bindImageData fixes one display height per item, sizes the pager to the first one
 * and loads the first item as the background. Once enough items are counted, setViewpager unlocks
 * swiping, hides the background and adds a page listener. While the user swipes, that listener
 * blends the pager height between neighbouring pages and updates the counter.
 */
package com.comm.ui.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.comm.core.base.Core;
import com.comm.core.utils.UIUtil;
import com.comm.core.utils.picture.ImageLoader2;
import com.comm.ui.R;
import com.comm.ui.adapter.AdjustViewPagerAdapter;
import com.comm.ui.bean.ImageBean;
import com.comm.ui.bean.article.ImageLabelBean;
import com.comm.ui.bean.publish.MediaBean;
import com.comm.ui.view.video.LandLayoutVideo;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailHeadDisplayHolder implements Serializable {

    public View rootView;

    private boolean hasTag;
    /**
     * Counts items that are ready for the pager to unlock. Tagged images are not counted, so
     * setViewpager runs from a bind call only when this count reaches the list size.
     */
    private int loadingCount = 0;

    private Activity activity;
    private List<MediaBean> mediaBeanList;
    private AdjustViewPagerAdapter adjustViewPagerAdapter;

    /**
     * The page number the counter shows, counting from 1, so 1 means the first item.
     */
    private int nowPosition = 1;
    /**
     * Holds one pager height in pixels per media item, at the same index as mediaBeanList. The
     * scroll listener reads it.
     */
    private List<Integer> heights;
    /**
     * The pager's own LayoutParams object; it is changed in place and set again on each height
     * change.
     */
    private ViewGroup.LayoutParams params;

    /**
     * activity  界面
     * hasTag    是否包含tag
     */
    public DetailHeadDisplayHolder(Activity activity, boolean hasTag) {
        this.hasTag = hasTag;
        this.activity = activity;
        // initView assigns the three view fields, so it must run before either bind method is
        // called.
        this.rootView = initView();
    }

    public void bindData(List<MediaBean> mediaBeanList, int height) {
        initHeadBackground(mediaBeanList);
        this.mediaBeanList = mediaBeanList;
        heights = new ArrayList<>();
        params = vpDetail.getLayoutParams();
        // Each bind call replaces the adapter and the stored lists. Swiping stays locked until
        // setViewpager runs.
        adjustViewPagerAdapter = new AdjustViewPagerAdapter(activity, mediaBeanList);
        vpDetail.setAdapter(adjustViewPagerAdapter);
        vpDetail.setNoScroll(true);

        int screenWidth = UIUtil.INSTANCE.getScreenWidth();

        // Both caps follow the real screen height. For 2340 px they are 1521 and 1989.
        int MAX_WRAP_CONTENT_HEIGHT = (int) (UIUtil.INSTANCE.getRealScreenHeight() * 0.65);
        int MAX_HEIGHT = (int) (UIUtil.INSTANCE.getRealScreenHeight() * 0.85);

        if (mediaBeanList != null) {
            loadingCount = 0;
            for (int i = 0; i < mediaBeanList.size(); i++) {
                MediaBean mediaBean = mediaBeanList.get(i);
                int screenHeight;
                // -1 means the height is derived from the media size
                if (height == -1) {
                    // A missing height or width falls back to a default, which keeps the divisor
                    // below non-zero whenever the screen width is.
                    screenHeight = mediaBean.height == 0 ? MAX_WRAP_CONTENT_HEIGHT : mediaBean.height;
                    int screenMediaWidth = mediaBean.width == 0 ? screenWidth : mediaBean.width;
                    // Scales the media to the screen width. For a 1080x1920 item on a 1080 px
                    // wide, 2340 px high screen this gives 1920. An image is then capped to 1521,
                    // while a video stays at 1920 because that is under 1989.
                    screenHeight = screenHeight * screenWidth / screenMediaWidth;
                    if (screenHeight > MAX_WRAP_CONTENT_HEIGHT && mediaBean.type.startsWith("image")) {
                        screenHeight = MAX_WRAP_CONTENT_HEIGHT;
                    } else if (screenHeight > MAX_HEIGHT) {
                        screenHeight = MAX_HEIGHT;
                    }
                } else {
                    screenHeight = height;
                }
                if (i == 0) {
                    // Only the first item sizes the pager at bind time. Later heights are applied
                    // while scrolling.
                    params.height = screenHeight;
                    vpDetail.setLayoutParams(params);
                }
                heights.add(screenHeight);
                adjustViewPagerAdapter.notifyDataSetChanged();
                // A tagged image adds nothing to loadingCount; every other item counts toward
                // unlocking the pager.
                if (hasTag && mediaBean.type.startsWith("image")) {

                } else {
                    loadingCount++;
                    if (loadingCount == mediaBeanList.size()) {
                        setViewpager();
                    }
                }
            }
            // With no tags every item is counted, so the count equals the list size here,
            // including for an empty list.
            if (!hasTag) {
                if (loadingCount == mediaBeanList.size()) {
                    setViewpager();
                }
            }
        }
    }

    public void bindImageData(List<ImageBean> imageBeanList) {
        // Turns the images into MediaBeans first, so the rest of the flow matches bindData.
        // imageBeanList must not be null.
        List<MediaBean> mediaBeanList = getMediaBeanList(imageBeanList);
        initHeadBackground(mediaBeanList);
        this.mediaBeanList = mediaBeanList;
        heights = new ArrayList<>();
        params = vpDetail.getLayoutParams();
        adjustViewPagerAdapter = new AdjustViewPagerAdapter(activity, mediaBeanList);
        vpDetail.setAdapter(adjustViewPagerAdapter);
        vpDetail.setNoScroll(true);

        int screenWidth = UIUtil.INSTANCE.getScreenWidth();

        int MAX_WRAP_CONTENT_HEIGHT = (int) (UIUtil.INSTANCE.getRealScreenHeight() * 0.65);
        int MAX_HEIGHT = (int) (UIUtil.INSTANCE.getRealScreenHeight() * 0.85);

        if (mediaBeanList != null) {
            loadingCount = 0;
            for (int i = 0; i < mediaBeanList.size(); i++) {
                MediaBean mediaBean = mediaBeanList.get(i);
                int imgWidth = mediaBean.width == 0 ? screenWidth : mediaBean.width;
                int imgHeight = mediaBean.height == 0 ? MAX_WRAP_CONTENT_HEIGHT : mediaBean.height;
                int screenHeight;
                // Always sizes by aspect ratio, like the height == -1 branch of bindData, with the
                // same defaults for zero sizes.
                screenHeight = imgHeight * screenWidth / imgWidth;

                if (screenHeight > MAX_WRAP_CONTENT_HEIGHT && mediaBean.type.startsWith("image")) {
                    screenHeight = MAX_WRAP_CONTENT_HEIGHT;
                } else if (screenHeight > MAX_HEIGHT) {
                    screenHeight = MAX_HEIGHT;
                }
                if (i == 0) {
                    params.height = screenHeight;
                    vpDetail.setLayoutParams(params);
                }
                heights.add(screenHeight);
                adjustViewPagerAdapter.notifyDataSetChanged();
                if (hasTag && mediaBean.type.startsWith("image")) {

                } else {
                    loadingCount++;
                    if (loadingCount == mediaBeanList.size()) {
                        setViewpager();
                    }
                }
            }
            if (!hasTag) {
                if (loadingCount == mediaBeanList.size()) {
                    setViewpager();
                }
            }
        }
    }

    private void initHeadBackground(List<MediaBean> mediaBeanList) {
        if (mediaBeanList != null && mediaBeanList.size() > 0) {
            MediaBean mediaBean = mediaBeanList.get(0);

            int screenWidth = UIUtil.INSTANCE.getScreenWidth();

            int MAX_WRAP_CONTENT_HEIGHT = (int) (UIUtil.INSTANCE.getRealScreenHeight() * 0.65);
            int MAX_HEIGHT = (int) (UIUtil.INSTANCE.getRealScreenHeight() * 0.85);

            int screenMediaWidth = mediaBean.width == 0 ? screenWidth : mediaBean.width;
            // Here a missing height falls back to the screen width, which gives a square, not to
            // the 65% cap used by the bind methods.
            int screenMediaHeight = mediaBean.height == 0 ? screenWidth : mediaBean.height;

            // Uses floating-point division before truncating. A 1080x1920 source on a 1080 px
            // screen stays 1920.
            screenMediaHeight = (int) (screenMediaHeight * ((screenWidth * 1.0) / screenMediaWidth));
            String path = mediaBean.getPath();

            // tall images keep the wrap-content height, everything else is capped at MAX_HEIGHT
            if (screenMediaHeight >= MAX_WRAP_CONTENT_HEIGHT && mediaBean.type.startsWith("image")) {

            } else {
                if (screenMediaHeight > MAX_HEIGHT) {
                    MAX_WRAP_CONTENT_HEIGHT = MAX_HEIGHT;
                } else {
                    MAX_WRAP_CONTENT_HEIGHT = screenMediaHeight;
                }
            }
            // Loads the first item at the screen width and the chosen height as the placeholder
            // behind the pager.
            ImageLoader2.INSTANCE.loadResizedImage(path, tdvDetail, screenWidth, MAX_WRAP_CONTENT_HEIGHT);
        }
    }

    private void setViewpager() {
        vpDetail.setNoScroll(false);
        // The counter is hidden when the first item is a video; otherwise it shows, for example, "
        // 1 / 3 ".
        if (mediaBeanList.size() > 0 && mediaBeanList.get(0).type.startsWith("video")) {
            tvViewpagerHeadCount.setVisibility(View.GONE);
        } else {
            tvViewpagerHeadCount.setVisibility(View.VISIBLE);
            tvViewpagerHeadCount.setText(" " + nowPosition + " / " + mediaBeanList.size() + " ");
        }
        // The background only covers the time before the pager is ready, so it is hidden once
        // swiping is unlocked.
        tdvDetail.setVisibility(View.GONE);

        vpDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page on the left of the scroll. Any value above 0 means the view
                // has left the first page, so the adapter's video, if there is one, is paused.
                if (position != 0) {
                    if (adjustViewPagerAdapter != null && adjustViewPagerAdapter.getVideoView() != null) {
                        adjustViewPagerAdapter.getVideoView().onVideoPause();
                    }
                }
                // interpolate the pager height between the current and the next page
                if (position < mediaBeanList.size() - 1) {
                    // position is the left page and positionOffset its offset from 0 to 1. For heights
                    // 800 and 1200 at positionOffset = 0.25, the pager is 800 + 400 * 0.25 = 900 high.
                    int diff = heights.get(position + 1) - heights.get(position);
                    int result = (int) (heights.get(position) + diff * positionOffset);

                    params.height = result;
                    vpDetail.setLayoutParams(params);
                } else {
                    // On the last page there is no next height to blend toward, so its own height
                    // is used.
                    int result = heights.get(position);
                    params.height = result;
                    vpDetail.setLayoutParams(params);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0; the counter starts at 1.
                nowPosition = position + 1;
                // The counter is hidden only while a first-page video is showing. Any other page
                // shows it again with the updated number.
                if (nowPosition == 1 && mediaBeanList.size() > 0 && mediaBeanList.get(0).type.startsWith("video")) {
                    tvViewpagerHeadCount.setVisibility(View.GONE);
                } else {
                    tvViewpagerHeadCount.setVisibility(View.VISIBLE);
                    tvViewpagerHeadCount.setText(" " + nowPosition + " / " + mediaBeanList.size() + " ");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    TextView tvViewpagerHeadCount;
    NoScrollViewPager vpDetail;
    SimpleDraweeView tdvDetail;

    /**
     * Maps each image path to its label list and skips videos. If two items share a path, the
     * later one wins. A bind call must come first, because mediaBeanList is null until then.
     */
    public Map<String, List<ImageLabelBean>> getImageLabelMap() {
        Map<String, List<ImageLabelBean>> map = new HashMap<>();
        for (MediaBean mediaBean : mediaBeanList) {
            String type = mediaBean.type;
            if (type.startsWith("image")) {
                map.put(mediaBean.getPath(), mediaBean.imageLabelList);
            }
        }
        return map;
    }

    public List<MediaBean> getMediaBeanList() {
        return mediaBeanList;
    }

    public int getNowPosition() {
        return nowPosition;
    }

    /**
     * Returns null before any bind call. After that it returns whatever the current adapter gives.
     */
    public LandLayoutVideo getVideoView() {
        if (adjustViewPagerAdapter != null) {
            return adjustViewPagerAdapter.getVideoView();
        }
        return null;
    }

    protected View initView() {
        // Inflates with the application context and no parent. The caller attaches rootView to its
        // own layout.
        View view = View.inflate(Core.INSTANCE.getAppContext(), R.layout.holder_detail_head, null);
        vpDetail = view.findViewById(R.id.vp_detail);
        tvViewpagerHeadCount = view.findViewById(R.id.tv_detail_count);
        tdvDetail = view.findViewById(R.id.sdv_head);
        return view;
    }

    /**
     * Converts each ImageBean in order, so positions in the returned list match the input.
     */
    private List<MediaBean> getMediaBeanList(List<ImageBean> imageBeanList) {
        List<MediaBean> mediaBeanList = new ArrayList<>();
        for (ImageBean imageBean : imageBeanList) {
            mediaBeanList.add(MediaBean.imageBeanToMedia(imageBean));
        }
        return mediaBeanList;
    }
}
