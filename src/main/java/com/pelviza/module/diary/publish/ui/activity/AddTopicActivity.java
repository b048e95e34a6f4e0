/*
 * Lets the user pick a topic from a server list, search for topics, create one from the search
 * text or choose none, and returns the choice under EXTRA_IS_SELECT_TOPIC with RESULT_OK. onCreate
 * creates the disposable container and reads the selected topic; when no content view exists, it
 * starts loadTopics. createContentView binds the views, then calls initViews and bindListeners,
 * and bindListeners builds the adapter over the shared topics list. loadTopics fills that list
 * from page 1 and then page 2, and search results replace its contents; both refresh the adapter
 * once it exists. onDestroy disposes every subscription along with the view bindings.
 */
package com.pelviza.module.diary.publish.ui.activity;

import com.pelviza.base.model.service.RetrofitService;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.TagBean;
import com.pelviza.base.model.bean.base.BaseBean;
import app.rx.BaseObserver;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.pelviza.module.discover.ui.adapter.DiscoverMoreTopicAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddTopicActivity extends BaseActivity {

    /**
     * The same extra key carries the already selected topic in and the chosen topic back out; an
     * empty string is returned when the user picks no topic.
     */
    public static final String EXTRA_IS_SELECT_TOPIC = "is_select_topic";

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.ll_not_apply)
    LinearLayout llNotApply;
    @BindView(R.id.rv_topic)
    RecyclerView rvTopic;
    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.ll_create_topic)
    LinearLayout llCreate;
    @BindView(R.id.tv_create_text)
    TextView tvCreate;

    private Unbinder unbinder;

    /**
     * Backing list for topicAdapter. Paged loading and search both clear it and refill it in place
     * rather than replacing it.
     */
    private List<TagBean> topics = new ArrayList<>();
    private DiscoverMoreTopicAdapter topicAdapter;
    /**
     * readIntent overwrites this with the extra, which may be null; initViews treats null and
     * empty alike through TextUtils.isEmpty.
     */
    private String selectedTopic = "";
    private CompositeDisposable subscriptions;
    /**
     * The page number sent with the next getTags request. onDataEmpty resets it to 1, and
     * handleTopics advances it from 1 to 2.
     */
    private int page = 1;

    /**
     * Set from each getTags response: it is true only while the response carries a non-empty next
     * page URL.
     */
    public boolean hasNextPage = true;

    @Override
    public void onDataEmpty() {
        // Restarts from the first page, and loading the first page clears the current topics.
        page = 1;
        showLoadingView();
        loadTopics();
    }


    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View contentView = View.inflate(this, R.layout.activity_add_topic, null);
        // The unbinder is kept so that onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, contentView);
        initViews();
        bindListeners();
        return contentView;
    }

    @Override
    public String getPageName() {
        return "AddTopicActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before loadTopics, because onSubscribe and every BaseObserver add to it.
        subscriptions = new CompositeDisposable();

        readIntent();

        // With no content view yet, the loading view is shown and the first page is requested.
        if (getContentView() == null) {
            showLoadingView();
            loadTopics();
        }
    }

    private void readIntent() {
        selectedTopic = getIntent().getStringExtra(EXTRA_IS_SELECT_TOPIC);
    }

    private void initViews() {
        String img_url = "res://" + RtApplication.getAppContext().getPackageName() + "/2130838436";
        ViewUtils.loadImageResized(img_url, sdvCover, ViewUtils.dpToPx(50), ViewUtils.dpToPx(50));
        // The "not applied" row is offered only when a topic was already selected.
        if (!TextUtils.isEmpty(selectedTopic)) {
            llNotApply.setVisibility(View.VISIBLE);
        } else {
            llNotApply.setVisibility(View.GONE);
        }
    }

    private void loadTopics() {
        // The doOnNext step records whether a further page exists before onNext handles the tags.
        DataManager.getInstance()
                .getApi().getTagService()
                .getTags(page)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.ioMainTransformer())
                .doOnNext((Consumer<BaseBean>) bean -> {
                    hasNextPage = (!TextUtils.isEmpty(bean.getNext_page_url()));
                })
                .subscribe(new Observer<BaseBean<List<TagBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subscriptions.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<TagBean>> listBaseBean) {
                        handleTopics(listBaseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        RetrofitService.showError(e.getMessage());
                        if (getContentView() == null) {
                            showErrorView();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Example: the first call, with page 1, clears the list, adds 1's tags, sets
                    // page to 2 and requests again. That second response takes the page 2 branch,
                    // is appended, and starts no further request.
                    private void handleTopics(BaseBean<List<TagBean>> response) {
                        if (page == 1) {
                            // after the first page, the second page is loaded right away
                            topics.clear();
                            topics.addAll(response.getData());
                            page ++;
                            loadTopics();
                        } else if (page == 2) {
                            topics.addAll(response.getData());
                        }

                        // Either page switches to the default content if there is none yet, and it
                        // refreshes the adapter only once bindListeners has created it.
                        if (getContentView() == null) {
                            showDefaultContent();
                        }

                        if (topicAdapter != null) {
                            topicAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void bindListeners() {
        // The adapter is given the shared topics list, so the loaders update it by changing that
        // list and then notifying the adapter.
        topicAdapter = new DiscoverMoreTopicAdapter(topics);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvTopic.setLayoutManager(linearLayoutManager);
        rvTopic.addItemDecoration(new DividerItemDecoration(this, 1));
        rvTopic.setAdapter(topicAdapter);
        rvTopic.setNestedScrollingEnabled(false);
        // Picking a listed topic returns its content as the result and closes the screen.
        topicAdapter.setTopicOnClickListener((view, bean) -> {
            Intent intent = new Intent(AddTopicActivity.this, PublishActivity.class);
            intent.putExtra(EXTRA_IS_SELECT_TOPIC, bean.content);
            setResult(RESULT_OK, intent);
            hideSoftInput();
            finish();
        });

        // Choosing no topic returns an empty string under the same key.
        llNotApply.setOnClickListener((view) -> {
            Intent intent = new Intent(AddTopicActivity.this, PublishActivity.class);
            intent.putExtra(EXTRA_IS_SELECT_TOPIC, "");
            setResult(RESULT_OK, intent);
            hideSoftInput();
            finish();
        });
        // Creating a topic returns the current search text as its name.
        llCreate.setOnClickListener((view) -> {
            Intent intent = new Intent(AddTopicActivity.this, PublishActivity.class);
            intent.putExtra(EXTRA_IS_SELECT_TOPIC, etSearch.getText().toString());
            setResult(RESULT_OK, intent);
            hideSoftInput();
            finish();
        });
        btnBack.setOnClickListener((view) -> {
            hideSoftInput();
            finish();
        });
        // The search waits until typing has paused for 500 ms, then runs searchTopics on the main
        // thread with the latest text. Empty text is filtered out, so clearing the field starts no
        // search and leaves the list as it was.
        RxTextView.textChanges(etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter((Predicate<CharSequence>) charSequence -> !TextUtils.isEmpty(charSequence))
                .subscribe(new BaseObserver<CharSequence>(subscriptions) {
                    @Override
                    public void onNext(CharSequence charSequence) {
                        onSearchTextChanged(charSequence);
                    }

                    @Override
                    public void dismissLoading() {

                    }

                    public void onSearchTextChanged(CharSequence charSequence) {
                        searchTopics(charSequence.toString());
                    }
                });
    }

    public void searchTopics(String key) {
        DataManager.getInstance()
                .getApi().getTagService()
                .searchTags(key)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean<List<TagBean>>>(subscriptions) {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onNext(BaseBean<List<TagBean>> response) {
                        showSearchResults(response);
                    }

                    @Override
                    public void dismissLoading() {

                    }

                    @SuppressLint("SetTextI18n")
                    private void showSearchResults(BaseBean<List<TagBean>> response) {
                        // An empty result shows the create row, labelled with the current search
                        // text, and any result hides it. Either way the results replace the whole
                        // topics list.
                        if (response.getData().size() == 0) {
                            llCreate.setVisibility(View.VISIBLE);
                            tvCreate.setText("创建新话题: " + etSearch.getText().toString());
                        } else {
                            llCreate.setVisibility(View.GONE);
                        }
                        topics.clear();
                        topics.addAll(response.getData());
                        if (topicAdapter != null) {
                            topicAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Disposing the container cancels the paged requests, the searches and the text-change stream,
     * so later responses no longer reach views that have been unbound.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (subscriptions != null) {
            subscriptions.dispose();
        }
    }
}
