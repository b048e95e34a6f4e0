/*
 * Renders a full-width banner carousel as one item of a container-based RecyclerView list. The
 * constructor copies the layout settings of an existing container and takes the banner list from
 * its data. Each bind builds a fresh pager adapter, sizes the pager and swaps in a new page
 * listener that moves the highlighted indicator. currentPosition is shared between that listener
 * and the auto-scroll timer, which advances the pager every three seconds.
 */
package com.pelviza.module.discover.ui.container;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.bean.BannerBean;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.ApiSubscriber;
import com.pelviza.base.ui.container.AdapterContainer;
import com.pelviza.base.ui.container.BaseContainer;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.discover.ui.adapter.DiscoverBannerAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class DiscoverBannerContainer extends BaseContainer<List<BannerBean>> implements AdapterContainer {
    public static final int VIEW_TYPE_BANNER = 3001;

    private List<BannerBean> banners;
    private SparseArray<List<BannerBean>> bannerData;

    private Context context;
    private List<ImageView> indicators = new ArrayList<>();
    private int currentPosition = 0;
    /**
     * Kept so the next bind can unregister the listener added by the previous one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private OnBannerClickListener clickListener;

    /**
     * Subscription of the running auto-scroll timer, stored so that a restart can cancel it first.
     */
    private Disposable timerDisposable;

    public DiscoverBannerContainer(BaseContainer container, Context context) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(),
                container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        // banners and context are assigned only when the source data is non-empty; otherwise they
        // stay null. banners is the list at entry 0 of that data.
        if (container.getData().size() > 0) {
            bannerData = container.getData();
            banners = (List) container.getData().get(0);
            this.context = context;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, @NotNull List<Object> payloads) {
        bindBanner(((BannerViewHolder) holder), position);
    }

    private void bindBanner(BannerViewHolder holder, final int position) {
        DiscoverBannerAdapter adapter = new DiscoverBannerAdapter(banners, context, DiscoverBannerAdapter.BannerType.CAROUSEL);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.vpBanner.getLayoutParams();

        // Height is 45% of the screen width: a 1080 px wide screen gives 1080 * 0.9 / 2 = 486 px.
        params.height = (int) (ViewUtils.getScreenWidth() * 0.9f / 2);
        holder.vpBanner.setLayoutParams(params);

        holder.vpBanner.setAdapter(adapter);

        // Removes the listener registered by the previous bind, so a rebound pager does not
        // collect one listener per bind.
        if (pageChangeListener != null) {
            holder.vpBanner.removeOnPageChangeListener(pageChangeListener);
        }
        adapter.setOnItemBannerClickListener((bean, bannerIndex) -> {
            if (clickListener != null) {
                // Passes the container's position from onBindViewHolder rather than the lambda's
                // bannerIndex.
                clickListener.onBannerClick(bean, position);
            }
        });

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both indices are range-checked against indicators; if either is out of range,
                // nothing changes, including currentPosition. Moving from page 1 to page 2 colors
                // dot 2 primary, turns dot 1 gray, then records 2.
                if (indicators.size() > position && indicators.size() > currentPosition) {
                    indicators.get(position).setBackgroundResource(R.drawable.shape_8dp_oval_solid_primary);
                    indicators.get(currentPosition).setBackgroundResource(R.drawable.shape_8dp_oval_solid_backgroundlightgray);
                    currentPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        holder.vpBanner.addOnPageChangeListener(pageChangeListener);
    }


    public void setOnItemClickListener(OnBannerClickListener listener) {
        this.clickListener = listener;
    }

    private void startAutoScroll(final BannerViewHolder holder, final List<BannerBean> beans) {
        // Only one timer runs at a time: the previous one is disposed before a new interval
        // starts.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        Observable.interval(3L, TimeUnit.SECONDS)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiSubscriber() {

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onNext(Object o) {
                        advanceBanner((Long) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Kept so the next startAutoScroll call can dispose this timer before
                        // starting another.
                        timerDisposable = disposable;
                    }

                    public void advanceBanner(Long l) {
                        // An empty list returns early, which also avoids a modulo by zero below.
                        if (beans.size() == 0) return;
                        // Wraps around: with 4 banners and currentPosition 3, the next page is (3
                        // + 1) % 4 = 0.
                        int nextPosition = (currentPosition + 1) % beans.size();
                        holder.vpBanner.setCurrentItem(nextPosition);
                        // Updated after setCurrentItem, so a page listener that fires during that
                        // call still sees the old page as currentPosition.
                        currentPosition = nextPosition;
                    }
                });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View bannerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_discover_banner, parent, false);
        BannerViewHolder bannerHolder = null;
        // Inflating against parent gives the view layout params from the RecyclerView's layout
        // manager. Under a staggered grid, full span makes the banner cover all columns; otherwise
        // no holder is created and null is returned.
        if (bannerView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) bannerView.getLayoutParams();
            params.setFullSpan(true);
            bannerView.setLayoutParams(params);
            bannerHolder = new BannerViewHolder(bannerView);
        }
        return bannerHolder;
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vp_banner)
        ViewPager vpBanner;
        @BindView(R.id.container_guide)
        LinearLayout containerGuide;

        public BannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnBannerClickListener {
        void onBannerClick(BannerBean bannerBean, int position);
    }
}
