/*
 * Turns a list of media items into ViewPager pages: a video at position 0 gets one page built up
 * front, and every other item gets a freshly inflated page. The constructor inflates and binds
 * that video page before any page is requested, so getVideoView returns its player from the moment
 * the adapter exists. For image items, the page shows the picture sized to the screen width, plus
 * a text tag for each image label. Each tag is placed at the label's fractional coordinates and
 * faded in. The page view itself is the key object, so destroyItem removes it directly and
 * isViewFromObject compares by identity.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.comm.ui.bean.article.ImageLabelBean;
import com.comm.ui.bean.publish.MediaBean;
import com.comm.ui.view.video.LandLayoutVideo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.view.LineView;
import com.module.me.R;

import java.util.ArrayList;
import java.util.List;

public class AdjustViewPagerAdapter extends PagerAdapter {

    /**
     * The single prebuilt page for a leading video, returned each time position 0 is instantiated;
     * destroyItem's removeView detaches it from the pager, which lets it be added to the container
     * again later.
     */
    private FrameLayout rootView;
    /**
     * The player found inside rootView, kept so callers can drive playback through getVideoView.
     */
    private LandLayoutVideo videoView;
    private Activity activity;
    private List<MediaBean> mediaList;

    public AdjustViewPagerAdapter(Activity activity, List<MediaBean> mediaBeanList) {
        this.activity = activity;
        this.mediaList = mediaBeanList;
        // Runs in the constructor so rootView and videoView already exist when the pager first
        // calls instantiateItem.
        inflateRootView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout layout = null;
        MediaBean bean = mediaList.get(position);
        // Only position 0 uses the shared video page; type is read with startsWith, so a null type
        // throws here.
        if (position == 0 && bean.type.startsWith("video")) {
            layout = rootView;
        } else {
            // Inflated with no parent because the container is attached explicitly below via
            // addView.
            layout = (FrameLayout) activity.getLayoutInflater()
                    .inflate(com.pelviza.daldara.R.layout.item_detail_adjust_viewpager, null);
            // Items whose type starts with neither "image" nor, at position 0, "video" get the
            // inflated layout unbound.
            if (bean.type.startsWith("image")) {
                bindImageItem(layout, bean, position);
            }
        }
        container.addView(layout);
        return layout;
    }

    private void bindImageItem(ViewGroup v, MediaBean bean, int position) {
        SimpleDraweeView imageView = (SimpleDraweeView) v.findViewById(R.id.sdv_item);
        imageView.setVisibility(View.VISIBLE);

        LandLayoutVideo llv_item = (LandLayoutVideo) v.findViewById(R.id.llv_item);
        llv_item.setVisibility(View.GONE);

        int width = ViewUtils.getScreenWidth();
        // A missing height (0) falls back to 65% of the screen height, for example 2000 px gives
        // 1300 px; this height also scales the tag positions below.
        int height = (bean.height == 0) ? (int)(ViewUtils.getScreenHeight() * 0.65) : bean.height;

        // 填充图片
        ViewUtils.loadAnimatedImage(bean.networkUrl,imageView, width, height);

        // 添加标签
        List<ImageLabelBean> imageLabelList = bean.imageLabelList;
        if (imageLabelList != null && imageLabelList.size() > 0) {
            for (int i = 0; i < imageLabelList.size(); i++) {
                List<String> tagStrings = new ArrayList<>();
                ImageLabelBean imageLabel = imageLabelList.get(i);
                // Label coordinates are strings holding fractions of the image size; a non-numeric
                // value throws NumberFormatException and null throws NullPointerException.
                float x = Float.parseFloat(imageLabel.x);
                float y = Float.parseFloat(imageLabel.y);

                // Clamps x to at most 0.7 and y to at least 0.3; for example, x = 0.9 on a 1080 px
                // width becomes 0.7, placing the tag start at 756 px.
                if (x > 0.7) {
                    x = 0.7f;
                }

                if (y < 0.3) {
                    y = 0.3f;
                }

                String amount = imageLabel.amount;
                String currencyName = imageLabel.currencyName;
                // Each pair becomes one tag line joined by a space, added when at least one part
                // of the pair is non-empty; lines keep this order: price, place, brand/product,
                // content, label content.
                if (!TextUtils.isEmpty(amount) || !TextUtils.isEmpty(currencyName)) {
                    tagStrings.add(currencyName + " " + amount);
                }

                String cityName = imageLabel.cityName;
                String locationName = imageLabel.locationName;
                if (!TextUtils.isEmpty(cityName) || !TextUtils.isEmpty(locationName)) {
                    tagStrings.add(cityName + " " + locationName);
                }

                String brandName = imageLabel.brandName;
                String productName = imageLabel.productName;
                if (!TextUtils.isEmpty(brandName) || !TextUtils.isEmpty(productName)) {
                    tagStrings.add(brandName + " " + productName);
                }

                if (!TextUtils.isEmpty(imageLabel.content)) {
                    tagStrings.add(imageLabel.content);
                }

                if (!TextUtils.isEmpty(imageLabel.labelContent)) {
                    tagStrings.add(imageLabel.labelContent);
                }

                LineView tag = new LineView(RtApplication.getAppContext(), position, true);
                tag.setString(tagStrings);
                // Converts the clamped fractions into pixel coordinates within the width and
                // height computed above.
                tag.setStartPoint(width * x, height * y);

                // Fades the tag from fully transparent to opaque over 1500 ms; it starts before
                // the tag is attached, so the tag appears already mid-fade.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tag, "alpha", 0.f, 1.0f);
                objectAnimator.setDuration(1500);
                objectAnimator.start();

                v.addView(tag);
            }
        }


    }

    /**
     * Hides the image view, shows the player and stores it in videoView, which is the only place
     * that field is assigned.
     */
    private void bindVideoItem(ViewGroup v) {
        SimpleDraweeView sdv_item = (SimpleDraweeView) v.findViewById(R.id.sdv_item);
        sdv_item.setVisibility(View.GONE);

        videoView = (LandLayoutVideo) v.findViewById(R.id.llv_item);
        videoView.setVisibility(View.VISIBLE);

    }

    private void inflateRootView() {
        rootView = (FrameLayout) activity.getLayoutInflater()
                .inflate(com.pelviza.daldara.R.layout.item_detail_adjust_viewpager, null);
        bindVideoItem(rootView);
    }

    /**
     * Set once during construction, from the shared video page.
     */
    public LandLayoutVideo getVideoView() {
        return videoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
