/*
 * Shows a diary entry's images in a swipeable pager whose height follows each image's aspect
 * ratio. bindImages first loads a resized cover of the first image, then works out a capped height
 * and the url for every image. When labels are wanted it sends one label request per image, and
 * the pager is built only after every request has reported back through onImageLoaded; otherwise
 * it is built at once. setupPager hands the heights, urls and label map to the adapter, hides the
 * cover, and keeps resizing the pager while the user swipes, reusing the same LayoutParams object.
 */
package com.pelviza.module.diary.detail.ui.holder;

import com.pelviza.base.model.service.RetrofitService;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.bean.ImageBean;
import com.pelviza.base.model.bean.ImageLabelBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.comm.ui.base.model.BaseObserver;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.view.TransitionDraweeView;
import com.pelviza.module.diary.detail.ui.adapter.ImagesPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description :日记详情图像容器
 */

public class ImagesHolder implements Serializable {

    /**
     * Filled by ButterKnife in createView; null until then.
     */
    @BindView(R.id.vp_detail)
    ViewPager vpDetail;
    @BindView(R.id.tv_detail_count)
    TextView tvViewpagerHeadCount;
    @BindView(R.id.sdv_head)
    TransitionDraweeView tdvDetail;
    public View rootView;
    public Context context;
    /**
     * Labels per image, keyed by image url rather than alias; the adapter reads it, and label
     * callbacks fill it before the pager is built.
     */
    public Map<String, List<ImageLabelBean>> labelsByAlias;
    private ViewGroup.LayoutParams pagerLayoutParams;
    /**
     * Pager height for each page, in the same order as imageUrls and the input list.
     */
    private List<Integer> imageHeights;
    private List<String> imageUrls;
    private boolean fetchLabels = true;
    /**
     * Number of images whose label step has finished; setupPager runs when it reaches the list
     * size.
     */
    private int loadedCount = 0;

    public ImagesHolder(Context context, boolean fetchLabels) {
        this.context = context;
        this.fetchLabels = fetchLabels;
        rootView = createView();
    }


    protected View createView() {
        // Inflated without a parent, then bound, so the three view fields are ready before
        // bindImages is called.
        View view = View.inflate(RtApplication.getAppContext(), R.layout.holder_detail_images, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public void bindImages(List<ImageBean> images) {

        showCover(images);

        labelsByAlias = new HashMap<>();

        // Kept so both the first-image sizing and the swipe listener change this one LayoutParams
        // object.
        pagerLayoutParams = vpDetail.getLayoutParams();

        imageHeights = new ArrayList<>();
        imageUrls = new ArrayList<>();
        int width = ViewUtils.getScreenWidth();
        // Height cap of 65% of the screen; for example, a 1920 px screen gives 1248.
        int maxHeight = (int) (ViewUtils.getScreenHeight() * 0.65);
        if (images != null) {
            loadedCount = 0;
            for (int i = 0; i < images.size(); i++) {
                ImageBean image = images.get(i);
                String alias = image.alias;
                // Zero sizes are replaced in the bean itself: zero width becomes the screen width
                // and zero height becomes the cap.
                if (image.width == 0) image.width = width;
                if (image.height == 0) image.height = maxHeight;
                // Scales to full screen width: with a 1080 px screen, an 800x1200 image gives 1080
                // / 800 * 1200 = 1620, which the cap then cuts to 1248 on a 1920 px screen.
                int height = (int) (width * 1.0 / image.width * image.height);
                String url = image.url;
                if (height > maxHeight) {
                    height = maxHeight;
                }
                // Only the first image sets the starting pager height, so the pager fits page one
                // before any swipe.
                if (i == 0) {
                    pagerLayoutParams.height = height;
                    vpDetail.setLayoutParams(pagerLayoutParams);
                }
                imageHeights.add(height);
                imageUrls.add(url);

                // Each label request is asynchronous. Without labels, the counter is bumped right
                // away so the check below passes.
                if (fetchLabels) loadLabels(alias, url, images);
                else loadedCount++;
            }
            // With labels skipped, the counter equals the size after the loop, so the pager is
            // built at once. An empty list therefore gives an empty pager.
            if (!fetchLabels && loadedCount == images.size()) {
                setupPager(images);
            }
        }
    }

    private void loadLabels(String alias, final String url, final List<ImageBean> images) {
        AccountManager.getInstance().getApiManager().getApiService()
                .getImageLabels(alias, AccountManager.getInstance().getPreferences().getToken())
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<List<ImageLabelBean>>>() {
                    @Override
                    public void onFinish() {
                        // Counts this request as done whatever the label result, so the pager is
                        // built once all requests have reported.
                        onImageLoaded(images);
                    }

                    @Override
                    public void onNext(BaseBean<List<ImageLabelBean>> baseBean) {
                        putLabels(url, baseBean.getData());
                    }
                });
    }

    /**
     * The url key matches the urls given to the adapter, so each page can find its labels.
     */
    private void putLabels(String url, List<ImageLabelBean> labels) {
        labelsByAlias.put(url, labels);
    }

    private void onImageLoaded(List<ImageBean> images) {
        loadedCount++;
        if (loadedCount == images.size()) {
            setupPager(images);
        }
    }

    /**
     * Needs imageHeights, imageUrls and pagerLayoutParams from bindImages, so it must only run
     * after that loop.
     */
    private void setupPager(final List<ImageBean> images) {
        ImagesPagerAdapter imagePagerAdapter = new ImagesPagerAdapter(
                imageHeights, imageUrls, labelsByAlias);
        vpDetail.setAdapter(imagePagerAdapter);
        // Counter starts at page one, for example " 1 / 4 ".
        tvViewpagerHeadCount.setText(" 1 / " + imageUrls.size() + " ");

        // The cover is only a placeholder until the pager has an adapter.
        tdvDetail.setVisibility(View.GONE);

        vpDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Blends the current and next heights by the swipe fraction: heights 600 and 900
                // at offset 0.5 give 600 + 300 * 0.5 = 750.
                if (position < images.size() - 1) {
                    int diffValue = imageHeights.get(position + 1) - imageHeights.get(position);
                    int height = (int) (imageHeights.get(position) + diffValue * positionOffset);
                    pagerLayoutParams.height = height;
                    vpDetail.setLayoutParams(pagerLayoutParams);
                } else {
                    // The last page has no next page to blend toward, so its own height is used.
                    int height = imageHeights.get(position);
                    pagerLayoutParams.height = height;
                    vpDetail.setLayoutParams(pagerLayoutParams);
                }
            }

            @Override
            public void onPageSelected(int position) {
                //更改图集数量显示
                tvViewpagerHeadCount.setText(" " + (position + 1) + " / " + imageUrls.size() + " ");

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Loads the first image at the same width and capped height the pager will use, so the switch
     * to the pager keeps the same size. It does nothing for a null or empty list.
     */
    private void showCover(List<ImageBean> images) {
        if (images != null && images.size() > 0) {
            int width = ViewUtils.getScreenWidth();
            int maxHeight = (int) (ViewUtils.getScreenHeight() * 0.65);

            if (images.get(0).width == 0) images.get(0).width = width;
            if (images.get(0).height == 0) images.get(0).height = maxHeight;
            int height = (int) (width * 1.0 / images.get(0).width * images.get(0).height);
            String url = images.get(0).url;
            if (height >= maxHeight) {
                height = maxHeight;
            }
            ViewUtils.loadImageResized(url, tdvDetail, width, height);
        }
    }

}
