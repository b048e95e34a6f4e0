/*
 * Lists users as rows with an avatar, display name, description and a follow button whose label
 * and selected state come from follow_status. Tapping the avatar opens that user's home page.
 * Tapping the button calls the follow or unfollow service, depending on whether the button is
 * currently selected. A response writes the new status back into the row's UserBean, which is held
 * as the button's tag, relabels the button, posts a FollowStatusEvent on the default EventBus and
 * refreshes the list. The shared following flag is rewritten on every setFollowStatus call, so it
 * holds the status of the last row or response processed.
 */
package com.pelviza.module.me.homepage.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.event.FollowStatusEvent;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.DisplayUtils;
import com.module.me.ui.activity.UserHomePageActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class FollowAdapter extends BaseAdapter {

  private boolean showFollowButton;

  /**
   * Changed only by setFollowStatus, and only for the three recognised statuses; updateFollowState
   * reads it right after that call, so the posted event carries the new status.
   */
  private boolean following;

  /**
   * Held by reference; getCount and getView read it on every call, so changes to the caller's list
   * show up after notifyDataSetChanged.
   */
  private List<UserBean> users;

  public FollowAdapter(List<UserBean> users, boolean showFollowButton) {
    this.users = users;
    this.showFollowButton = showFollowButton;
  }

  @Override
  public int getCount() {
    return users.size();
  }

  @Override
  public Object getItem(int position) {
    // getView reads rows from users by position directly, without going through getItem.
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {

    ViewHolder2 holder;
    // A row view is inflated only when none is recycled; its holder is stored as the tag so
    // recycled views skip the lookups.
    if (view == null) {
      view = View.inflate(RtApplication.getAppContext(), R.layout.item_homepage_follow, null);
      ButterKnife.bind(this, view);
      holder = new ViewHolder2(view);
      view.setTag(holder);
    } else {
      holder = (ViewHolder2) view.getTag();
    }

    final UserBean user = users.get(position);

    DisplayUtils.loadImage(user.user_avt, holder.svFollownotification, DisplayUtils.dpToPx(40),DisplayUtils.dpToPx(40));
    holder.tvContent.setText(user.user_name_display);
    holder.tvDescription.setText(user.description);
    // The listener is replaced on every bind so a recycled row opens the user it shows now, not
    // the one it showed before.
    holder.svFollownotification.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(RtApplication.getAppContext(), UserHomePageActivity.class);
        // Started from the application context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("useralias", user.user_alias);
        RtApplication.getAppContext().startActivity(intent);
      }
    });

    // The bean goes into the button's tag so follow and unfollow can update this row's data when
    // the response comes back.
    setFollowStatus(holder.followers, user.follow_status);
    holder.followers.setTag(user);

    final ViewHolder2 finalHolder = holder;
    // For example, status FALSE leaves the button unselected, so a tap follows; FOLLOWING or
    // MUTUAL select it, so a tap unfollows.
    holder.followers.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // the button's selected state reflects this row's follow status
        if (!finalHolder.followers.isSelected()) {
          follow(finalHolder.followers, user.user_alias);
        } else {
          unfollow(finalHolder.followers, user.user_alias);
        }
      }
    });

    return view;
  }

  /**
   * setFollowStatus runs first so following matches the new status before the event is built from
   * it.
   */
  private void updateFollowState(Button button, UserBean userBean) {
    setFollowStatus(button, userBean.follow_status);
    EventBus.getDefault().post(new FollowStatusEvent(following, userBean.follow_status, userBean.user_alias));
    // Rebinding every visible row redraws the buttons from the UserBeans, which the callers have
    // already updated.
    notifyDataSetChanged();
  }

  private void follow(final Button button, String username) {
    // The tag is read when the tap happens, so the bean this row shows at that moment is the one
    // updated.
    final UserBean listed = (UserBean) button.getTag();
    DataManager.getInstance().getApiService().getFollowService()
        .follow(username)
        .compose(RxSchedulers.io())
        .compose(RxSchedulers.mainThread())
        .subscribe(new Observer<BaseBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(BaseBean value) {
            handleResult(value);
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            // On failure, the bean, the button and the following flag keep their previous values.
            RxSchedulers.showError(e.getMessage());
          }

          @Override
          public void onComplete() {

          }

          private void handleResult(BaseBean<UserBean> value) {
            listed.follow_status = value.getData().follow_status;
            updateFollowState(button, value.getData());
          }
        });
  }

  private void unfollow(final Button button, String username) {
    // Same flow as follow, using the unfollow service; the server's returned status decides the
    // new state.
    final UserBean listed = (UserBean) button.getTag();
    DataManager.getInstance().getApiService().getFollowService()
        .unfollow(username)
        .compose(RxSchedulers.io())
        .compose(RxSchedulers.mainThread())
        .subscribe(new Observer<BaseBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(BaseBean value) {
            handleResult(value);
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            RxSchedulers.showError(e.getMessage());
          }

          @Override
          public void onComplete() {

          }

          private void handleResult(BaseBean<UserBean> value) {
            listed.follow_status = value.getData().follow_status;
            updateFollowState(button, value.getData());
          }
        });
  }

  private void setFollowStatus(Button button, String follow_status) {

    // A switch on a null String throws NullPointerException; any other unlisted value leaves the
    // button's text, its selected state and following as they were.
    switch (follow_status) {
      case "FALSE":
        button.setText("\u5173\u6ce8");
        button.setSelected(false);
        following = false;
        break;
      case "FOLLOWING":
        button.setText(R.string.following);
        button.setSelected(true);
        following = true;
        break;
      // MUTUAL is handled like FOLLOWING, selected and following, and differs only in its label.
      case "MUTUAL":
        button.setText("\u4e92\u76f8\u5173\u6ce8");
        button.setSelected(true);
        following = true;
        break;
      default:
        break;
    }
  }

  /**
   * Created once per inflated row; ButterKnife fills its fields through
   * FollowAdapter$ViewHolder2_ViewBinding.
   */
  static class ViewHolder2 {
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView svFollownotification;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.btn_follow)
    Button followers;

    ViewHolder2(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
