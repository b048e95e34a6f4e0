/*
 * Binds a full-width banner row: a ViewPager of banners, a row of guide dots under it, and a timer
 * that moves to the next page every three seconds. onCreateViewHolder inflates the holder and
 * hooks its attach and detach events to stop and restart the timer. onBindViewHolder calls
 * bindBanner, which sizes the pager, sets its adapter, swaps the page listener, rebuilds the dots
 * when needed and then calls startAutoScroll. The dot list, currentPosition and the timer fields
 * belong to the container and are shared by every holder it binds. setContext must be called
 * before binding, since the adapter and the dot views are built with that context.
 */
package com.pelviza.module.bargains.ui.holder;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class BargainBannerHolderContainer extends BaseContainer<BannerBean> implements AdapterContainer {
    /**
     * onCreateViewHolder builds a holder only for this view type; any other type gets null.
     */
    public static final int TYPE_BANNER = 581;
    private Context context;
    /**
     * Banner lists keyed by adapter position; bindBanner reads the list stored under the position
     * it is bound at.
     */
    private SparseArray<List<BannerBean>> banners;
    private DiscoverBannerAdapter bannerAdapter;
    private BannerClickListener itemClickListener;
    private List<ImageView> guideDots = new ArrayList<>();
    /**
     * Index of the selected page and lit dot, shared by the page listener, the timer and later
     * binds, so a rebind reopens the last page shown.
     */
    private int currentPosition = 0;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Set in onSubscribe, disposed before each new timer and when the owning holder's view
     * detaches.
     */
    private Disposable timerDisposable;
    /**
     * Holder and list passed to the last startAutoScroll; the attach listener restarts the timer
     * only for this holder.
     */
    private BargainBannerMainHolder scrollHolder;
    private List<BannerBean> scrollBanners;

    /**
     * Copies data, view types, index and header and footer settings from the given container;
     * banners comes from the same getData call.
     */
    public BargainBannerHolderContainer(BaseContainer baseContainer) {
        super(baseContainer.getData(), baseContainer.getItemViewType(), baseContainer.getIndex(), baseContainer.hasHeader(),
                baseContainer.getHeaderViewType(), baseContainer.hasFooter(), baseContainer.getFooterViewType());
        this.banners = baseContainer.getData();
        guideDots.clear();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Builds a new DiscoverBannerAdapter on every bind, so the pager always shows the list stored
     * for this position.
     */
    private void bindBanner(BargainBannerMainHolder holder, int position) {
        List<BannerBean> banners = this.banners.get(position);
        bannerAdapter = new DiscoverBannerAdapter(banners, context, DiscoverBannerAdapter.BannerType.BANNER);
        // The cast requires the pager to sit directly in a ConstraintLayout; any other parent
        // layout throws ClassCastException here.
        ConstraintLayout.LayoutParams bannerLp = (ConstraintLayout.LayoutParams) holder.vpBanner.getLayoutParams();
        int marginWidth = ViewUtils.dpToPx(12);
        // banner height is the width minus both side margins, at a 3.9:1 ratio
        bannerLp.height = (int) ((ViewUtils.getScreenWidth() - marginWidth * 2) / (3.9));
        holder.vpBanner.setLayoutParams(bannerLp);
        holder.vpBanner.setAdapter(bannerAdapter);
        // Drops the listener from the previous bind so this pager does not stack listeners; the
        // removal acts on this holder's pager only.
        if (pageChangeListener != null) {
            holder.vpBanner.removeOnPageChangeListener(pageChangeListener);
        }
        // The listener is read at click time, so one set after binding still receives taps; with
        // none set, taps are ignored.
        bannerAdapter.setOnItemBannerClickListener((banner, bannerPosition) -> {
            if (itemClickListener != null) {
                itemClickListener.onBannerClick(banner, bannerPosition);
            }
        });
        // A fresh listener is made on each bind; onPageSelected moves the highlight from the dot
        // at currentPosition to the dot of the new page.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Dots come from the list of the last build, so both indices are checked. A page
                // past the dot count leaves the dots and currentPosition unchanged.
                if (guideDots.size() > position && guideDots.size() > currentPosition) {
                    guideDots.get(position).setBackgroundResource(R.drawable.shape_8dp_oval_solid_primary);
                    guideDots.get(currentPosition).setBackgroundResource(R.drawable.shape_8dp_oval_solid_backgroundlightgray);
                    currentPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        holder.vpBanner.addOnPageChangeListener(pageChangeListener);
        // Dots are built when the list is empty or its dots sit in another holder's llGuide.
        // Every dot shares one params object, and its margins of 10 are raw pixels.
        if (guideDots.size() == 0 || guideDots.get(0).getParent() != holder.llGuide) {
            guideDots.clear();
            holder.llGuide.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup
                    .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // One dot per banner; while the dots stay in this holder's llGuide they are kept, so
            // their count follows the list of the bind that built them.
            for (int i = 0; i < banners.size(); i++) {
                ImageView iv = new ImageView(context);
                iv.setBackgroundResource(R.drawable.shape_8dp_oval_solid_backgroundlightgray);
                layoutParams.leftMargin = 10;
                layoutParams.rightMargin = 10;
                holder.llGuide.addView(iv, layoutParams);
                guideDots.add(iv);
            }
        }
        // Reopens the page held in currentPosition, and the next lines light its dot directly
        // instead of waiting for onPageSelected.
        holder.vpBanner.setCurrentItem(currentPosition);
        if (guideDots.size() > 0) {
            // currentPosition must be below the dot count here, or get throws
            // IndexOutOfBoundsException.
            guideDots.get(currentPosition).setBackgroundResource(R.drawable.shape_8dp_oval_solid_primary);
        }
        startAutoScroll(holder, banners);
    }

    /**
     * Only one timer runs per container: the old one is disposed before a new one is made for this
     * holder and list.
     */
    private void startAutoScroll(BargainBannerMainHolder holder, List<BannerBean> banners) {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        scrollHolder = holder;
        scrollBanners = banners;
        // Observable.interval emits first after one full period, so the first page move comes
        // three seconds after subscribing.
        Observable.interval(3L, TimeUnit.SECONDS).compose(RxSchedulers.applySchedulers()).subscribe(new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                onTick((Long) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // subscribe with an observer returns nothing, so the disposable can only be
                // captured here and stored for later disposal.
                BargainBannerHolderContainer.this.timerDisposable = d;
            }

            @Override
            public void onFinish() {
            }

            // moves the banner on to the next page
            public void onTick(Long tick) {
                // An empty list would make the modulo below divide by zero, so the tick does
                // nothing.
                if (banners.size() == 0) {
                    return;
                }
                // With 4 banners and currentPosition 3, next is (3 + 1) % 4 = 0, so the pager
                // wraps back to the first page.
                int next = (currentPosition + 1) % banners.size();
                holder.vpBanner.setCurrentItem(next);
                // Set here as well, so the timer keeps moving even when onPageSelected skips its
                // update because there are fewer dots than pages.
                currentPosition = next;
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NotNull List<Object> payloads) {
        // Holders of any other class are left unbound.
        if (holder instanceof BargainBannerMainHolder) {
            bindBanner((BargainBannerMainHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_BANNER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_bargains_banner, parent, false);
            // Under a StaggeredGridLayoutManager the row spans every column; under other layout
            // managers the params are left as inflated.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams)
                        view.getLayoutParams();
                params.setFullSpan(true);
                view.setLayoutParams(params);
            }
            BargainBannerMainHolder bannerHolder = new BargainBannerMainHolder(view);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Restarts only a timer this holder owned and that was disposed, as on an
                    // earlier detach; a timer that never started stays off.
                    if (scrollHolder == bannerHolder && timerDisposable != null && timerDisposable.isDisposed()) {
                        startAutoScroll(bannerHolder, scrollBanners);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Detaching a holder that no longer owns the timer leaves the running timer
                    // alone.
                    if (scrollHolder == bannerHolder && timerDisposable != null) {
                        timerDisposable.dispose();
                    }
                }
            });
            holder = bannerHolder;
        }
        return holder;
    }

    public void setOnItemBannerClickListener(BannerClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Receives the tapped banner and its position within the banner list.
     */
    public interface BannerClickListener {
        void onBannerClick(BannerBean bean, int position);
    }

    /**
     * Its two view fields are filled by ButterKnife.bind in the constructor, using the binding
     * class for this holder.
     */
    static class BargainBannerMainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vp_banner)
        ViewPager vpBanner;
        @BindView(R.id.ll_guide)
        LinearLayout llGuide;

        public BargainBannerMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
