/*
 * Shows a paged list of users, either the fans or the follows of the user whose alias arrives in
 * the launching intent, and opens a user's home page when a row is tapped. loadFollows picks the
 * fans or follow endpoint and the page number. The Rx chain records whether a next page exists,
 * then adds the returned users to the list behind FollowAdapter. A touch listener sets loading to
 * true before calling loadFollows, so that call appends the next page instead of reloading page
 * one. onLoadFinished clears the flag again.
 */
package com.pelviza.module.me.homepage.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.module.me.ui.activity.UserHomePageActivity;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.view.ToastUtils;
import com.pelviza.module.me.homepage.ui.adapter.FollowAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注/粉丝列表界面
 * **/

public class FollowActivity extends BaseActivity {

    /**
     * Read from the intent extras in onCreate; isSelf and isFans choose the toolbar title, and
     * isFans also chooses which list endpoint is called.
     */
    private String userAlias;
    private boolean isSelf;
    private boolean isFans;

    private CompositeDisposable disposables;

    @BindView(R.id.lv_main) ListView lvAllfans;
    @BindView(R.id.tb_item) Toolbar toolbar;


    private FollowAdapter adapter;

    /**
     * Paging state shared by loadFollows, its Rx callbacks and the touch listener; page is the
     * 1-based page last requested.
     */
    private int page = 1;
    private boolean hasNextPage = true;
    /**
     * True only while a next-page load runs; it decides both whether page advances and whether
     * addUsers appends or replaces.
     */
    private boolean loading = false;

    /**
     * The same list instance is handed to FollowAdapter, so it is changed in place and the adapter
     * is notified, never reassigned.
     */
    private List<UserBean> users = new ArrayList<>();

    /**
     * Reloads from page one, because loading is false at this point.
     */
    @Override
    public void onDataEmpty() {
        showLoadingView();
        loadFollows();
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_homepage_follow, null);
        ButterKnife.bind(this, view);

        toolbar.setTitle("我的关注");
        setSupportActionBar(toolbar);

        // The four combinations of isSelf and isFans give the four titles; the title set above
        // matches the self-and-follows case.
        if (!isSelf) {
            if (!isFans) {
                toolbar.setTitle("他的关注");
            } else {
                toolbar.setTitle("他的粉丝");
            }
        } else {
            if (!isFans) {
                toolbar.setTitle("我的关注");
            } else {
                toolbar.setTitle("我的粉丝");
            }
        }

        //点击条目查看该名用户的个人主页
        lvAllfans.setOnItemClickListener((parent, view1, position, id) -> {
                    Intent intent = new Intent(RtApplication.getAppContext(), UserHomePageActivity.class);
                    // Needed because the activity is started from the application context rather
                    // than from this activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The position indexes users directly, which relies on the adapter showing
                    // users in list order.
                    intent.putExtra("useralias",users.get(position).user_alias);
                    RtApplication.getAppContext().startActivity(intent);
                });

        adapter = new FollowAdapter(users, isSelf);
        lvAllfans.setAdapter(adapter);

        setupLoadMore();

        return view;
    }

    @Override
    public String getPageName() {
        return "FollowActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();

        Intent intent = getIntent();
        userAlias = intent.getStringExtra("alias");
        // Missing boolean extras default to false, which gives "my follows".
        isSelf = intent.getBooleanExtra("isSelf",false);
        isFans = intent.getBooleanExtra("isFans",false);

        // Starts the first load only when no content view exists yet.
        if (getContentView() == null) {
            showLoadingView();
            loadFollows();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still in flight so its callbacks do not touch this activity after it
        // is destroyed.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    //loading为true时加载下一页，否则从第一页重新加载
    private void loadFollows(){

        // Next-page case: with hasNextPage true and page 1, page becomes 2 before the request.
        // Without a next page it toasts and ends the load without calling the API.
        if (loading) {
            if (!hasNextPage) {
                ToastUtils.showToast("已经到最后一页啦！", 2000);
                onLoadFinished();
                return;
            }
            page++;
        } else {
            // Fresh load: restart at page one; hasNextPage stays false until the response reports
            // a next page URL.
            page = 1;
            hasNextPage = false;
        }

        (isFans ? DataManager.getInstance().getHttpManager().getApiService().getFansList(userAlias, page)
                : DataManager.getInstance().getHttpManager().getApiService().getFollowList(userAlias, page))
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.applyResultCheck())
                .doOnNext(new Consumer() {
                    @Override
                    public void accept(Object response) throws Exception {

                        saveNextPageFlag((BaseBean<List<UserBean>>) response);
                    }

                    private void saveNextPageFlag(BaseBean<List<UserBean>> response) throws Exception {

                        // Runs in doOnNext, before the subscriber's onNext, so the flag is current
                        // before users are added; a non-empty next_page_url means another page
                        // exists.
                        if (!TextUtils.isEmpty(response.getNext_page_url())) {
                            hasNextPage = true;
                        } else {
                            hasNextPage = false;
                        }
                    }
                })
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object response) {

                        handleResponse((BaseBean<List<UserBean>>) response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Tracked so that onDestroy can dispose it.
                        disposables.add(disposable);
                    }

                    private void handleResponse(BaseBean<List<UserBean>> response) {

                        addUsers(response.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        RxSchedulers.showError(throwable.getMessage());
                        if (getContentView() == null) {
                            showErrorView();
                        }
                        // Undoes the page++ of a failed next-page load, so the next swipe asks for
                        // the same page again. This must run before onLoadFinished clears loading.
                        if (loading) {
                            page--;
                        }
                        onLoadFinished();
                    }

                    @Override
                    public void onComplete() {
                        // loading is still true during onNext and is cleared only here, which lets
                        // addUsers tell an append from a reload.
                        onLoadFinished();
                    }
                });
    }

    private void addUsers(List<UserBean> result) {

        if (getContentView() == null) {
            showDefaultContent();
        }

        // A reload replaces the list, while a next-page load appends to it.
        if (!loading) {
            users.clear();
        }
        users.addAll(result);
        adapter.notifyDataSetChanged();
    }

    private void onLoadFinished() {

        loading = false;
        dismissLoadingDialog();
    }

    private void setupLoadMore() {

        lvAllfans.setOnTouchListener(new View.OnTouchListener() {
            int downY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        //上滑且已显示到最后一项时加载下一页
                        int lastY = (int) event.getY();
                        // A smaller up-coordinate than at touch-down means the finger moved
                        // upward. With 20 users, a last visible position of 19 or more triggers
                        // the next page, unless a load is already running.
                        if (lastY < downY) {
                            if (lvAllfans.getLastVisiblePosition() >= users.size() - 1) {
                                if (!loading) {

                                    loading = true;
                                    loadFollows();
                                }
                            }
                        }
                        break;
                }
                // Returning false leaves the event to the ListView, so normal scrolling and item
                // clicks still work.
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
