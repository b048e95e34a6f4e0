/*
 * A ViewPager adapter that shows one page per ImageBean. Each page's view is either taken from a
 * queue of views removed by destroyItem or newly inflated. It is then bound to that position's
 * image. Page 0 is bound as a cover, with a white background layer and an info area showing the
 * like count from the CountsBean. Every other page is bound with null counts, which hides those
 * two views. The item views themselves serve as the pager's key objects.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.comm.ui.bean.ImageBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.CountsBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * @功能描述 图片Viewpager适配器
 */
public class ShopRecommendViewpagerAdapter extends PagerAdapter {
    /**
     * Pages detached in destroyItem wait here. instantiateItem reuses them in first-in, first-out
     * order before it inflates any new view.
     */
    private LinkedList<View> recycledViews = new LinkedList<>();
    private List<ImageBean> imageBeans;
    private CountsBean counts;

    /**
     * Both arguments are kept by reference. imageBeans must be non-null by the time the pager asks
     * for the count.
     */
    public ShopRecommendViewpagerAdapter(List<ImageBean> imageBeans, CountsBean counts) {
        this.imageBeans = imageBeans;
        this.counts = counts;
    }

    @Override
    public int getCount() {
        return imageBeans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so comparing identity is enough
        // to match a page to its key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is detached first and then queued. It still holds the image and visibility of
        // its last position until it is bound again.
        container.removeView((View) object);
        if (object != null) {
            View item = (View) object;
            recycledViews.addLast(item);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // A reused view may come from any page, including the cover. The binding below overwrites
        // both the image and the visibility of the overlay and info area.
        if (recycledViews.size() > 0) {
            view = recycledViews.getFirst();
            recycledViews.removeFirst();
        } else {
            // Inflating with a null parent ignores the layout root's XML layout params. The view
            // picks up params when container.addView runs.
            view = LayoutInflater.from(RtApplication.getAppContext())
                    .inflate(R.layout.item_detail_shop_recommend_subject_image, null);
        }
        // bind
        if (imageBeans != null && imageBeans.size() > position) {
            ImageBean imageBean = imageBeans.get(position);
            // Only page 0 gets the counts. For example, with three images, page 0 shows the like
            // count and pages 1 and 2 hide the overlay and info area.
            if (position == 0) {
                // 封面
                bindItem(imageBean, view, counts);
            } else {
                bindImage(imageBean, view);
            }
        }
        container.addView(view);
        return view;
    }

    /**
     * Passing null counts sends bindItem into its hiding branch. That resets a recycled cover view
     * back to a plain image.
     */
    private void bindImage(ImageBean imageBean, View item) {
        bindItem(imageBean, item, null);
    }

    /**
     * The image is requested at screen width minus 80dp by 180dp. For example, on a 720px-wide
     * screen at density 2 that is 560 by 360 pixels.
     */
    private void bindItem(final ImageBean imageBean, View item, CountsBean countsBean) {
        SimpleDraweeView imageView = item.findViewById(R.id.sdv_image);
        SimpleDraweeView imgBgView = item.findViewById(R.id.sdv_image_background);
        RelativeLayout infoContainer = item.findViewById(R.id.container_info);
        TextView tvLikeCount = item.findViewById(com.comm.video.R.id.tv_like_count);
        //加载大图
        ViewUtils.loadImageResized(imageBean.url, imageView,
                ViewUtils.getScreenWidth() - ViewUtils.dpToPx(80), ViewUtils.dpToPx(180));
        //加载底部白色浮层
        ViewGroup.LayoutParams params = imgBgView.getLayoutParams();
        // The background layer is laid out 56dp narrower than the screen, while its drawable is
        // decoded at full screen width. At density 2 on a 720px screen that is 608px against
        // 720px.
        params.width = ViewUtils.getScreenWidth() - ViewUtils.dpToPx(56);
        params.height = ViewUtils.dpToPx(180);
        imgBgView.setLayoutParams(params);
        ViewUtils.loadImageResized("res://" + RtApplication.getAppContext().getPackageName() + "/" + R.drawable.shop_recommend_pager_bg, imgBgView,
                ViewUtils.getScreenWidth(), ViewUtils.dpToPx(180));
        // A non-null CountsBean marks the cover page. Only then are the background layer and info
        // area shown.
        if (countsBean != null) {
            imgBgView.setVisibility(View.VISIBLE);
            infoContainer.setVisibility(View.VISIBLE);
            //绑定赞计数
            tvLikeCount.setText(countsBean.like);
        } else {
            //不是第一张
            imgBgView.setVisibility(View.GONE);
            infoContainer.setVisibility(View.GONE);
        }
    }
}
