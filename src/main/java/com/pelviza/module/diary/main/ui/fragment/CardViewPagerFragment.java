/*
 * Shows one user card (avatar, name, signature and a follow button) built from a UserBean stored
 * in the arguments bundle under "data". newInstance stores the bean. onCreateView or onRetry reads
 * it back and, when it is present, asks the base class to load the content view. createContentView
 * then inflates the layout, binds the views and calls initViews. A tap on the button calls the
 * follow or unfollow API, chosen by the local following flag. The server's reply updates
 * user.follow_status, restyles the button through applyFollowStatus and posts a FollowMessage on
 * the default EventBus.
 */
package com.pelviza.module.diary.main.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ui.data.event.FollowMessage;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.fragment.BaseFragment;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class CardViewPagerFragment extends BaseFragment {

    @BindView(R.id.sdv_avatar) SimpleDraweeView sdvAvatar;
    @BindView(com.daldara.carrot.R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_sign) TextView tvSign;
    @BindView(com.module.me.R.id.btn_follow) TextView tvFollow;
    @BindView(R.id.container_card) RelativeLayout containerCard;

    /**
     * Read from the arguments and null until loadUserFromArguments runs; initViews dereferences
     * it, so content may load only after it is set.
     */
    private UserBean user;
    /**
     * Mirrors the button state last applied by applyFollowStatus; it chooses follow or unfollow on
     * click and is the first value of each posted FollowMessage.
     */
    private boolean following;

    /**
     * Reads the bean stored by newInstance; getArguments() is dereferenced directly, so the
     * fragment must be created with arguments.
     */
    private void loadUserFromArguments() {
        user = (UserBean) getArguments().getSerializable("data");
    }

    /**
     * Needs ButterKnife.bind to have run first, as createContentView does, because it writes into
     * the bound views.
     */
    private void initViews() {
        ViewUtils.loadImageIntoViewSize(user.user_avt, sdvAvatar);
        tvName.setText(user.name);
        tvSign.setText(user.about);

        sdvAvatar.setOnClickListener(view -> openUserHomePage(view));
        // Sets the label and the following flag before the click listener can read the flag.
        applyFollowStatus(user.follow_status);
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag, not the button text, decides the request: false sends follow and true
                // sends unfollow.
                if (!following) {
                    followUser(user.user_alias);
                } else {
                    unfollowUser(user.user_alias);
                }
            }
        });
    }

    /**
     * Routes through ARouter to the user home page, passing the card user's alias as "useralias";
     * the view argument is not used.
     */
    private void openUserHomePage(View view) {
        ARouter.getInstance()
                .build("/Me/UserHomePageActivity")
                .withString("useralias", user.user_alias)
                .navigation();
    }

    /**
     * Stores the user under "data", the key that loadUserFromArguments reads back.
     */
    public static CardViewPagerFragment newInstance(UserBean user) {
        CardViewPagerFragment fragment = new CardViewPagerFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", user);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The request is composed with the IO-to-main transformer and the business transformer. A
     * successful reply goes to updateFollowStatus, and an error is printed and shown through
     * RetrofitService.showError.
     */
    private void followUser(String user_alias) {
        ModelHolder.getInstance()
                .getLogger()
                .getUserApi()
                .followUser(user_alias)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<com.comm.ui.bean.user.UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<com.comm.ui.bean.user.UserBean> dataBeanBaseBean) {
                        updateFollowStatus(dataBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        RetrofitService.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Copies the server's status into user first. Only a non-null status restyles the button and
     * updates following, so with a null status the posted message carries the previous flag.
     */
    private void updateFollowStatus(com.comm.ui.bean.user.UserBean userBean) {
        user.follow_status = userBean.getFollowStatus();
        if (userBean.getFollowStatus() != null) {
            applyFollowStatus(userBean.getFollowStatus());
        }
        // Tells other subscribers about the new state, keyed by the alias taken from the reply
        // rather than the request.
        EventBus.getDefault().post(new FollowMessage(following, user.follow_status, userBean.getUserAlias()));
    }

    /**
     * Same pipeline as followUser but calls unfollowUser; the resulting state comes from the
     * server reply, not from the click.
     */
    private void unfollowUser(String user_alias) {
        ModelHolder.getInstance()
                .getLogger()
                .getUserApi()
                .unfollowUser(user_alias)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<com.comm.ui.bean.user.UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<com.comm.ui.bean.user.UserBean> dataBeanBaseBean) {
                        updateFollowStatus(dataBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        RetrofitService.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Maps a server status to the button. "MUTUAL" and "FOLLOWING" both mean followed, with the
     * button selected and showing the following text. "FALSE" means not followed. Any other string
     * leaves the flag and the button as they were. For example, "MUTUAL" sets following to true,
     * so the next tap unfollows.
     */
    private void applyFollowStatus(String follow_status) {
        switch (follow_status) {
            case "MUTUAL":
            case "FOLLOWING":
                following = true;
                tvFollow.setText(com.module.me.R.string.following);
                tvFollow.setSelected(true);
                break;
            case "FALSE":
                following = false;
                tvFollow.setText(com.module.me.R.string.follow);
                tvFollow.setSelected(false);
                break;
        }
    }

    /**
     * Reads the user again and loads content only if a user was passed.
     */
    @Override
    public void onRetry() {
        loadUserFromArguments();
        if (user != null) {
            loadContentView();
        }
    }

    @Override
    public String getPageName() {
        return "CardViewPagerFragment";
    }

    /**
     * Called when the base class loads content: inflates with the application context and no
     * parent, binds the fields, then fills them.
     */
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        View content_view = View.inflate(RtApplication.getAppContext(),
                R.layout.item_main_recommend_user,
                null);
        ButterKnife.bind(this, content_view);
        initViews();
        return content_view;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View current = super.onCreateView(inflater, container, savedInstanceState);

        // The user is read and content loaded only while getCurrentView() returns null; otherwise
        // the existing view is returned as is.
        if (getCurrentView() == null) {
            loadUserFromArguments();
            if (user != null) {
                loadContentView();
            }
        }

        return current;
    }
}
