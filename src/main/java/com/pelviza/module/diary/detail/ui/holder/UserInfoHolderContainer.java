/*
 * Shows the author of an article and lets the user follow or unfollow them from the list row. The
 * constructor takes the first item of the container's data as the article. Binding stores the
 * holder in a field, fills avatar, level, name and signature, and sets click handlers. A click on
 * the follow button calls the follow or unfollow API depending on the following flag. Each server
 * reply goes through updateFollowState: it rewrites the user's status and the button, then
 * broadcasts a FollowMessage on the default EventBus. applyFollowStatus writes to the stored
 * holder, so it only works after onBindViewHolder has run once.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ui.bean.article.ArticleBean;
import com.comm.ui.bean.user.UserBean;
import com.comm.ui.data.event.FollowMessage;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.library.utils.ViewUtils;
import com.module.me.R;

import java.util.List;

import app.rx.BaseObserver;

import org.greenrobot.eventbus.EventBus;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

/**
 * Shows the author of an article with avatar, level, signature and a follow button.
 */
public class UserInfoHolderContainer extends BaseHolderContainer<ArticleBean> implements HolderBinding {
    /**
     * onCreateViewHolder in this class does not check viewType, so none of these three values is
     * consulted here.
     */
    public static final int VIEW_TYPE_USER_INFO = 19;
    public static final int VIEW_TYPE_FOLLOW = 20;
    public static final int VIEW_TYPE_AVATAR = 21;

    /**
     * Set only when the container's data holds at least one item; bind, click and follow-status
     * code all read its user.
     */
    private ArticleBean article;
    /**
     * Last holder passed to onBindViewHolder; applyFollowStatus updates this holder's button,
     * including for replies that arrive later.
     */
    public UserInfoRecyclerHolder holder;
    /**
     * True after FOLLOWING or MUTUAL, false after FALSE; it decides whether the next button click
     * follows or unfollows.
     */
    private boolean following;

    public UserInfoHolderContainer(BaseHolderContainer container) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(), container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        if (container.getData().size() > 0) {
            this.article = (ArticleBean) container.getData().get(0);
        }
    }

    /**
     * The request runs through ioMainTransformer, so the reply reaches onNext on the main thread,
     * where the button can be changed. The user object in the reply, not a local toggle, decides
     * the new state.
     */
    private void unfollowUser(String alias) {
        ModelHolder.getInstance().getLogger().getUserApi().unfollowUser(alias).compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<UserBean>>() {
                    @Override
                    public void onNext(BaseBean<UserBean> userBeanBaseBean) {
                        updateFollowState(userBeanBaseBean.getData());
                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
    }

    /**
     * Routes to the user home page and passes the user's alias under the "useralias" key.
     */
    private static void openUserHome(UserBean userBean, View view) {
        ARouter.getInstance().build("/Me/UserHomePageActivity").withString("useralias", userBean.getUserAlias()).navigation();

    }

    /**
     * Same flow as unfollowUser, with the follow endpoint; the reply's follow status sets the
     * button.
     */
    private void followUser(String alias) {
        ModelHolder.getInstance().getLogger().getUserApi().followUser(alias).compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<UserBean>>() {
                    @Override
                    public void onNext(BaseBean<UserBean> userBeanBaseBean) {
                        updateFollowState(userBeanBaseBean.getData());
                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
    }


    /**
     * applyFollowStatus runs first so that following already holds the new value when it is put
     * into the message. For example, a reply of MUTUAL posts (true, "MUTUAL", alias).
     */
    private void updateFollowState(UserBean data) {
        applyFollowStatus(data.getFollowStatus());
        EventBus.getDefault().post(new FollowMessage(following, data.getFollowStatus(), data.getUserAlias()));
    }

    /**
     * The string is stored on the article's user whatever it is. Only FOLLOWING, MUTUAL and FALSE
     * change the flag and the button, and any other value leaves both as they were. A null string
     * would make the switch throw, which is why onBindViewHolder checks for null first.
     */
    public void applyFollowStatus(String s) {
        article.user.setFollowStatus(s);
        switch (s) {
            case "FOLLOWING":
            case "MUTUAL":
                following = true;
                holder.followButton.setText(R.string.following);
                holder.followButton.setSelected(true);
                break;
            case "FALSE":
                following = false;
                holder.followButton.setText(R.string.follow);
                holder.followButton.setSelected(false);
                break;
        }
    }

    /**
     * The holder is stored before the null-user check, so a row without a user is kept but left
     * unfilled. The level image is loaded only when its URL is present, at 25×16 dp; the avatar is
     * loaded at 45×45 dp. The signature falls back to an empty string when there is no jopal.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        this.holder = (UserInfoRecyclerHolder) holder;
        UserBean user = article.user;
        if (user == null) return;
        String iconUserDetailUrl = user.getUserAvt();
        if (user.getBlackGoldLevelImageUrl() != null) {
            ViewUtils.loadImageResized(user.getBlackGoldLevelImageUrl(), this.holder.feedLevel, ViewUtils.dpToPx(25), ViewUtils.dpToPx(16));
        }
        String usernameDetailStr = user.getUserNameDisplay();
        String signDetailStr = "";
        if(user.getJopal()!=null){
            signDetailStr =  user.getJopal().jopalAbout;
        }
        this.holder.signDetail.setText(signDetailStr);
        // A null status skips applyFollowStatus, so the button keeps whatever text and selection
        // it already had.
        String fs = user.getFollowStatus();
        if (fs != null) {
            applyFollowStatus(fs);
        }
        // The listener reads following when clicked, not when bound, so it always acts on the
        // latest reply.
        this.holder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!following) {
                    followUser(article.user.getUserAlias());
                } else {
                    unfollowUser(article.user.getUserAlias());
                }
            }
        });
        ViewUtils.loadImageResized(iconUserDetailUrl, this.holder.iconUserDetail, ViewUtils.dpToPx(45), ViewUtils.dpToPx(45));
        // The lambda captures the user of this bind, and the avatar opens that user's home page.
        this.holder.iconUserDetail.setOnClickListener(view -> openUserHome(user, view));
        this.holder.usernameDetail.setText(usernameDetailStr);
    }

    /**
     * Unlike UseExplainContainer, a holder is returned only when the inflated view has
     * staggered-grid layout params. Under any other layout manager this returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(com.pelviza.daldara.R.layout.holder_detail_user_info, parent, false);
        if (root.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) root.getLayoutParams();
            layoutParams.setFullSpan(true);
            root.setLayoutParams(layoutParams);
            return new UserInfoRecyclerHolder(root);
        }
        return null;
    }

    static class UserInfoRecyclerHolder extends RecyclerView.ViewHolder {
        @BindView(com.pelviza.daldara.R.id.sdv_avatar_icon)
        SimpleDraweeView iconUserDetail;
        @BindView(R.id.tv_username)
        TextView usernameDetail;
        @BindView(com.pelviza.daldara.R.id.tv_sign)
        TextView signDetail;
        @BindView(com.pelviza.daldara.R.id.btn_concentrate)
        TextView followButton;
        @BindView(com.pelviza.daldara.R.id.sdv_level)
        SimpleDraweeView feedLevel;

        public UserInfoRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
