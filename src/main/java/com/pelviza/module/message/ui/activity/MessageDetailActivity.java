/*
 * Loads and shows one paged message list and handles taps on its rows. initData reads the intent
 * extras and attaches a new MessageDetailPresenter. onFirstLoad shows the loading view and
 * requests a page, and loadData forwards each request to the presenter method chosen by type,
 * isBookmarked and alias. Results arrive through onDataLoaded, which appends them to the inherited
 * items list or shows a per-type empty page, and through updateFollowStatus. createAdapter gives
 * the adapter that same items list plus a per-type listener that opens a comment or subject
 * screen, or toggles a follow.
 */
package com.pelviza.module.message.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.CommentBean;
import com.pelviza.base.model.bean.MessageDetailBean;
import com.pelviza.base.model.bean.MessageDetailMentionBean;
import com.pelviza.base.model.bean.MessageDetailPlantBean;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.ui.activity.BaseListActivity;
import com.pelviza.base.ui.adapter.BaseListAdapter;
import com.pelviza.daldara.R;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.diary.detail.ui.activity.CommentsActivity;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;
import com.pelviza.module.message.contract.MessageContract;
import com.pelviza.module.message.presenter.MessageDetailPresenter;
import com.pelviza.module.message.ui.adapter.MessageDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows one message list picked by the "type" extra: 11 comments, 12 likes or bookmarks, 13
 * mentions, 14 plants, 15 followers. The class of the entries in items depends on type, and
 * every cast below relies on it.
 */
public class MessageDetailActivity extends BaseListActivity<Object> implements MessageContract.MessageDetailView {

    /**
     * Not filled by injection here: injectDependencies builds it with new, initData attaches this
     * activity to it and onDestroy detaches it.
     */
    @Inject
    MessageDetailPresenter presenter;
    /**
     * Message kind taken from the intent. The default 0 matches no case, so loadData requests
     * nothing and createAdapter sets no listener.
     */
    private int type = 0;
    /**
     * For type 12, true selects bookmarks and false selects likes, both when loading and when
     * choosing the title and empty image.
     */
    private boolean isBookmarked;
    /**
     * Set in onDataLoaded and used for the empty page; setupToolbar reads it only once.
     */
    private String title = "";
    private boolean isSelf;
    /**
     * Passed to the presenter for types 12, 13 and 14; types 11 and 15 load without it.
     */
    private String alias;


    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = super.createContentView(savedInstanceState);

        setupToolbar();

        return view;
    }

    @Override
    public String getPageName() {
        return "MessageDetailActivity";
    }

    @Override
    public void onFirstLoad() {
        showLoadingView();
        requestPage();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Extras are read first so that type, isBookmarked and alias are set before any load
        // request uses them.
        readIntentExtras();
        injectDependencies();

        // Registers this activity as the presenter's view, whose callbacks here are onDataLoaded
        // and updateFollowStatus.
        presenter.attachView(this);
    }

    private void injectDependencies() {
        presenter = new MessageDetailPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if initData never ran, and detaching is skipped in that case.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        isBookmarked = intent.getBooleanExtra("isBookmarked", false);
        isSelf = intent.getBooleanExtra("isSelf", false);
        alias = intent.getStringExtra("alias");
    }

    private void setupToolbar() {
        // title is read here only once; the values onDataLoaded assigns later go to the empty
        // page, not to this toolbar.
        tbItem.setTitle(title);
        tbItem.setNavigationIcon(getResources().getDrawable(R.drawable.vector_arrow_back_24dp_black));
        setSupportActionBar(tbItem);
    }

    @Override
    protected void loadData(int position) {

        // position is passed on unchanged. Type 12 splits on isBookmarked, and any type outside 11
        // to 15 loads nothing.
        switch (type) {
            case 11:
                presenter.loadComments(position);
                break;
            case 12:
                if (isBookmarked) {
                    presenter.loadBookmarks(alias, position);
                } else {
                    presenter.loadLikes(alias , position);
                }
                break;
            case 13:
                presenter.loadMentions(alias, position);
                break;
            case 14:
                presenter.loadPlants(alias, position);
                break;
            case 15:
                presenter.loadFollowers(position);
                break;
        }
    }

    @Override
    protected BaseListAdapter createAdapter() {
        // The adapter is given items itself, so the positions passed to the listeners index the
        // same entries that are shown.
        MessageDetailAdapter adapter = new MessageDetailAdapter(items, rvMain, false, type);
        // Each type gets its own listener because items holds a different bean class per type; an
        // unknown type leaves the adapter with no listener.
        switch (type) {
            case 11:
                adapter.setOnClickListener(new MessageDetailAdapter.ItemActionListener() {
                    @Override
                    public void onFollowClick(int position) {
                        // 无此功能
                    }

                    @Override
                    public void onDetailClick(int position) {
                        // A null entry stands for a deleted comment and only shows a toast.
                        CommentBean bean = (CommentBean) items.get(position);
                        if (bean == null) {
                            ToastUtil.showToastWithDuration("这条评论已被删除了哦..", 2000);
                        } else {
                            // Every entry is copied, so all of items must be CommentBean. The
                            // reply total is fixed at 0.
                            BaseBean commentsBean = new BaseBean<>();
                            List<CommentBean> parentComments = new ArrayList<>();
                            commentsBean.setData(parentComments);
                            for (Object comment : items) {
                                parentComments.add((CommentBean) comment);
                            }
                            commentsBean.setReply_total_count(0);

                            // The application context is not an activity, so
                            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from it; the
                            // other branches add the same flag.
                            Intent intent = new Intent(RtApplication.getAppContext(), CommentsActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("alias", bean.subject_alias);
                            intent.putExtra("nickname", bean.user_name);
                            intent.putExtra("fromall", true);
                            intent.putExtra("comments", commentsBean);
                            // position also indexes the copied list, because the copy keeps the
                            // order of items.
                            intent.putExtra("position", position);

                            RtApplication.getAppContext().startActivity(intent);
                        }
                    }
                });
                break;
            case 12:
                adapter.setOnClickListener(new MessageDetailAdapter.ItemActionListener() {
                    @Override
                    public void onFollowClick(int position) {
                        // 无此功能
                    }

                    @Override
                    public void onDetailClick(int position) {
                        // A null subject_alias means the subject was deleted, so a toast is shown
                        // instead of opening it.
                        String mAlias = ((MessageDetailBean) items.get(position)).subject_alias;
                        if (mAlias == null) {
                            ToastUtil.showToastWithDuration("这篇主题已被删除了哦..", 2000);
                        } else {
                            Intent intent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
                            intent.putExtra("subjectalias", mAlias);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            RtApplication.getAppContext().startActivity(intent);
                        }
                    }
                });
                break;
            case 13:
                adapter.setOnClickListener(new MessageDetailAdapter.ItemActionListener() {
                    @Override
                    public void onFollowClick(int position) {
                        // 无此功能
                    }

                    @Override
                    public void onDetailClick(int position) {
                        // Mention entries carry the subject in alias rather than subject_alias.
                        String mAlias = ((MessageDetailMentionBean) items.get(position)).alias;
                        if (mAlias == null) {
                            ToastUtil.showToastWithDuration("这篇主题已被删除了哦..", 2000);
                        } else {
                            Intent intent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
                            intent.putExtra("subjectalias", mAlias);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            RtApplication.getAppContext().startActivity(intent);
                        }
                    }
                });
                break;
            case 14:
                adapter.setOnClickListener(new MessageDetailAdapter.ItemActionListener() {
                    @Override
                    public void onFollowClick(int position) {
                        // 无此功能
                    }

                    @Override
                    public void onDetailClick(int position) {
                        // Plant entries use subject_alias, like the likes and bookmarks entries.
                        String mAlias = ((MessageDetailPlantBean) items.get(position)).subject_alias;
                        if (mAlias == null) {
                            ToastUtil.showToastWithDuration("这篇主题已被删除了哦..", 2000);
                        } else {
                            Intent intent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
                            intent.putExtra("subjectalias", mAlias);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            RtApplication.getAppContext().startActivity(intent);
                        }
                    }
                });
                break;
            case 15:
                adapter.setOnClickListener(new MessageDetailAdapter.ItemActionListener() {
                    @Override
                    public void onFollowClick(int position) {

                        MessageDetailBean bean = (MessageDetailBean) items.get(position);

                        // FALSE sends a follow, and FOLLOWING or MUTUAL sends an unfollow; any
                        // other status does nothing. follow and unfollow receive the row position,
                        // the same index that updateFollowStatus takes.
                        switch (bean.follow_status) {
                            case "FALSE":
                                presenter.follow(bean.user_alias, position);
                                break;
                            case "FOLLOWING":
                            case "MUTUAL":
                                presenter.unfollow(bean.user_alias, position);
                                break;
                        }
                    }

                    // Follower rows do nothing on a detail tap.
                    @Override
                    public void onDetailClick(int position) {

                    }
                });
                break;
        }
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Vertical list, built with the application context rather than the activity.
        LinearLayoutManager manager = new LinearLayoutManager(RtApplication.getAppContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    /**
     * Copies the status from the returned user into the entry at position, so the next follow tap
     * picks the opposite action. For example, FALSE becoming FOLLOWING makes a second tap
     * unfollow. The whole list is then redrawn.
     */
    @Override
    public void updateFollowStatus(UserBean bean, int position) {
        ((MessageDetailBean) items.get(position)).follow_status = bean.follow_status;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataLoaded(java.util.List<Object> list, boolean hasMore) {
        // Updated on every result, empty or not.
        this.hasMore = hasMore;
        // imageRes stays 0 for unknown types. An empty list then shows no empty view.
        int imageRes = 0;
        // Title and empty-page image follow the same type and isBookmarked split as loadData; e.g.
        // type 12 with isBookmarked false gives the likes title and image.
        switch (type) {
            case 11:
                title = "收到的评论";
                imageRes = R.drawable.message_empty_comment3x;
                break;
            case 12:
                if (isBookmarked) {
                    title = "被收藏";
                    imageRes = R.drawable.message_empty_bookmark3x;
                } else {
                    title = "收到的赞";
                    imageRes = R.drawable.message_empty_like3x;
                }
                break;
            case 13:
                title = "@我的";
                imageRes = R.drawable.message_empty_mention3x;

                break;
            case 14:
                title = "种草消息";
                imageRes = R.drawable.message_empty_carrot3x;

                break;
            case 15:
                title = "关注我的";
                imageRes = R.drawable.message_empty_follow3x;

                break;
        }

        // Only an empty first page shows the empty view; loading is still set while a later page
        // arrives, and an empty later page keeps the rows already shown.
        if (list.size() == 0 && !loading) {
            if (imageRes != 0) {
                setEmptyTitle(title);
                setEmptyPageNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
                showEmptyPage(imageRes);
            }
        } else {
            addData(list);
        }
    }

    @Override
    public void onRefresh() {
        finishLoad();
    }

    @Override
    public void ensureContent() {
        if (getContentView() == null) {
            showErrorView();
        }
    }
}
