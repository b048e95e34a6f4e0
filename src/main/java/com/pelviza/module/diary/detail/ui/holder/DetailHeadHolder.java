/*
 * Builds the header of a detail page: a paged media viewer, a page counter, and a cover image laid
 * over the pager while it is set up. The constructor inflates the layout and binds the views.
 * setMediaList then loads the first item's cover into the overlay, sizes the pager from that
 * item's aspect ratio, and installs the adapter with swiping turned off. It finishes by calling
 * setupPager, which turns swiping back on, hides the cover and attaches the page listener. Each
 * page selection requests that item's image labels, and each reply replaces the labels and
 * refreshes the adapter. mediaList is shared by every method and must be set through setMediaList
 * before getImageLabelMap or setupPager run.
 */
package com.pelviza.module.diary.detail.ui.holder;

import com.pelviza.base.model.service.RetrofitService;

import android.app.Activity;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.comm.ui.bean.article.ImageLabelBean;
import com.comm.ui.bean.publish.MediaBean;
import com.pelviza.base.model.bean.base.BaseBean;
import app.rx.BaseObserver;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.comm.ui.view.video.LandLayoutVideo;
import com.comm.ui.view.NoScrollViewPager;
import com.pelviza.library.view.TransitionDraweeView;
import com.pelviza.module.diary.detail.ui.adapter.AdjustViewPagerAdapter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 详情页头Holder
 */

public class DetailHeadHolder implements Serializable {
    /**
     * The three view fields are assigned by ButterKnife.bind in inflateView through the generated
     * DetailHeadHolder_ViewBinding, which writes them directly, so they keep package access.
     */
    @BindView(R.id.vp_detail)
    NoScrollViewPager vpDetail;
    @BindView(R.id.tv_detail_count)
    TextView tvViewpagerHeadCount;
    @BindView(R.id.sdv_head)
    TransitionDraweeView tdvDetail;

    /**
     * Stays null until setMediaList creates it, which is why getCurrentVideo checks it.
     */
    private AdjustViewPagerAdapter imagePagerAdapter;
    /**
     * Taken from the pager in setMediaList so that its height can be overwritten with the height
     * computed from the cover.
     */
    private ViewGroup.LayoutParams pagerLayoutParams;
    private Activity activity;
    private List<MediaBean> mediaList;
    /**
     * setMediaList sets this to the list size, and onLabelRequestDone adds one for each finished
     * label request; it calls setupPager when the count equals the list size.
     */
    private int pendingCount = 0;
    /**
     * One-based page number shown in the counter; it starts at 1 because the pager opens on the
     * first item.
     */
    private int currentPage = 1;
    private boolean readOnly;

    /**
     * The inflated header layout, which the caller adds to its own view tree.
     */
    public View rootView;

    /**
     * Inflating here means the views are bound before setMediaList touches them; the activity is
     * kept only to pass to the pager adapter.
     */
    public DetailHeadHolder(Activity activity, boolean readOnly) {
        this.readOnly = readOnly;
        this.activity = activity;
        rootView = inflateView();
    }

    /**
     * Returns the adapter's video view, or null when setMediaList has not yet created an adapter.
     */
    public LandLayoutVideo getCurrentVideo() {
        if (imagePagerAdapter != null) {
            return imagePagerAdapter.getVideoView();
        }
        return null;
    }

    public List<MediaBean> getMediaList() {
        return mediaList;
    }

    /**
     * Maps each image item's path to its label list, keeping only items whose type starts with
     * "image". If two items share a path, the later one wins. The map holds the items' own lists,
     * so later label updates show through it.
     */
    public Map<String, List<ImageLabelBean>> getImageLabelMap() {
        Map<String, List<ImageLabelBean>> imageLabelMap = new HashMap<>(16);
        for (MediaBean item : mediaList) {
            if (item.type.startsWith("image")) {
                imageLabelMap.put(item.getPath(), item.imageLabelList);
            }
        }
        return imageLabelMap;
    }

    /**
     * Inflates with the application context and no parent, then binds the annotated fields to the
     * views found in the result.
     */
    protected View inflateView() {
        View view = View.inflate(RtApplication.getAppContext(), R.layout.holder_detail_images, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Requests the cover first so it appears in the overlay while the pager is prepared. The
     * adapter is created even for a null or empty list, but sizing and setupPager only run when
     * there is at least one item.
     */
    public void setMediaList(List<MediaBean> mediaList) {
        loadCover(mediaList);
        this.mediaList = mediaList;

        pagerLayoutParams = vpDetail.getLayoutParams();

        imagePagerAdapter = new AdjustViewPagerAdapter(activity, mediaList);
        vpDetail.setAdapter(imagePagerAdapter);
        vpDetail.setNoScroll(true);

        // Height bounds: on a 1080×1920 screen, fitHeight is 1248 and maxHeight is 1632.
        int maxWidth = ViewUtils.getScreenWidth();
        int fitHeight = (int) (ViewUtils.getScreenHeight() * .65);
        int maxHeight = (int) (ViewUtils.getScreenHeight() * .85);

        if (mediaList != null && !mediaList.isEmpty()) {
            pendingCount = mediaList.size();

            // 处理第一张封面 图片高度超过屏幕高度的.65或者媒体高度超过.85时按上限处理，否则按实际比例显示
            MediaBean cover = mediaList.get(0);
            // A missing width falls back to the screen width, and a missing height falls back to
            // fitHeight.
            int coverWidth = cover.width == 0 ? maxWidth : cover.width;
            int coverHeight = cover.height == 0 ? fitHeight : cover.height;
            // Scales the cover to the full screen width using integer arithmetic. A 1000×2000
            // cover on a 1080-wide screen gives 1080*2000/1000 = 2160.
            int coverRealHeight = maxWidth * coverHeight / coverWidth;

            // Images are capped at fitHeight and other types at maxHeight. In the example above,
            // an image becomes 1248 and a video becomes 1632.
            if (coverRealHeight > fitHeight && cover.type.startsWith("image")) {
                coverRealHeight = fitHeight;
            } else if (coverRealHeight > maxHeight) {
                coverRealHeight = maxHeight;
            }

            // The pager takes the cover's height, so every page shares the first item's height.
            pagerLayoutParams.height = coverRealHeight;
            vpDetail.setLayoutParams(pagerLayoutParams);

            // 更新imagePagerAdapter
            imagePagerAdapter.notifyDataSetChanged();

            // ViewPager初始化，调用API之前的部分工作
            setupPager();
        }
    }

    /**
     * Asks the user API for the labels of one media item, routing the call through the project's
     * Retrofit transformers. Results arrive in onNext. The observer's dismissLoading hook is where
     * the request is counted as finished.
     */
    private void fetchImageLabels(String mediaAlias, MediaBean media) {
        ModelHolder.getInstance().getLogger().getUserApi().getSubjectImageLabels(mediaAlias)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<List<ImageLabelBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<ImageLabelBean>> listBaseBean) {
                        List<ImageLabelBean> imageLabelList = listBaseBean.getData();
                        updateImageLabels(media, imageLabelList);
                    }

                    @Override
                    public void dismissLoading() {
                        onLabelRequestDone();
                    }
                });
    }

    /**
     * Clears and refills the existing list instead of replacing it, so the same list object seen
     * through getImageLabelMap stays current. The adapter is then refreshed to redraw the labels.
     */
    private void updateImageLabels(MediaBean media, List<ImageLabelBean> imageLabelList) {
        media.imageLabelList.clear();
        media.imageLabelList.addAll(imageLabelList);
        imagePagerAdapter.notifyDataSetChanged();
    }

    /**
     * Counts a finished label request and calls setupPager once the count matches the number of
     * items.
     */
    private void onLabelRequestDone() {
        pendingCount++;
        if (pendingCount == mediaList.size()) {
            setupPager();
        }
    }

    /**
     * Turns swiping back on, sets the counter, hides the cover overlay and registers the page
     * listener that drives label requests and the counter.
     */
    private void setupPager() {
        vpDetail.setNoScroll(false);

        // 封面图片后面的布局,先做判断是什么类型的媒体，
        // 如果是视频 那么只显示按钮 如果是图片 显示参考标记和切换指示数量
        if (mediaList.size() > 0 && mediaList.get(0).type.startsWith("video")) {
            tvViewpagerHeadCount.setVisibility(View.GONE);
        } else {
            tvViewpagerHeadCount.setVisibility(View.VISIBLE);
            tvViewpagerHeadCount.setText(" " + currentPage + " / " + mediaList.size() + " ");
        }

        // Hiding the cover uncovers the pager, which has already been sized to match it.
        tdvDetail.setVisibility(View.GONE);

        vpDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // position is the leftmost visible page, so the pause fires once page 0 is fully off
            // screen or during swipes among later pages. It does not fire while the first page is
            // still partly visible.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 切换时关闭视频播放
                if (position != 0 && imagePagerAdapter != null && imagePagerAdapter.getVideoView() != null) {
                    imagePagerAdapter.getVideoView().onVideoPause();
                }
            }

            // Runs on every selection, including a return to a page already seen, so labels are
            // requested again each time. Selecting position 2 of 5 items sets currentPage to 3 and
            // the text to " 3 / 5 ".
            @Override
            public void onPageSelected(int position) {
                // 请求标签信息
                fetchImageLabels(mediaList.get(position).alias, mediaList.get(position));

                // 切换media的时候 更新indicator 更新图片引用标识显示
                currentPage = position + 1;
                // 先做判断是什么类型的媒体 如果是视频 那么只显示按钮 如果是图片 显示参考标记和切换指示数量
                if (currentPage == 1 && mediaList.size() > 0 && mediaList.get(0).type.startsWith("video")) {
                    tvViewpagerHeadCount.setVisibility(View.GONE);
                } else {
                    tvViewpagerHeadCount.setVisibility(View.VISIBLE);
                    tvViewpagerHeadCount.setText(" " + currentPage + " / " + mediaList.size() + " ");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Computes a bounded height for the cover image much as setMediaList does, with three
     * differences. A missing height falls back to the screen width, which makes a square. The
     * division is done in floating point. The image cap also applies at exactly fitHeight. For a
     * 0×0 cover on a 1080-wide screen the result is 1080, which is below a 1248 cap and so stays
     * as it is.
     */
    private void loadCover(List<MediaBean> mediaList) {
        if (mediaList != null && mediaList.size() > 0) {
            MediaBean cover = mediaList.get(0);

            int maxWidth = ViewUtils.getScreenWidth();

            int fitHeight = (int) (ViewUtils.getScreenHeight() * .65);
            int maxHeight = (int) (ViewUtils.getScreenHeight() * .85);

            int coverWidth = cover.width == 0 ? maxWidth : cover.width;
            int coverHeight = cover.height == 0 ? maxWidth : cover.height;
            int coverRealHeight = (int) (maxWidth * 1.0 / coverWidth * coverHeight);
            // When pathType is 0 and the item is a video, the cover comes from
            // videoCoverNetworkUrl; every other item uses its own path.
            String path = cover.pathType == 0 && cover.type.startsWith("video") ? cover.videoCoverNetworkUrl : cover.getPath();

            if (coverRealHeight >= fitHeight && cover.type.startsWith("image")) {
                coverRealHeight = fitHeight;
            } else if (coverRealHeight > maxHeight) {
                coverRealHeight = maxHeight;
            }

            // Loads the chosen cover resized to screen width by the computed height, so the
            // overlay matches the pager height set in setMediaList.
            ViewUtils.loadImageResized(path, tdvDetail, maxWidth, coverRealHeight);
        }
    }

}
