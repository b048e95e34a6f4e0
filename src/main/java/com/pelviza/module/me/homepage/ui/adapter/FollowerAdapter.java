/*
 * Shows followers as rows with avatar, name, description and a follow button. getView binds each
 * row, wiring the avatar to open that user's home page and the button to onFollowClick. That
 * method sends a follow or unfollow request depending on the button's selected state. Both replies
 * end in onFollowResult, which stores the returned status in the users list, redraws the button if
 * it still shows that user, and posts a FollowMessage on EventBus.
 */
package com.pelviza.module.me.homepage.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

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
import com.pelviza.library.utils.ViewUtils;
import com.module.me.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @func : 粉丝界面适配器
 */
public class FollowerAdapter extends BaseAdapter {

    /**
     * onFollowResult writes new statuses into these entries, so rows bound afterwards show the
     * updated state.
     */
    private List<UserBean> users;
    /**
     * One flag for the whole adapter, not per row. It holds whatever the most recent
     * updateFollowButton call or follow reply set, whichever row that was for.
     */
    private boolean isFollowing;

    public FollowerAdapter(List<UserBean> users) {
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder;
        if (convertView == null) {
            // Inflated from the application context with no parent; the new ViewHolder2 is kept as
            // the tag for reuse.
            convertView = View.inflate(RtApplication.getAppContext(), com.pelviza.daldara.R.layout.item_homepage_follower, null);
            ButterKnife.bind(this, convertView);
            viewHolder = new ViewHolder2(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }
        UserBean bean = users.get(position);
        ViewUtils.loadImageResized(bean.user_avt, viewHolder.svFollownotification, ViewUtils.dpToPx(40), ViewUtils.dpToPx(40));
        viewHolder.tvContent.setText(bean.user_name_display);
        viewHolder.tvDescription.setText(bean.description);
        // Listeners are set again on every bind so the lambdas capture this row's bean, not the
        // one a recycled view showed before.
        viewHolder.svFollownotification.setOnClickListener(view -> FollowerAdapter.this.openUserHomePage(bean, view));
        updateFollowButton(viewHolder.followers, bean.follow_status);
        // The alias tag lets onFollowResult check that the button still shows the same user when
        // the reply arrives, since the row may have been recycled meanwhile.
        viewHolder.followers.setTag(bean.user_alias);
        final ViewHolder2 holder = viewHolder;
        viewHolder.followers.setOnClickListener((view) -> FollowerAdapter.this.onFollowClick(holder, bean, view));
        return convertView;
    }

    private void onFollowClick(ViewHolder2 holder, UserBean bean, View view) {
        // the button's selected state holds this row's follow state
        if (!holder.followers.isSelected()) {
            follow(holder.followers, bean.user_alias);
        } else {
            unfollow(holder.followers, bean.user_alias);
        }
    }

    private void follow(final Button button, String user_alias) {
        // On error the stack trace is printed and the message shown, and the button is left as it
        // was.
        ModelHolder.getInstance().getLogger().getUserApi().followUser(user_alias)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<com.comm.ui.bean.user.UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<com.comm.ui.bean.user.UserBean> response) {
                        onFollowResult(button, response.getData());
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
     * Example: a reply for alias "a1" with status "FOLLOWING" sets that status on every entry with
     * alias "a1". If the button's tag is still "a1", the button is redrawn; otherwise only
     * isFollowing is set, here to true. A null status changes nothing but still posts the event
     * with the current isFollowing.
     */
    private void onFollowResult(Button button, com.comm.ui.bean.user.UserBean userBean) {
        String status = userBean.getFollowStatus();
        if (status != null) {
            for (UserBean user : users) {
                if (user.user_alias != null && user.user_alias.equals(userBean.getUserAlias())) {
                    user.follow_status = status;
                }
            }
            if (button.getTag() != null && button.getTag().equals(userBean.getUserAlias())) {
                updateFollowButton(button, status);
            } else if ("FOLLOWING".equals(status) || "MUTUAL".equals(status) || "FALSE".equals(status)) {
                isFollowing = !"FALSE".equals(status);
            }
        }
        EventBus.getDefault().post(new FollowMessage(isFollowing, userBean.getFollowStatus(), userBean.getUserAlias()));
    }

    private void unfollow(final Button button, String user_alias) {
        // Uses the unfollow endpoint and the same reply handling as follow, so the button shows
        // whatever status the server returns.
        ModelHolder.getInstance().getLogger().getUserApi().unfollowUser(user_alias)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<com.comm.ui.bean.user.UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<com.comm.ui.bean.user.UserBean> response) {
                        onFollowResult(button, response.getData());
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
     * "FOLLOWING" and "MUTUAL" mark the button selected, so the next click unfollows; "FALSE"
     * clears it, so the next click follows. Other strings leave the button and isFollowing
     * unchanged.
     */
    private void updateFollowButton(Button view, String string) {
        switch (string) {
            case "FOLLOWING":
                view.setText(R.string.following);
                view.setSelected(true);
                isFollowing = true;
                break;
            case "MUTUAL":
                view.setText("互相关注");
                view.setSelected(true);
                isFollowing = true;
                break;
            case "FALSE":
                view.setText("关注");
                view.setSelected(false);
                isFollowing = false;
                break;
            default:
                break;
        }
    }


    /**
     * Passes the user's alias to the home page under the key "useralias".
     */
    private static void openUserHomePage(UserBean bean, View view) {
        ARouter.getInstance().build("/Me/UserHomePageActivity")
                .withString("useralias", bean.user_alias)
                .navigation();
    }

    static class ViewHolder2 {
        @BindView(com.pelviza.daldara.R.id.sdv_avatar)
        SimpleDraweeView svFollownotification;
        @BindView(com.comm.video.R.id.tv_content)
        TextView tvContent;
        @BindView(com.pelviza.daldara.R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.btn_follow)
        Button followers;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
