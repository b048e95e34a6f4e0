/*
 * Lets the user pick one followed user to mention and hands that user's display name and alias
 * back to the calling screen as the activity result. onCreate, or onDataEmpty on a retry, calls
 * loadUsers, which fetches one page from searchFollowingUsers, records from next_page_url whether
 * another page exists, and passes the list to showUsers. showUsers fills userList, the same list
 * the adapter draws from. Two paths call loadUsers: the scroll listener sets loadingMore first so
 * the next page is appended, and a text change clears it so the search restarts at page 1.
 * Subscriptions are collected in compositeDisposable, which is disposed in onDestroy.
 */
package com.pelviza.module.diary.publish.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.functions.Consumer;

import app.rx.BaseObserver;

import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.library.utils.AnalyticsTracker;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.core.content.ContextCompat;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.diary.publish.ui.adapter.ChooseMentionAdapter;
import com.module.me.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择提醒用户的页面
 */

public class ChooseMentionActivity extends BaseActivity {

    @BindView(com.comm.video.R.id.tb_item)
    Toolbar tbMentionFollow;
    @BindView(R.id.sev_mention)
    SearchView svMentionFollow;
    @BindView(com.comm.video.R.id.rv_main)
    RecyclerView rvMentionFollow;
    @BindView(R.id.btn_search)
    ImageButton btnMentionSearch;
    @BindView(R.id.btn_back)
    ImageButton btnMentionBack;

    private ChooseMentionAdapter adapter;
    private CompositeDisposable compositeDisposable;
    /**
     * Subscription of the latest request, kept so the next loadUsers call can cancel it before
     * starting another.
     */
    private Disposable disposable;
    /**
     * The adapter is built over this instance, so it is only cleared and refilled in place, never
     * reassigned.
     */
    private List<UserBean> userList = new ArrayList<>();
    /**
     * 1-based page index of the last loaded page.
     */
    private int page = 1;
    /**
     * True while a scroll-triggered load is pending; it makes loadUsers request page + 1 and makes
     * showUsers append instead of replace.
     */
    private boolean loadingMore = false;
    private boolean hasNextPage = true;
    /**
     * Last search text; scroll-triggered loads and retries reuse it so extra pages match the
     * current query.
     */
    private String keyword = "";

    private void loadUsers(String keyword) {
        // Cancelling the previous request keeps a slower response for an older keyword from
        // overwriting newer results.
        if (disposable != null) {
            disposable.dispose();
        }
        final int requestPage;
        if (loadingMore) {
            // With no further page, the load-more attempt ends at once and onLoadComplete hides
            // the footer and clears loadingMore.
            if (!hasNextPage) {
                ToastUtil.showToastWithDuration("已经到最后一页啦！", 2000);
                onLoadComplete();
                return;
            } else {
                // After page 2 has loaded, this requests page 3; page itself only moves forward in
                // onNext, so a failed request leaves it unchanged and the next scroll asks for the
                // same page again.
                requestPage = page + 1;
            }
        } else {
            page = 1;
            requestPage = 1;
            // Until the first response reports a next page, a load-more attempt is turned away by
            // the check above.
            hasNextPage = false;
        }
        ModelHolder.getInstance().getLogger().getUserApi().searchFollowingUsers(keyword, requestPage)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .doOnNext(
                        new Consumer<BaseBean<List<UserBean>>>() {
                            @Override
                            public void accept(BaseBean<List<UserBean>> listBaseBean) throws Exception {
                                // doOnNext runs before the subscriber's onNext, so hasNextPage
                                // already reflects this response when the list is shown; an empty
                                // or null next_page_url means the last page.
                                if (!TextUtils.isEmpty(listBaseBean.getNext_page_url())) {
                                    hasNextPage = true;
                                } else {
                                    hasNextPage = false;
                                }
                            }
                        }
                )
                .subscribe(new BaseObserver<BaseBean<List<UserBean>>>(compositeDisposable) {
                    @Override
                    public void dismissLoading() {
                        onLoadComplete();
                    }

                    @Override
                    public void onNext(BaseBean<List<UserBean>> listBaseBean) {
                        // Committing the page number only on success keeps page equal to the last
                        // page actually shown.
                        page = requestPage;
                        showUsers(listBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The error view replaces the screen only if no content was ever shown;
                        // otherwise the list already on screen stays.
                        if (getContentView() == null) {
                            showErrorView();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable = d;
                    }
                });
    }

    /**
     * Resets the load-more state both after a request and when no further page exists, so the
     * scroll listener can trigger again.
     */
    private void onLoadComplete() {
        loadingMore = false;
        dismissLoadingDialog();
        if (adapter != null) {
            adapter.setFooterVisible(false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list for a fresh search and appends for a load-more, deciding by loadingMore.
     */
    private void showUsers(List<UserBean> data) {
        if (getContentView() == null) {
            // The first successful load swaps the loading view for the real content.
            showDefaultContent();
        }
        if (!loadingMore) {
            userList.clear();
        }
        userList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    private void setupScrollListener() {
        rvMentionFollow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                final int visibleItemCount = layoutManager.getChildCount();
                final int totalItemCount = layoutManager.getItemCount();
                // Fires only once scrolling stops with the last item visible: with 20 items, last
                // visible position 19 satisfies 19 >= 19; the childCount check skips an empty
                // list.
                if (visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItemPosition >= totalItemCount - 1) {
                    // Stops repeated triggers while a page is still loading.
                    if (!loadingMore) {
                        loadingMore = true;
                        adapter.setFooterVisible(true);
                        adapter.notifyDataSetChanged();
                        loadUsers(keyword);
                    }
                }
            }
        });
    }

    /**
     * Retry entry point: shows the loading view again and reloads with the current keyword.
     */
    @Override
    public void onDataEmpty() {
        showLoadingView();
        loadUsers(keyword);
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View contentView = View.inflate(this, com.pelviza.daldara.R.layout.activity_publish_mention, null);
        // Fields are bound before any of them is used below.
        ButterKnife.bind(this, contentView);
        setSupportActionBar(tbMentionFollow);
        adapter = new ChooseMentionAdapter(userList);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        adapter.setOnClickListener(new ChooseMentionAdapter.MentionClickListener() {
            @Override
            public void onMentionClick(View pView, UserBean pData) {
                Intent data = new Intent();
                data.putExtra("display_name", pData.user_name_display);
                data.putExtra("user_alias", pData.user_alias);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        rvMentionFollow.setAdapter(adapter);
        rvMentionFollow.setLayoutManager(layout);
        // Orientation 1 is DividerItemDecoration.VERTICAL, drawing a divider between rows.
        rvMentionFollow.addItemDecoration(new DividerItemDecoration(this, 1));

        setupScrollListener();

        svMentionFollow.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's own handling; searching is driven
                // by text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The text and hint colors are set again on every change.
                SearchView.SearchAutoComplete editText = svMentionFollow.findViewById(androidx.appcompat.R.id.search_src_text);
                editText.setTextColor(ContextCompat.getColor(AnalyticsTracker.getContext(),
                        com.comm.core.R.color.textGrayDark));
                editText.setHintTextColor(ContextCompat.getColor(AnalyticsTracker.getContext(),
                        com.comm.core.R.color.textGrayDark));
                // Every keystroke starts a fresh page-1 search; loadUsers cancels the request from
                // the previous keystroke.
                keyword = newText;
                loadingMore = false;
                loadUsers(newText);
                return true;
            }
        });

        svMentionFollow.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Only an empty query collapses the search field back to the search and back
                // buttons; with text present, returning false leaves the close to SearchView.
                if (TextUtils.isEmpty(svMentionFollow.getQuery())) {
                    btnMentionSearch.setVisibility(View.VISIBLE);
                    btnMentionBack.setVisibility(View.VISIBLE);
                    svMentionFollow.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });

        btnMentionSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnMentionSearch.setVisibility(View.GONE);
                btnMentionBack.setVisibility(View.GONE);
                SearchView.SearchAutoComplete editText = svMentionFollow.findViewById(androidx.appcompat.R.id.search_src_text);
                editText.setTextColor(Color.WHITE);
                svMentionFollow.setVisibility(View.VISIBLE);
                svMentionFollow.setFocusable(true);
                // Expanding the SearchView and requesting focus opens the field ready for typing.
                svMentionFollow.setIconified(false);
                svMentionFollow.requestFocusFromTouch();
            }
        });

        btnMentionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        return contentView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before any loadUsers call, because each request's observer is constructed
        // with it.
        compositeDisposable = new CompositeDisposable();
        // Loads only when no content is shown yet, so an existing content view is not reloaded.
        if (getContentView() == null) {
            showLoadingView();
            loadUsers(keyword);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (compositeDisposable != null) {
            // Cancels any request still in flight so no callback reaches the destroyed activity.
            compositeDisposable.dispose();
        }
    }

    @Override
    public String getPageName() {
        return "ChooseMentionActivity";
    }

}
