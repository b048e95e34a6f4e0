/*
 * Builds each pager page in code as a FrameLayout. Each page holds a SimpleDraweeView sized to the
 * screen width and to that position's height, loaded resized to the same pixels, plus a
 * white-on-translucent-black TextView for each label of its url. getCount comes from urls, so
 * heights needs an entry for every url position.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.base.model.bean.ImageLabelBean;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;
import java.util.Map;

/**
 * The pictures of a post, one page each (ImagesHolder): the picture at screen width and the
 * height ImagesHolder worked out for it, with the picture's labels (keyed by picture url) placed
 * at their x/y percentages.
 */
public class ImagesPagerAdapter extends PagerAdapter {

    private final List<Integer> heights;
    private final List<String> urls;
    private final Map<String, List<ImageLabelBean>> labelsByUrl;

    public ImagesPagerAdapter(List<Integer> heights, List<String> urls, Map<String, List<ImageLabelBean>> labelsByUrl) {
        this.heights = heights;
        this.urls = urls;
        this.labelsByUrl = labelsByUrl;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page FrameLayout itself is the key instantiateItem returns, so identity is the whole
        // test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int width = ViewUtils.getScreenWidth();
        // The height is fixed per position by the caller; only the width follows the screen.
        int height = heights.get(position);
        FrameLayout page = new FrameLayout(container.getContext());
        SimpleDraweeView image = new SimpleDraweeView(container.getContext());
        page.addView(image, new FrameLayout.LayoutParams(width, height));
        String url = urls.get(position);
        ViewUtils.loadImageResized(url, image, width, height);
        // Both a missing map and a url with no entry leave the picture without labels.
        List<ImageLabelBean> labels = labelsByUrl == null ? null : labelsByUrl.get(url);
        if (labels != null) {
            for (ImageLabelBean label : labels) {
                TextView tag = new TextView(container.getContext());
                // The product name is shown when present, otherwise the brand name.
                tag.setText(TextUtils.isEmpty(label.product_name) ? label.brand_name : label.product_name);
                tag.setTextColor(Color.WHITE);
                tag.setBackgroundColor(0x99000000);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins place the label's top-left corner. For example, x "25" on a 1080 px
                // screen gives 0.25 × 1080 = 270 px from the left.
                lp.leftMargin = (int) (width * percent(label.x));
                lp.topMargin = (int) (height * percent(label.y));
                page.addView(tag, lp);
            }
        }
        container.addView(page);
        return page;
    }

    private static float percent(String value) {
        try {
            // Values are percentages, so 100 means the far edge. A null or non-numeric value falls
            // back to 0, which puts the label at the left or top edge.
            return Float.parseFloat(value) / 100f;
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page FrameLayout returned by instantiateItem for this position.
        container.removeView((View) object);
    }
}
