/*
 * Lists the articles tied to one map place. The place id goes to the diary API's getSubjects call,
 * and the result fills a list that a plain one-line RecyclerView adapter reads. The page shows
 * loading, error and content views around the request, and an empty-data callback repeats it. A
 * tap on a row opens DetailActivity for that article, and all subscriptions are disposed with the
 * activity.
 */
package com.pelviza.module.me.carrotmap.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.model.bean.SubjectBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.ui.ApiSubscriber;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The articles written about one place (the "amapId" extra), under the "talkTitle" extra as the
 * title; a row opens the article.
 */
public class RelatedArticlesActivity extends BaseActivity {

    private RecyclerView rvMain;

    /**
     * Holds the request subscription. It is disposed in onDestroy, so a late response no longer
     * reaches the views.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private String amapId;
    private String talkTitle;
    /**
     * Shared by the request callback and ArticlesAdapter. It is refilled in place, so the adapter
     * keeps reading the same list.
     */
    private List<SubjectBean> subjects = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both extras are read before super.onCreate, so talkTitle is already set if the base
        // class builds the content view there.
        amapId = getIntent().getStringExtra("amapId");
        talkTitle = getIntent().getStringExtra("talkTitle");
        super.onCreate(savedInstanceState);
        if (getContentView() == null) {
            showLoadingView();
            loadArticles();
        }
    }

    @Override
    public void onDataEmpty() {
        loadArticles();
    }

    private void loadArticles() {
        Map<String, String> params = new HashMap<>();
        // A missing place id is sent as an empty value rather than leaving the key out.
        params.put("amap_id", amapId == null ? "" : amapId);
        AccountManager.getInstance()
                .getApiManager()
                .getDiaryApi()
                .getSubjects(params)
                .compose(ApiUtils.applySchedulers())
                .compose(ApiUtils.handleResult())
                .subscribe(new ApiSubscriber<BaseBean<List<SubjectBean>>>(disposables) {
                    @Override
                    public void onSuccess(BaseBean<List<SubjectBean>> result) {
                        // The list is cleared first, so a repeated load replaces the rows instead
                        // of appending to them. A null data field leaves the list empty.
                        subjects.clear();
                        if (result.getData() != null) {
                            subjects.addAll(result.getData());
                        }
                        // Switches from the loading view to the list before the adapter is
                        // refreshed.
                        showDefaultContent();
                        rvMain.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first, then the page shows its
                        // error view.
                        super.onError(e);
                        showErrorView();
                    }
                });
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        // Reuses the product groups screen's layout, which provides the tb_item toolbar and the
        // rv_main list this page needs.
        View view = View.inflate(this, R.layout.activity_product_all_groups, null);
        Toolbar toolbar = view.findViewById(R.id.tb_item);
        rvMain = view.findViewById(R.id.rv_main);
        toolbar.setTitle(talkTitle);
        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        rvMain.setAdapter(new ArticlesAdapter());
        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public String getPageName() {
        return "RelatedArticlesActivity";
    }

    private class ArticlesAdapter extends RecyclerView.Adapter<ArticleHolder> {

        @Override
        public ArticleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ArticleHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(ArticleHolder holder, int position) {
            final SubjectBean subject = subjects.get(position);
            // A null or empty title falls back to the body. For example, a title of "" with the
            // body "Nice view" shows "Nice view".
            holder.tvTitle.setText(subject.title != null && subject.title.length() > 0 ? subject.title : subject.body);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RelatedArticlesActivity.this, DetailActivity.class);
                    // The article is passed by its alias under the "subjectalias" key.
                    intent.putExtra("subjectalias", subject.alias);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return subjects.size();
        }
    }

    static class ArticleHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;

        ArticleHolder(View itemView) {
            super(itemView);
            // text1 is the single TextView of android.R.layout.simple_list_item_1, which the
            // adapter inflates.
            tvTitle = itemView.findViewById(android.R.id.text1);
        }
    }
}
