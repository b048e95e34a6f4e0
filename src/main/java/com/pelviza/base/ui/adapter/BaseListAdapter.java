/*
 * Base RecyclerView adapter that lays a list out as an optional header row, the data rows, and an
 * optional animated loading row at the end. Subclasses supply the header and item holders, while
 * this class creates the loading row itself. The loading row is shown when an upward swipe is
 * released with the last item visible, and the registered load-more listener is then called. A
 * scroll listener pauses the image pipeline during flings and resumes it when scrolling stops or
 * nears the end. The showLoading flag is shared by the touch handler, the row counting and
 * setShowLoading, which callers use to hide the row again.
 */
package com.pelviza.base.ui.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.AnalyticsTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter {

    /**
     * View type codes; onCreateViewHolder handles 3 and 2 before handing any other type to
     * onCreateItemViewHolder, so subclass item types must avoid those two values.
     */
    public static final int TYPE_NORMAL = 0x1;
    public static final int TYPE_LOADING = 0x2;
    public static final int TYPE_HEADER=0x3;
    /**
     * Rows backing the data positions; the size is read on each count, so changes show only after
     * a notify call.
     */
    public List<T> dataList;
    /**
     * When true, position 0 is the header and the data and loading positions shift up by one.
     */
    public boolean hasHeader=false;
    private LoadMoreListener loadMoreListener;

    /**
     * True while the loading row is part of the list; it also keeps the touch handler from calling
     * the listener again until it is cleared.
     */
    public boolean showLoading;
    private RecyclerView recyclerView;
    /**
     * Touch Y at the last ACTION_DOWN, kept across events so ACTION_UP can tell an upward swipe.
     */
    private int downY;
    private int upY;
    /**
     * Previous scroll state, used to tell a drag that starts during a fling from a drag that
     * starts at rest.
     */
    private int scrollState;

    protected abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(
            ViewGroup parent, int viewType);
    /**
     * A null recyclerView skips setup, but onCreateViewHolder reads this.recyclerView when it
     * builds the loading row, so it is needed whenever loading can be shown.
     */
    public BaseListAdapter(List<T> dataList, RecyclerView recyclerView ,boolean hasHeader) {
        this.dataList = dataList;
        this.hasHeader=hasHeader;
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            setupRecyclerView(recyclerView);
        }
    }

    private void setupRecyclerView(final RecyclerView recyclerView) {
        // Read once at setup, so the layout manager must be set before construction; a manager
        // replaced later is not seen by the touch handler.
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // An upward swipe released on the last item starts loading more data
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int lastVisibleItem = 0;
                // For a staggered grid, the highest position among the spans' last completely
                // visible items counts as the last visible one.
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    lastVisibleItem = AnalyticsTracker.getMaxPosition(
                            ((StaggeredGridLayoutManager) layoutManager).findLastCompletelyVisibleItemPositions(
                                    new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()]));
                } else if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                }

                int totalItemCount = layoutManager.getItemCount();

                // Asks the parents not to intercept this gesture, so the RecyclerView keeps the
                // vertical swipe.
                recyclerView.requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        upY = (int) event.getY();
                        // A smaller Y on release means the finger moved up; with 20 rows, for
                        // example, the swipe counts only when position 19 is the last visible one.
                        if (upY < downY && lastVisibleItem == (totalItemCount - 1)) {
                            if (!showLoading) {
                                // Setting the flag before the callback adds the loading row (the
                                // count grows by one) and blocks repeat calls until
                                // setShowLoading(false).
                                showLoading = true;
                                notifyDataSetChanged();
                                loadMoreListener.onLoadMore();
                            }
                        }
                        break;
                }
                // Returning false leaves the event to the RecyclerView's normal scrolling.
                return false;
            }
        });

        // Pauses image loading during flings and resumes it when idle or near the end of the list
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // A drag that starts while the list still settles from a fling keeps
                        // images paused; a drag from rest resumes them.
                        if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                            Fresco.getImagePipeline().pause();
                        } else {
                            if (Fresco.getImagePipeline().isPaused()) {
                                Fresco.getImagePipeline().resume();
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Fresco.getImagePipeline().pause();
                        break;
                }

                // Stored after the switch, so the next call compares against this state.
                scrollState = newState;

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    int[] lastItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
                    int visibleItemCount = staggeredGridLayoutManager.getChildCount();
                    int totalItemCount = staggeredGridLayoutManager.getItemCount();

                    // Staggered case: with more than 4 rows, images resume once the first span's
                    // last visible position is within the last three; with 20 rows that means
                    // position 17 or beyond.
                    if (visibleItemCount > 0 && totalItemCount > 4
                            && lastItemPositions[0] >= totalItemCount - 3) {
                        if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                    }
                } else if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                    int visibleItemCount = linearLayoutManager.getChildCount();

                    int totalItemCount = linearLayoutManager.getItemCount();

                    // Linear case: images resume only when the final row is visible, for example
                    // position 9 of 10 rows.
                    if (visibleItemCount > 0 && totalItemCount > 1
                            && lastItemPosition >= totalItemCount - 1) {
                        if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                    }
                }
            }
        });
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;

        // Example: 10 data rows, with a header and the loading row shown, give 12 rows.
        itemCount = dataList.size();

        if (hasHeader) {
            itemCount += 1;
        }

        if (showLoading) {
            itemCount += 1;
        }

        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 data rows and a header, the loading row is position 11; without a header it is
        // position 10.
        if(hasHeader){
            if(position==0){
                return TYPE_HEADER;
            }else if(position == dataList.size()+1&& showLoading)
                return TYPE_LOADING;

        }else{
            if (position == dataList.size() && showLoading)
                return TYPE_LOADING;
        }
        return TYPE_NORMAL;
    }


    public void bindLoadingHolder(final LoadingHolder loadingHolder, int position) {
        // The resource image is passed to the controller through its source URI and plays its
        // animation automatically once loaded.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithResourceId(R.mipmap.loading)
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageRequest.getSourceUri())
                .setAutoPlayAnimations(true)
                .build();
        loadingHolder.sdvLoading.setController(controller);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent,viewType);
            case TYPE_LOADING:
                // Inflating against the parent gives the view the layout manager's own
                // LayoutParams type, which the staggered cast below relies on.
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_loading_simpledraweeview, parent, false);
                RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view
                            .getLayoutParams();
                    // A full span stretches the loading row across all columns of a staggered
                    // grid.
                    layoutParams.setFullSpan(true);
                    view.setLayoutParams(layoutParams);
                }
                return new LoadingHolder(view);
            default:
                return onCreateItemViewHolder(parent, viewType);
        }
    }

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent,
                                                                      int viewType);

    // Updates the flag on the main thread; the list is refreshed only when loading is hidden
    public void setShowLoading(final boolean show) {
        // The flag is set in work posted to the main thread, so showLoading may still hold the old
        // value right after this method returns.
        Observable.just(show).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                showLoading = show;
            }
        }).filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                return !aBoolean;
            }
        }).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // A failure is printed and its message is sent through
                // RetrofitService.reportError.
                e.printStackTrace();
                RetrofitService.reportError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Holds the loading image view; ButterKnife.bind fills sdvLoading through the generated
     * binding class.
     */
    public static class LoadingHolder extends RecyclerView.ViewHolder {
        @BindView(com.module.me.R.id.sdv_loading)
        SimpleDraweeView sdvLoading;

        public LoadingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called from the touch handler when the loading row is first shown, so a listener must be set
     * before that swipe can happen.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreDataListener) {
        this.loadMoreListener = loadMoreDataListener;
    }
}
