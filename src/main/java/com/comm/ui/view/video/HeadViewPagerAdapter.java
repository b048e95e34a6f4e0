/*
 * Builds the pages of a media pager from a list of article media beans. Page 0 with a video bean
 * reuses one layout inflated in the constructor, so its player can be read through getLandVideo
 * before the pager creates any page. Image pages inflate the same layout, hide the player, load
 * the picture, and add text labels that fade in over it. instantiateItem returns the page view
 * itself, which is why destroyItem removes the object directly and isViewFromObject compares by
 * identity.
 */
package com.comm.ui.view.video;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.comm.core.base.Core;
import com.comm.core.utils.UIUtil;
import com.comm.core.utils.picture.ImageLoader2;
import com.comm.ui.R;
import com.comm.ui.bean.article.ArticleMediaBean;
import com.comm.ui.bean.article.ImageLabelBean;
import com.comm.ui.view.LineView;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频详情头部视图pagerAdapter
 */
public class HeadViewPagerAdapter extends PagerAdapter {

    //宿主Activity上下文
    private Activity activity;
    //头图数源集合
    private List<ArticleMediaBean> madeBeans;
    //视频头容器
    private FrameLayout headLayout;
    //视频播放器
    private LandLayoutVideo landVideo;

    /**
     * The head layout is inflated and bound right away, so getLandVideo returns the player even
     * before the pager asks for page 0.
     */
    public HeadViewPagerAdapter(Activity activity, List<ArticleMediaBean> madeBeans) {
        this.activity = activity;
        this.madeBeans = madeBeans;
        initHeadView();
    }

    /**
     * 绑定视频头视图
     */
    private void bindVideoView(ViewGroup pageLayout) {
        // The page layout holds both an image and a player; video pages hide the image and keep a
        // reference to the player for getLandVideo.
        ImageView mHeadIma = pageLayout.findViewById(R.id.sdv_item);
        mHeadIma.setVisibility(View.GONE);
        landVideo = pageLayout.findViewById(R.id.llv_item);
        landVideo.setVisibility(View.VISIBLE);
    }

    /**
     * 添加标签
     */
    private void addLabels(ViewGroup pageLayout, ArticleMediaBean bean, int position) {
        // Image pages flip the same layout the other way: the image is shown and the player is
        // hidden.
        ImageView mHeadIma = pageLayout.findViewById(R.id.sdv_item);
        mHeadIma.setVisibility(View.VISIBLE);
        LandLayoutVideo item = pageLayout.findViewById(R.id.llv_item);
        item.setVisibility(View.GONE);

        int mScreenMaxWidth = UIUtil.INSTANCE.getScreenWidth();
        // The requested size is screen width by the bean's height, or 65% of the real screen
        // height when that height is 0 (a 2000 px screen gives 1300). The same size is used below
        // to place the labels.
        int mScreenMaxHeight = bean.height == 0 ? (int) (UIUtil.INSTANCE.getRealScreenHeight() * 0.65) : bean.height;
        ImageLoader2.INSTANCE.loadImage(activity, bean.url, mHeadIma, mScreenMaxWidth, mScreenMaxHeight);
        //添加标签内容
        List<ImageLabelBean> labels = bean.labels;
        if (null != labels && labels.size() > 0) {
            //遍历标签
            for (int i = 0; i < labels.size(); i++) {
                List<String> strings = new ArrayList<>();
                ImageLabelBean labelBean = labels.get(i);
                // Label coordinates are fractions of the image size, parsed from strings; a
                // non-numeric value throws NumberFormatException.
                float x = Float.parseFloat(labelBean.x);
                float y = Float.parseFloat(labelBean.y);
                //X轴不超过0.7
                if (x > 0.7) x = 0.7f;
                //Y轴不小于0.3
                if (y < 0.3) y = 0.3f;
                /** 价格 */
                String amount = labelBean.amount;
                String currencyName = labelBean.currencyName;
                // Each pair becomes one text line, joined by a space, when either half is
                // non-empty. Lines are added in this order: price, place, brand, content, label
                // content.
                if (!TextUtils.isEmpty(amount) || !TextUtils.isEmpty(currencyName)) {
                    strings.add(currencyName + " " + amount);
                }
                /** 地点 */
                String cityName = labelBean.cityName;
                String locationName = labelBean.locationName;
                if (!TextUtils.isEmpty(cityName) || !TextUtils.isEmpty(locationName)) {
                    strings.add(cityName + " " + locationName);
                }
                /** 品牌 */
                String brandName = labelBean.brandName;
                String productName = labelBean.productName;
                if (!TextUtils.isEmpty(brandName) || !TextUtils.isEmpty(productName)) {
                    strings.add(brandName + " " + productName);
                }
                if (!TextUtils.isEmpty(labelBean.content)) {
                    strings.add(labelBean.content);
                }
                if (!TextUtils.isEmpty(labelBean.labelContent)) {
                    strings.add(labelBean.labelContent);
                }
                // The origin is the clamped fraction times the image size. With width 1080 and x
                // 0.9, x is cut to 0.7, giving 756; with height 1300 and y 0.1, y is raised to
                // 0.3, giving 390. Each label fades in over 1500 ms.
                LineView lineView = new LineView(Core.INSTANCE.getAppContext(), position, true);
                lineView.setString(strings);
                lineView.setOrigin(mScreenMaxWidth * x, mScreenMaxHeight * y);
                ObjectAnimator
                        .ofFloat(lineView, "alpha", 0, 1)
                        .setDuration(1500)
                        .start();
                pageLayout.addView(lineView);
            }
        }
    }

    private void initHeadView() {
        headLayout = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.item_detail_head_viewpager, null);
        bindVideoView(headLayout);
    }

    public LandLayoutVideo getLandVideo() {
        return landVideo;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return madeBeans.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ArticleMediaBean bean = madeBeans.get(position);
        FrameLayout pageLayout = null;
        // Only a type 1 bean at position 0 reuses the pre-inflated head layout and its player. A
        // type 0 bean at any position gets a freshly inflated image page.
        if (position == 0 && bean.type == 1) {
            //如果是头图中的视频 则直接加载头部视频 已经初始化 直接添加就可以了
            pageLayout = headLayout;
        } else {
            //非头部视频
            if (bean.type == 0) {
                pageLayout = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.item_detail_head_viewpager, null);
                addLabels(pageLayout, bean, position);
            }
        }
        container.addView(pageLayout);
        return pageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

}
