/*
 * Shows one status tab of the user's consumer codes as a paged list that refreshes on a swipe down
 * and loads the next page when the user drags up at the end of the list. Both gestures set
 * loadingMore and call loadConsumerCodes, which picks the page and sends a signed request with the
 * token, status and page. A reply for a first page replaces the shared list, and a reply for a
 * later page is appended to it. hasNextPage, page and loadingMore are shared by the gesture
 * handlers and the response callbacks, and finishRefreshing resets loadingMore and the spinner
 * when a request ends.
 */
package com.pelviza.module.shop.consumercode.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.model.bean.ConsumerCodeBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.ui.fragment.BaseFragment;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.shop.consumercode.ui.adapter.ConsumerCodeListAdapter;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsumerCodeFragment extends BaseFragment {

    private Bundle arguments;
    private CompositeDisposable disposables;
    private ConsumerCodeListAdapter adapter;
    /**
     * 1-based number of the page last requested; it moves back by one when a load-more request
     * fails.
     */
    private int page = 1;
    /**
     * Same list instance the adapter reads, so it is cleared and appended to in place.
     */
    private List<ConsumerCodeBean> consumerCodes = new ArrayList<>();
    @BindView(R.id.lv_item)
    ListView lvOrder;
    @BindView(R.id.container_order)
    SwipeRefreshLayout srlOrder;
    /**
     * Starts true so the first load-more is allowed; a refresh sets it false until a reply reports
     * a next page URL.
     */
    private boolean hasNextPage = true;
    private boolean loadingMore = false;
    /**
     * Read from the arguments on each load and sent as key_status; the adapter gets whatever value
     * this field holds when the content view is made.
     */
    private int status = 0;
    public static ConsumerCodeFragment newInstance(int status) {
        ConsumerCodeFragment fragment = new ConsumerCodeFragment();
        Bundle args = new Bundle();
        args.putInt("status",status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRetry() {
        //fetch the data from api
        showLoadingView();
        loadConsumerCodes();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(RtApplication.getContext(), R.layout.fragment_order, null);
        ButterKnife.bind(this, view);
        lvOrder.setDivider(new ColorDrawable(RtApplication.getContext().getResources().getColor(R.color.backgroundLightGray)));
        lvOrder.setDividerHeight(ViewUtils.dpToPx(3));
        setupListeners();
        adapter = new ConsumerCodeListAdapter(consumerCodes,status);
        lvOrder.setAdapter(adapter);

        return view;
    }

    private void addConsumerCodes(List<ConsumerCodeBean> consumerCodes) {
        if (getStateView() == null) {
            hideStateView();
        }
        // A refresh drops the old rows before adding the first page; a load-more keeps them, so
        // page 2 is appended after page 1.
        if (!loadingMore) {
            this.consumerCodes.clear();
        }
        this.consumerCodes.addAll(consumerCodes);
        adapter.notifyDataSetChanged();
    }

    private void showEmptyResult(List<ConsumerCodeBean> consumerCodes) {
        if (this.consumerCodes == null) {
            this.consumerCodes = new ArrayList<>();
        }
        if (!loadingMore) {
            this.consumerCodes.clear();
        }
        this.consumerCodes.addAll(consumerCodes);
        // The adapter is made with the content view, which a first page without codes never shows.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        showEmptyImage(R.drawable.consumercode_empty_code);
    }

    private void finishRefreshing() {
        loadingMore = false;
        if (srlOrder != null) {
            srlOrder.setRefreshing(false);
        }
        hideLoading();
    }

    private void loadConsumerCodes() {
        // Example: after page 2 arrived with a next page URL, a drag up requests page 3; if the
        // last reply had no next page URL, a toast is shown and nothing is requested.
        if (loadingMore) {
            if (!hasNextPage) {
                ToastUtil.showToastWithDuration("已经到最后一页啦！", 2000);
                finishRefreshing();
                return;
            }
            page += 1;
        } else {
            // A refresh restarts at page 1 and assumes there is no next page until the reply says
            // otherwise.
            page = 1;
            hasNextPage = false;
        }
        Map<String, String> params = new HashMap<>();
        arguments = this.getArguments();
        // The arguments must hold an int under status, as newInstance puts there; without it this
        // unboxing throws.
        status = (int) arguments.get("status");
        params.put("api_token", AccountManager.getInstance().getUser().getToken());
        params.put("key_status", status + "");
        params.put("page", page + "");

        AccountManager.getInstance().getNetwork()
                .getService()
                .fetchConsumerCodes(ApiUtils.signParams(params))
                .compose(ApiUtils.transformer())
                .filter(new Predicate<BaseBean<List<ConsumerCodeBean>>>() {
                    @Override
                    public boolean test(BaseBean<List<ConsumerCodeBean>> listBaseBean) throws Exception {
                        return isSuccess(listBaseBean);
                    }

                    public boolean isSuccess(BaseBean<List<ConsumerCodeBean>> listBaseBean) throws Exception {
                        // Only a reply with errcode 0 and an empty message passes; any other reply
                        // is logged and dropped, so onNext does not run for it.
                        if ("0".equals(listBaseBean.getErrcode()) && "".equals(listBaseBean.getMsg())) {
                            return true;
                        } else {
                            ApiUtils.logError(listBaseBean.getErrcode() + "" + listBaseBean.getMsg());
                            if (getStateView() == null) {
                                showErrorView();
                            }
                            return false;
                        }
                    }
                }).doOnNext(new Consumer<BaseBean<List<ConsumerCodeBean>>>() {
            @Override
            public void accept(BaseBean<List<ConsumerCodeBean>> listBaseBean) throws Exception {
                // An empty or missing next page URL marks this page as the last one.
                if (!TextUtils.isEmpty(listBaseBean.getNext_page_url())) {
                    hasNextPage = true;
                } else {
                    hasNextPage = false;
                }
            }
        }).subscribe(new Observer<BaseBean<List<ConsumerCodeBean>>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Added to the composite created in onCreateView, which must exist before the
                // first request subscribes.
                disposables.add(d);
            }

            @Override
            public void onNext(BaseBean<List<ConsumerCodeBean>> consumerCodeBeans) {
                // A reply with no codes takes the empty path, which also shows the empty image.
                if (consumerCodeBeans.getData().size() != 0) {
                    addConsumerCodes(consumerCodeBeans.getData());
                } else {
                    showEmptyResult(consumerCodeBeans.getData());
                }

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ApiUtils.logError(e.getMessage());
                if (getStateView() == null) {
                    showErrorView();
                }
                // The failed page is asked for again by the next swipe.
                if (loadingMore) {
                    // Example: a failed request for page 3 leaves page at 2.
                    page -= 1;
                }
                finishRefreshing();
            }

            @Override
            public void onComplete() {
                // Also runs when the filter dropped the reply, so the spinner still stops once the
                // stream completes.
                finishRefreshing();
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Created before the first load so that onSubscribe has a composite to add the
        // subscription to.
        disposables = new CompositeDisposable();
        if (getStateView() == null) {
            showLoadingView();
            loadConsumerCodes();
        }
        return view;
    }

    private void setupListeners() {
        srlOrder.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe down always requests a fresh first page, even if a load-more was still
                // flagged.
                loadingMore = false;
                loadConsumerCodes();
            }
        });
        lvOrder.setOnTouchListener(new View.OnTouchListener() {
            int downY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The press position is kept in the listener so that the release can tell
                        // an upward drag from a downward one.
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        int lastVisible = lvOrder.getLastVisiblePosition();

                        int upY = (int) event.getY();
                        // Example: with 10 codes and row 9 visible, a release at y 200 after a
                        // press at y 500 loads the next page.
                        if (upY < downY && lastVisible >= consumerCodes.size() - 1) {
                            loadingMore = true;
                            loadConsumerCodes();
                        }
                        break;
                }
                // Returning false lets the ListView still scroll and handle clicks for the same
                // events.
                return false;
            }
        });

    }

    @Override
    public String getPageName() {
        return "ConsumerCodeFragment";
    }
}
