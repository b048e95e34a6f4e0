/*
 * Pager adapter that shows one page per media item, an image or a video. The constructor inflates
 * a single frame bound for video, and instantiateItem hands out that same frame for position 0
 * when the first item is a video; every other position gets a freshly inflated page. Image pages
 * load a resized picture and overlay one animated LineView per image label, placed by the label's
 * fractional coordinates. getVideoView exposes the video view inside the shared frame so the host
 * can control playback.
 */
package com.comm.ui.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.comm.core.base.Core;
import com.comm.core.utils.UIUtil;
import com.comm.core.utils.picture.ImageLoader2;
import com.comm.ui.R;
import com.comm.ui.bean.article.ImageLabelBean;
import com.comm.ui.bean.publish.MediaBean;
import com.comm.ui.view.LineView;
import com.comm.ui.view.video.LandLayoutVideo;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class AdjustViewPagerAdapter extends PagerAdapter {

    private Activity activity;

    private List<MediaBean> mediaList;

    /**
     * Set once in the constructor from the shared video frame, so it is non-null after
     * construction if the layout holds the view.
     */
    private LandLayoutVideo videoView;

    /**
     * Created once and reused; destroyItem detaches it and instantiateItem adds it back when
     * position 0 returns.
     */
    private FrameLayout videoFrame;

    public AdjustViewPagerAdapter(Activity activity, List<MediaBean> mediaBeanList) {
        this.activity = activity;
        this.mediaList = mediaBeanList;
        initFirstLayout();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MediaBean mediaBean = mediaList.get(position);

        FrameLayout itemView = null;

        // Only position 0 gets the video frame. Any other item gets a freshly inflated page, filled
        // only for images.
        if (position == 0 && mediaBean.type.startsWith("video")) {
            itemView = videoFrame;
        } else {
            itemView = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.holder_adjust_viewpager, null);
            if (mediaBean.type.startsWith("image")) {
                bindImageItem(itemView, mediaBean, position);
            }
        }
        container.addView(itemView);

        // The page view itself is the key object, which is why isViewFromObject compares by
        // identity.
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * Hides the image view and shows the video view within the same page layout, then keeps a
     * reference to the video view.
     */
    private void bindVideoItem(ViewGroup parentView) {
        SimpleDraweeView iv = parentView.findViewById(R.id.sdv_item);
        iv.setVisibility(View.GONE);
        videoView = parentView.findViewById(R.id.llv_item);
        videoView.setVisibility(View.VISIBLE);
    }

    private void bindImageItem(ViewGroup parentView, MediaBean mediaBean, int position) {
        SimpleDraweeView iv = parentView.findViewById(R.id.sdv_item);
        iv.setVisibility(View.VISIBLE);
        LandLayoutVideo videoView = parentView.findViewById(R.id.llv_item);
        videoView.setVisibility(View.GONE);

        int imageWidth = UIUtil.INSTANCE.getScreenWidth();
        // Pages span the full screen width; when the item has no height the image gets 65% of the
        // real screen height, so a 2000-pixel screen gives (int) (2000 * 0.65) = 1300.
        int imageHeight = mediaBean.height == 0 ? (int) (UIUtil.INSTANCE.getRealScreenHeight() * 0.65) : mediaBean.height;

        ImageLoader2.INSTANCE.loadResized(mediaBean.networkUrl, iv, imageWidth, imageHeight);
        List<ImageLabelBean> imageLabelList = mediaBean.imageLabelList;
        if (imageLabelList != null && imageLabelList.size() > 0) {
            for (int i = 0; i < imageLabelList.size(); i++) {
                List<String> labelList = new ArrayList<>();
                ImageLabelBean labelBean = imageLabelList.get(i);
                // Coordinates are fractions of the image size stored as strings; a null or
                // malformed value makes parseFloat throw and stops the binding.
                float x = Float.parseFloat(labelBean.x);
                float y = Float.parseFloat(labelBean.y);
                // Caps x at 0.7 and raises y to at least 0.3, so x = 0.9 becomes 0.7 and the label
                // sits at 0.7 * imageWidth, which keeps the label from starting near the right or
                // top edge.
                if (x > 0.7) {
                    x = 0.7f;
                }

                if (y < 0.3) {
                    y = 0.3f;
                }

                String amount = labelBean.amount;
                String currencyName = labelBean.currencyName;

                // Each pair is joined with a single space when either half is present, giving up
                // to five text lines in this order: currency and amount, city and location, brand
                // and product, content, then label content.
                if (!TextUtils.isEmpty(amount) || !TextUtils.isEmpty(currencyName)) {
                    labelList.add(currencyName + " " + amount);
                }

                String cityName = labelBean.cityName;
                String locationName = labelBean.locationName;

                if (!TextUtils.isEmpty(cityName) || !TextUtils.isEmpty(locationName)) {
                    labelList.add(cityName + " " + locationName);
                }

                String brandName = labelBean.brandName;
                String productName = labelBean.productName;

                if (!TextUtils.isEmpty(brandName) || !TextUtils.isEmpty(productName)) {
                    labelList.add(brandName + " " + productName);
                }

                if (!TextUtils.isEmpty(labelBean.content)) {
                    labelList.add(labelBean.content);
                }

                if (!TextUtils.isEmpty(labelBean.labelContent)) {
                    labelList.add(labelBean.labelContent);
                }

                LineView v = new LineView(Core.instance.getAppContext(), position, true);
                v.setString(labelList);
                v.setOrigin(x * imageWidth, y * imageHeight);
                // Fades each label in from transparent to opaque over 1500 ms as it is added.
                ObjectAnimator.ofFloat(v, "alpha", 0, 1).setDuration(1500).start();
                parentView.addView(v);
            }
        }
    }

    private void initFirstLayout() {
        videoFrame = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.holder_adjust_viewpager, null);
        bindVideoItem(videoFrame);
    }

    /**
     * Returns the video view of the shared first-page frame, even when the first item is an image.
     */
    public LandLayoutVideo getVideoView() {
        return videoView;
    }
}
