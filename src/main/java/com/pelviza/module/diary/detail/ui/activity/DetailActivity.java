/*
 * Shows one post, driven by ArticleDetailPresenter, which reports back through the
 * ArticleDetailsView methods. onCreate attaches the presenter, then either shows a handed-over
 * post and refreshes it in MODE_SECOND, or shows the loading view and loads it in MODE_FIRST. Each
 * shown post rebuilds the media header, the mixed list and the bottom bar, then asks for the first
 * page of recommended posts. The article field is the state the actions read: like, bookmark,
 * share and the visit banner do nothing until it is set. Like and bookmark call the user API
 * directly and flip the local flag on success, while comments go through the presenter and reload
 * the post.
 */
package com.pelviza.module.diary.detail.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.ui.bean.article.ArticleBean;
import com.comm.ui.bean.article.ArticleMediaBean;
import com.comm.ui.bean.article.CarrotBean;
import com.comm.ui.bean.article.CommentBean;
import com.comm.ui.bean.publish.MediaBean;
import com.comm.ui.bean.user.LikeCountBean;
import com.comm.ui.mentions.MentionEditText;
import com.comm.ui.util.share.ShareHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.BookmarkCountBean;
import com.pelviza.base.model.bean.CarrotCollectionBean;
import com.pelviza.base.model.bean.ShopVisitBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseDaggerActivity;
import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.BaseMixAdapter;
import com.pelviza.base.ui.adapter.ContainerBuilder;
import com.pelviza.library.utils.onresult.OnResultHelper;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.diary.detail.contract.ArticleDetailsContract;
import com.pelviza.module.diary.detail.presenter.ArticleDetailPresenter;
import com.pelviza.module.diary.detail.ui.holder.CommentsHolderContainer;
import com.pelviza.module.diary.detail.ui.holder.ContentHolderContainer;
import com.pelviza.module.diary.detail.ui.holder.HeadDisplayHolder;
import com.pelviza.module.diary.detail.ui.holder.RecommendHolderContainer;
import com.pelviza.module.diary.detail.ui.holder.UserInfoHolderContainer;
import com.pelviza.module.diary.publish.ui.activity.ChooseMentionActivity;

import app.rx.BaseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Single-post page (route /App/DetailActivity). Extras: "subjectalias" (the post's alias),
 * optionally "databean" (the post as already loaded, shown at once and then refreshed). The post's media sit in the collapsing header; author, text, comments and
 * recommended posts follow in one list; the bottom bar likes, bookmarks, shares and comments.
 */
public class DetailActivity extends BaseDaggerActivity implements ArticleDetailsContract.ArticleDetailsView {

    /**
     * Request code for the mention chooser, passed to OnResultHelper, which hands the result to a
     * callback.
     */
    public static final int REQUEST_CHOOSE_MENTION = 1;

    @Inject
    ArticleDetailPresenter presenter;

    AppBarLayout appbar;
    CollapsingToolbarLayout collapsingToolbar;
    Toolbar toolbar;
    FrameLayout containerImages;
    LinearLayout llDocommentDetail;
    ImageView ivDolike;
    LinearLayout llDolikeDetail;
    ImageView ivBookmark;
    LinearLayout llDobookmardDetail;
    LinearLayout llDooperrateDetail;
    ImageButton buttonCommentsDetail;
    ImageButton btnAtComment;
    MentionEditText etCommentDetail;
    LinearLayout llPublishcommentDetail;
    LinearLayout llShare;
    LottieAnimationView lavCarrot;
    RecyclerView rvMain;
    ImageView ivEnroll;
    RelativeLayout containerEnroll;

    /**
     * Taken from the "subjectalias" extra. When that is empty, it is filled from the first post
     * shown.
     */
    private String alias;
    private ArticleBean article;
    /**
     * Keys 0 to 3 hold author, text, comments and recommended posts, in list order. The array is
     * cleared and refilled on each buildContainers.
     */
    private final SparseArray<BaseHolderContainer> containers = new SparseArray<>();
    /**
     * Keys run without gaps from 0 in arrival order, so a click position indexes it directly. It
     * is cleared only when a post is shown, not when one is updated, so a refresh keeps the
     * recommendations already loaded.
     */
    private final SparseArray<ArticleBean> recommends = new SparseArray<>();
    private RecommendHolderContainer recommendHolder;
    private BaseMixAdapter adapter;
    /**
     * Aliases of the users picked with the @ button for the comment being written.
     */
    private final List<String> mentionList = new ArrayList<>();
    /**
     * Set by the scroll listener and cleared by the recommend error, no-more and dismiss
     * callbacks. While it is set, further scrolling at the bottom asks for nothing.
     */
    private boolean recommendLoading = false;

    @Override
    public String getPageName() {
        return "DetailActivity";
    }

    @Override
    public void hideLoading() {
        this.component.injectDetail(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets its view before any load below can call back.
        presenter.attachView(this);
        Intent intent = getIntent();
        alias = intent.getStringExtra("subjectalias");
        Serializable bean = intent.getSerializableExtra("databean");
        // instanceof also rejects a missing extra, which leads to the full load with the loading
        // view.
        if (bean instanceof ArticleBean) {
            // A post handed over by the list is shown at once and refreshed from the server.
            showArticle((ArticleBean) bean);
            presenter.loadArticle(alias, ArticleDetailPresenter.MODE_SECOND);
        } else {
            showLoadingView();
            presenter.loadArticle(alias, ArticleDetailPresenter.MODE_FIRST);
        }
        // The view count is requested once per page opening, whichever way the post arrives.
        presenter.loadViewCount(alias);
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        final View view = View.inflate(this, com.pelviza.daldara.R.layout.activity_detail, null);
        ButterKnife.bind(this, view);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(com.pelviza.daldara.R.drawable.vector_arrow_back_24dp_black);
        toolbar.setTitle("");
        collapsingToolbar.setTitleEnabled(false);
        // The holders of the post build their rows for a staggered grid only (full span); the
        // recommended posts fill its two columns.
        rvMain.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads the next recommend page once the list cannot scroll further down.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !recommendLoading && article != null) {
                    recommendLoading = true;
                    presenter.loadRecommendList(alias, true);
                }
            }
        });
        llDolikeDetail.setOnClickListener(v -> likeArticle());
        llDobookmardDetail.setOnClickListener(v -> bookmarkArticle());
        llShare.setOnClickListener(v -> shareArticle());
        llDocommentDetail.setOnClickListener(v -> openComments(true));
        btnAtComment.setOnClickListener(v -> openMentionChooser());
        buttonCommentsDetail.setOnClickListener(v -> sendComment());
        // The banner is visible only when the post has a shop visit (bindBottomBar). showShopVisit
        // then opens the visit page with the loaded result.
        containerEnroll.setOnClickListener(v -> {
            if (article != null && article.shopVisit != null) {
                presenter.loadShopVisit(article.shopVisit.id);
            }
        });
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDataEmpty() {
        // A retry from the empty state repeats the full first load.
        presenter.loadArticle(alias, ArticleDetailPresenter.MODE_FIRST);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the activity's own teardown has run.
        presenter.release();
    }

    @Override
    public void showArticle(ArticleBean article) {
        this.article = article;
        // The handed-over extras may lack an alias. It is filled here before the carrot,
        // recommend, like and comment calls use it.
        if (TextUtils.isEmpty(alias)) {
            alias = article.alias;
        }
        showDefaultContent();
        bindHead();
        // Cleared before buildContainers so the new recommend holder starts empty, and the request
        // below fills it again from page one.
        recommends.clear();
        buildContainers();
        bindBottomBar();
        // The carrot is fetched only for a post that already has one. showCarrot then replaces it
        // on the post.
        if (article.carrot != null) {
            presenter.loadCarrot(alias);
        }
        presenter.loadRecommendList(alias, false);
    }

    @Override
    public void updateArticle(ArticleBean article) {
        this.article = article;
        bindBottomBar();
        // Header and recommendations stay as they are; only the bottom bar and the list holders
        // are rebuilt from the new post.
        buildContainers();
    }

    @Override
    public void showArticleError(String error) {
        // Without a post already on screen there is nothing to show but the error page.
        if (article == null) {
            showErrorView();
        }
        ToastUtil.showToastWithDuration(error, 2000);
    }

    @Override
    public void showRecommendList(List<ArticleBean> articles) {
        // For example, with 10 posts loaded, a page of 10 gets keys 10 to 19.
        for (ArticleBean item : articles) {
            recommends.put(recommends.size(), item);
        }
        // The holder does not exist until the first buildContainers, so a page arriving earlier is
        // only stored.
        if (recommendHolder != null) {
            recommendHolder.updateData(recommends);
        }
        if (adapter != null) {
            adapter.refresh();
        }
    }

    @Override
    public void showRecommendError(String error) {
        recommendLoading = false;
        ToastUtil.showToastWithDuration(error, 2000);
    }

    @Override
    public void showNoMoreRecommend() {
        recommendLoading = false;
    }

    @Override
    public void dismissRecommendLoading() {
        recommendLoading = false;
    }

    @Override
    public void showLikeCount(LikeCountBean likeCount) {
        // Counts that arrive before a post is on screen are dropped.
        if (article == null) {
            return;
        }
        // Only the count comes from the server. likeArticle flips userLiked itself before calling
        // this.
        article.likeCount = likeCount.likeCount;
        bindBottomBar();
    }

    @Override
    public void showBookmarkCount(BookmarkCountBean bookmarkCount) {
        if (article == null) {
            return;
        }
        // The numeric bookmark_count is stored in the post's string field.
        article.bookmarkCount = String.valueOf(bookmarkCount.bookmark_count);
        bindBottomBar();
    }

    @Override
    public void showCarrot(CarrotBean carrot) {
        if (article != null) {
            article.carrot = carrot;
        }
        // The animation plays even when no post has been set.
        lavCarrot.setVisibility(View.VISIBLE);
        lavCarrot.playAnimation();
    }

    @Override
    public void showCarrotError(String error) {
        lavCarrot.setVisibility(View.GONE);
    }

    @Override
    public void showCarrotCollections(List<CarrotCollectionBean> collections) {
    }

    @Override
    public void onCarrotCollectionSaved() {
        ToastUtil.showToastWithDuration("已保存", 2000);
    }

    @Override
    public void showShopVisit(ShopVisitBean shopVisit) {
        // The visit page gets the visit id and this post's alias.
        Intent intent = new Intent(this, ShopVisitSubjectActivity.class);
        intent.putExtra("visitId", shopVisit.id);
        intent.putExtra("alias", alias);
        startActivity(intent);
    }

    @Override
    public void onCommentPosted() {
        // Text and mentions are cleared so the next comment does not carry the old @ aliases.
        etCommentDetail.setText("");
        mentionList.clear();
        hideSoftInput();
        ToastUtil.showToastWithDuration("评论成功", 2000);
        // The post is reloaded in MODE_SECOND, so the new comment appears without the loading view
        // replacing the page.
        presenter.loadArticle(alias, ArticleDetailPresenter.MODE_SECOND);
    }

    @Override
    public void onArticleDeleted() {
        finish();
    }

    @Override
    public void dismissDeleteLoading() {
        dismissLoadingDialog();
    }

    /**
     * The video, when the post has one, comes first; the images follow in their order.
     */
    private void bindHead() {
        List<MediaBean> medias = new ArrayList<>();
        if (article.video != null) {
            medias.add(MediaBean.videoBeanToMedia(article.video));
        }
        if (article.images != null) {
            for (ArticleMediaBean image : article.images) {
                medias.add(MediaBean.imageBeanToMedia(image));
            }
        }
        HeadDisplayHolder headDisplayHolder = new HeadDisplayHolder(this, true);
        headDisplayHolder.bindData(medias);
        // Old views are removed first, so showing another post replaces the header instead of
        // stacking a second one.
        containerImages.removeAllViews();
        containerImages.addView(headDisplayHolder.rootView);
    }

    /**
     * Author, text and comments share a one-entry array holding the post; the recommend section
     * is backed by the growing recommends array.
     */
    private void buildContainers() {
        // One entry at key 0, shared by the author, text and comment holders. The third
        // ContainerBuilder argument matches each holder's key in containers.
        SparseArray<ArticleBean> data = new SparseArray<>();
        data.put(0, article);
        containers.clear();
        containers.put(0, new UserInfoHolderContainer(
                new ContainerBuilder<>(data, UserInfoHolderContainer.VIEW_TYPE_USER_INFO, 0).build()));
        containers.put(1, new ContentHolderContainer(
                new ContainerBuilder<>(data, ContentHolderContainer.VIEW_TYPE_CONTENT, 1).build()));
        containers.put(2, new CommentsHolderContainer(
                new ContainerBuilder<>(data, CommentsHolderContainer.TYPE_COMMENT, 2).build(), this));
        recommendHolder = new RecommendHolderContainer(
                new ContainerBuilder<>(recommends, RecommendHolderContainer.VIEW_TYPE_ITEM, 3).build(), false);
        // The recommended post is handed over as "databean", so the new page shows it at once and
        // refreshes it in MODE_SECOND.
        recommendHolder.setOnItemClickListener((position, subjectAlias, view) -> {
            Intent intent = new Intent(DetailActivity.this, DetailActivity.class);
            intent.putExtra("databean", (Serializable) recommends.get(position));
            intent.putExtra("subjectalias", subjectAlias);
            startActivity(intent);
        });
        containers.put(3, recommendHolder);
        // A new adapter is set on each build, replacing the previous one with the current holders.
        adapter = new BaseMixAdapter(containers);
        rvMain.setAdapter(adapter);
    }

    private void bindBottomBar() {
        ivDolike.setImageResource(article.userLiked
                ? com.pelviza.daldara.R.drawable.vector_like_24dp_accent
                : com.pelviza.daldara.R.drawable.vector_like_border_24dp_black);
        ivBookmark.setSelected(article.userBookmarked);
        // The visit banner's visibility follows the post on every bind, so an updated post without
        // a visit hides it.
        containerEnroll.setVisibility(article.shopVisit == null ? View.GONE : View.VISIBLE);
    }

    private void likeArticle() {
        if (article == null) {
            return;
        }
        ModelHolder.getInstance()
                .getLogger()
                .getUserApi()
                .likeSubject(alias)
                .compose(RetrofitService.<BaseBean<LikeCountBean>>ioMainTransformer())
                .compose(RetrofitService.<LikeCountBean>bizTransformer())
                .subscribe(new BaseObserver<BaseBean<LikeCountBean>>() {
                    @Override
                    public void onNext(BaseBean<LikeCountBean> bean) {
                        // The flag is toggled locally rather than read from the response. Each
                        // successful call flips it: liked becomes unliked after a second tap.
                        article.userLiked = !article.userLiked;
                        showLikeCount(bean.getData());
                    }

                    @Override
                    public void dismissLoading() {
                    }
                });
    }

    private void bookmarkArticle() {
        if (article == null) {
            return;
        }
        ModelHolder.getInstance()
                .getLogger()
                .getUserApi()
                .bookmarkSubject(alias)
                .compose(RetrofitService.<BaseBean<BookmarkCountBean>>ioMainTransformer())
                .compose(RetrofitService.<BookmarkCountBean>bizTransformer())
                .subscribe(new BaseObserver<BaseBean<BookmarkCountBean>>() {
                    @Override
                    public void onNext(BaseBean<BookmarkCountBean> bean) {
                        // The same local toggle as for likes. Only the count is taken from the
                        // response.
                        article.userBookmarked = !article.userBookmarked;
                        showBookmarkCount(bean.getData());
                    }

                    @Override
                    public void dismissLoading() {
                    }
                });
    }

    private void shareArticle() {
        if (article == null) {
            return;
        }
        ShareHelper.shareSubject(this, article.title, article.computeCover(), alias);
        presenter.loadShareCount(alias);
    }

    private void openComments(boolean doComments) {
        // CommentsActivity appends the pages it loads to the "comments" envelope it is handed.
        BaseBean<List<CommentBean>> comments = new BaseBean<>();
        comments.setData(new ArrayList<>());
        Intent intent = new Intent(this, CommentsActivity.class);
        intent.putExtra("alias", alias);
        // The envelope starts with an empty list. "docomments" carries the argument, and the only
        // caller here passes true.
        intent.putExtra("comments", comments);
        intent.putExtra("isAll", true);
        intent.putExtra("docomments", doComments);
        startActivity(intent);
    }

    private void openMentionChooser() {
        Intent intent = new Intent(this, ChooseMentionActivity.class);
        // The chooser receives the signed-in user's alias from the config.
        intent.putExtra("alias", ModelHolder.getInstance().getConfig().getUserAlias());
        new OnResultHelper(this).startForResultWithCallback(intent, REQUEST_CHOOSE_MENTION,
                (requestCode, resultCode, data) -> {
                    // A chooser closed without a pick returns no data, and nothing is added.
                    if (data == null || data.getExtras() == null) {
                        return;
                    }
                    String name = data.getStringExtra("display_name");
                    String userAlias = data.getStringExtra("user_alias");
                    // The alias is recorded only when present, but the @ text is appended either
                    // way, with "unknown" standing in for a missing display name.
                    if (userAlias != null) {
                        mentionList.add(userAlias);
                    }
                    etCommentDetail.append("@" + (TextUtils.isEmpty(name) ? "unknown" : name) + " ");
                });
    }

    private void sendComment() {
        String body = etCommentDetail.getText().toString();
        // Whitespace-only input is rejected, but the body is sent untrimmed: "  hi " goes out with
        // its spaces.
        if (TextUtils.isEmpty(body.trim())) {
            ToastUtil.showToastWithDuration("评论内容不能为空", 2000);
            return;
        }
        // A copy is sent, so clearing mentionList in onCommentPosted does not change the list the
        // presenter received.
        presenter.postComment(alias, body, new ArrayList<>(mentionList));
    }
}
