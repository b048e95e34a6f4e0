package com.pelviza.module.shop.product.ui.adapter;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.base.model.bean.CarouselBean;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

/**
 * Pager of the shop's carousel pictures, one full-size picture a page. A tap on a page tells the
 * listener its position; the caller decides where the carousel's navigate field leads.
 */
public class BannerPagerAdapter extends PagerAdapter {

    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }

    private List<CarouselBean> carousels;
    private OnItemClickedListener onItemClickedListener;

    public BannerPagerAdapter(List<CarouselBean> carousels) {
        this.carousels = carousels;
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.onItemClickedListener = listener;
    }

    @Override
    public int getCount() {
        return carousels == null ? 0 : carousels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        SimpleDraweeView page = new SimpleDraweeView(container.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ViewUtils.loadImage(carousels.get(position).image, page);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Lets notifyDataSetChanged rebuild every page, so a changed carousel list shows at once.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
