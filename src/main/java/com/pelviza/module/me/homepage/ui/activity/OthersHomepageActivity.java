/*
 * Shows another user's profile page, looked up by the alias passed in the intent. onCreate shows a
 * loading view and calls fetchUser; a valid response goes to setUser, which stores the user and
 * asks the base class for default content when no content view exists yet. createContentView then
 * reads `user` directly to fill the header, the follow button and a two-tab pager. The follow
 * button switches between follow and unfollow, and each response runs through applyFollowStatus
 * and posts a FollowStatusEvent. A listener on the app bar swaps the toolbar title and the card's
 * shape when the bar fully collapses or expands.
 */
package com.pelviza.module.me.homepage.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.base.model.DataManager;
import com.comm.ui.bean.user.JopalPhotoBean;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.event.FollowStatusEvent;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.ApiSubscriber;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.others.ShareStatistics;
import com.pelviza.library.utils.ContextUtils;
import com.pelviza.library.utils.DisplayUtils;
import com.pelviza.library.view.ToastUtils;
import com.pelviza.module.diary.main.ui.fragment.SubjectListFragment;
import com.pelviza.module.me.homepage.ui.adapter.HomepagePagerAdapter;
import com.pelviza.module.me.homepage.ui.fragment.PersonalImpressionFragment;
import com.pelviza.module.message.ui.activity.MessageDetailActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OthersHomepageActivity extends BaseActivity {
    /**
     * Passed to SubjectListFragment.newInstanceWithTitle as the list type for the first tab.
     */
    private static final int SUBJECT_LIST_TYPE = 4;

    @BindView(R.id.tv_username)
    TextView nicknameHomepage;
    @BindView(R.id.tv_sign)
    TextView signHomepage;
    @BindView(R.id.tv_follow_title)
    TextView followHomepage;
    @BindView(R.id.tv_follower_title)
    TextView followerHomepage;
    @BindView(R.id.tv_like_title)
    TextView likeHomepage;
    @BindView(R.id.tv_booked_title)
    TextView bookedHomepage;
    @BindView(R.id.tv_follow_content)
    TextView followcountHomepage;
    @BindView(R.id.tv_follower_content)
    TextView followercountPage;
    @BindView(R.id.tv_like_content)
    TextView likecountPage;
    @BindView(R.id.tv_booked_content)
    TextView bookedcountHomepage;
    @BindView(R.id.container_head)
    RelativeLayout llHomepage;
    @BindView(R.id.container_item)
    CoordinatorLayout clHomepage;
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView usericonHomepage;
    @BindView(R.id.sdv_level)
    SimpleDraweeView feedLevel;
    @BindView(R.id.container_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.container_tab)
    TabLayout tpiPersonalartical;
    @BindView(R.id.vp_item)
    ViewPager vpPersonalartical;
    @BindView(R.id.container_follow)
    RelativeLayout containerFollow;
    @BindView(R.id.container_fans)
    RelativeLayout containerFans;
    @BindView(R.id.container_liked)
    RelativeLayout containerLiked;
    @BindView(R.id.cv_main)
    CardView cvMain;
    @BindView(R.id.container_bookmarked)
    RelativeLayout containerBookmarked;
    @BindView(R.id.sdv_head)
    SimpleDraweeView sdvHead;
    @BindView(R.id.container_appbar)
    AppBarLayout al;
    @BindView(R.id.tb_item)
    Toolbar toolbar;
    @BindView(R.id.btn_personal)
    Button btnPersonal;

    /**
     * Read from the "useralias" intent extra, so it is null when the extra is absent; used for the
     * fetch, follow, unfollow, share and every navigation intent's "alias" extra.
     */
    private String userAlias;
    /**
     * Null until fetchUser succeeds; createContentView and the offset listener dereference it
     * without a check, so they need it set first, while the share menu item checks it.
     */
    private UserBean user;
    private ArrayList<String> photoUrls;
    private HomepagePagerAdapter pagerAdapter;
    /**
     * True while the app bar is fully collapsed; the offset listener compares against it so work
     * happens only on a change of state.
     */
    private boolean isTitleShown = false;
    /**
     * Copied from `user` once, when the content is built; later changes go through
     * applyFollowStatus and isFollowing instead.
     */
    private String followStatus;
    /**
     * Stays empty in this class and is passed as the share description.
     */
    private String shareDesc = "";
    /**
     * Parallel lists indexed by tab position: 0 is the subject list, 1 is the photo tab.
     */
    private List<CharSequence> tabTitles = new ArrayList<>();
    private List<Integer> tabCounts = new ArrayList<>();
    /**
     * Created in onCreate and disposed in onDestroy; only the user-fetch subscriber is given this
     * container.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before fetchUser, whose subscriber receives it.
        compositeDisposable = new CompositeDisposable();

        userAlias = getIntent().getStringExtra("useralias");

        // Fetches only when the base class has no content view yet; if one already exists it is
        // kept as is.
        if (getContentView() == null) {
            showLoadingView();
            fetchUser();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate assigned the container.
        if (compositeDisposable != null) compositeDisposable.dispose();
    }

    private void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Reports the message through RxSchedulers, but swaps to the error view only while no content
     * exists, so a failure after the page is shown leaves the page in place.
     */
    private void showError(String msg) {
        RxSchedulers.handleError(msg);
        if (getContentView() == null) {
            showErrorView();
        }
    }

    /**
     * Requests the user by alias on an IO thread and delivers on the main thread; the filter drops
     * bad responses after reporting them, so onNext only ever sees a usable user and onFinish
     * always hides the loading dialog.
     */
    private void fetchUser() {
        DataManager.getInstance().getApiManager().getUserApi()
                .getUserInfo(userAlias, null)
                .compose(RxSchedulers.ioToMain())
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return isValid((BaseBean<UserBean>) o);
                    }

                    public boolean isValid(BaseBean<UserBean> response) throws Exception {
                        // A response passes only with errcode "0", an empty msg and non-null data;
                        // for example errcode "1001" with msg "x" calls showError("1001 x") and
                        // nothing is set.
                        if ("0".equals(response.getErrcode()) && "".equals(response.getMsg()) && response.getData() != null) {
                            return true;
                        } else {
                            showError(response.getErrcode() + " " + response.getMsg());
                            return false;
                        }
                    }
                })
                .subscribe(new ApiSubscriber(compositeDisposable) {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((BaseBean<UserBean>) response);
                    }

                    @Override
                    public void onFinish() {
                        hideLoading();
                    }

                    public void handleResponse(BaseBean<UserBean> response) {
                        setUser(response.getData());
                    }

                    @Override
                    public void onError(Throwable e1) {
                        e1.printStackTrace();
                        showError(e1.getMessage());
                    }
                });
    }

    /**
     * When content already exists, a later call only replaces `user` without redrawing the header.
     */
    private void setUser(UserBean jUser) {
        this.user = jUser;
        if (getContentView() == null) {
            showDefaultContent();
        }
    }

    /**
     * applyFollowStatus must run first, because it sets the isFollowing value that the event
     * carries.
     */
    private void updateFollowStatus(UserBean user) {
        applyFollowStatus(user.follow_status);
        EventBus.getDefault().post(new FollowStatusEvent(
                isFollowing,
                user.follow_status,
                user.user_alias));
    }

    /**
     * Goes through handleResult, then uses the user in the response to refresh the button and
     * notify listeners; no loading view or error view is shown here.
     */
    private void follow(String alias) {
        DataManager.getInstance().getApiManager().getFollowApi()
                .follow(alias)
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.handleResult())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((BaseBean<UserBean>) response);
                    }

                    @Override
                    public void onFinish() {

                    }

                    public void handleResponse(BaseBean<UserBean> response) {
                        updateFollowStatus(response.getData());
                    }
                });

    }

    /**
     * Written only by applyFollowStatus; the follow button reads it to choose between follow and
     * unfollow, and updateFollowStatus sends it in the event.
     */
    private boolean isFollowing = false;

    /**
     * "FALSE" clears isFollowing and unselects the button; "FOLLOWING" and "MUTUAL" both set it
     * and select the button; any other status leaves the flag and the button unchanged.
     */
    private void applyFollowStatus(String status) {
        switch (status) {
            case "FALSE":
                isFollowing = false;
                btnPersonal.setText("");
                btnPersonal.setSelected(false);
                break;
            case "FOLLOWING":
            case "MUTUAL":
                isFollowing = true;
                btnPersonal.setText("");
                btnPersonal.setSelected(true);
                break;
        }
    }

    /**
     * Mirrors follow: the response's user refreshes the button and posts the same event.
     */
    private void unfollow(String alias) {
        DataManager.getInstance().getApiManager().getFollowApi()
                .unfollow(alias)
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.handleResult())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((BaseBean<UserBean>) response);
                    }

                    @Override
                    public void onFinish() {

                    }

                    public void handleResponse(BaseBean<UserBean> response) {
                        updateFollowStatus(response.getData());
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                if (user != null) {
                    // Concatenating "" turns a null display name into the text "null".
                    String shareTitle = user.user_name_display + "";
                    String shareUrl = "https://www.homepage.example/gourmet_map/index.html?user_alias=" + userAlias;
                    //构建统计onShareboardclickListener
                    ShareStatistics shareStatistics = new ShareStatistics(
                            this,
                            shareUrl,
                            shareDesc,
                            shareTitle,
                            user.user_avt,
                            R.string.share_content);
                    shareStatistics.setType(2);
                    shareStatistics.setId(userAlias);
                    shareStatistics.setName(user.user_name_display);

                    // Opens a share board made only of the four custom buttons added below, with
                    // clicks going to shareStatistics and results going to ShareResultListener.
                    new ShareAction(OthersHomepageActivity.this).setDisplayList()
                            .addButton(
                                    "",
                                    "umeng_custom_button_wx_mina",
                                    "umeng_socialize_wechat",
                                    "umeng_socialize_wechat"
                            ).addButton(
                                    "",
                                    "umeng_custom_button_wx_circle",
                                    "umeng_socialize_wxcircle",
                                    "umeng_socialize_wxcircle"
                            ).addButton(
                                    "",
                                    "umeng_custom_button_sina",
                                    "umeng_socialize_sina",
                                    "umeng_socialize_sina"
                            ).addButton(
                                    "",
                                    "umeng_custom_button_qzone",
                                    "umeng_socialize_qzone",
                                    "umeng_socialize_qzone"
                            ).setShareboardclickCallback(shareStatistics)
                            .setCallback(new ShareResultListener(userAlias))
                            .open();
                }
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Static, so it keeps the alias but no reference to the activity; only a successful share
     * gives feedback, a 2000 ms toast, while errors are just printed and start and cancel are
     * ignored.
     */
    private static class ShareResultListener implements UMShareListener {
        private String userAlias;

        ShareResultListener(String userAlias) {
            this.userAlias = userAlias;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.show(ContextUtils.getString(R.string.share_success), 2000);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable
                throwable) {
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    }

    /**
     * The title starts empty because the offset listener fills it on collapse; setSupportActionBar
     * sends the menu and the home button through onCreateOptionsMenu and onOptionsItemSelected,
     * and the collapsing title is turned off so that only the toolbar title shows.
     */
    private void initToolbar() {
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
        setSupportActionBar(toolbar);
        collapsingToolbar.setTitleEnabled(false);
        // The share icon is replaced only if the toolbar's own menu already has an item.
        if (toolbar.getMenu().size() > 0) {
            toolbar.getMenu().getItem(0).setIcon(getResources().getDrawable(R.drawable.vector_share_24dp_black));
        }
    }

    /**
     * Reloads the same way onCreate does: loading view, then a new fetch.
     */
    @Override
    public void onDataEmpty() {
        showLoadingView();
        fetchUser();
    }

    /**
     * Replaces each tab's custom view with a fresh one from the adapter; setting null first
     * detaches the old view before the new one is attached.
     */
    private void updateTabIcons() {
        for (int i = 0; i < tpiPersonalartical.getTabCount(); i++) {
            TabLayout.Tab tab = tpiPersonalartical.getTabAt(i);
            if (tab != null) {
                View customView = pagerAdapter.getTabView(i);
                tab.setCustomView(null);
                tab.setCustomView(customView);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_homepage_other, menu);
        return true;
    }

    @Override
    public String getPageName() {
        return "OthersHomepageActivity";
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_homepage_others, null);
        ButterKnife.bind(this, view);
        initToolbar();

        // A new list on each build; it is filled from the user's photos and handed to both the
        // photo tab and its count.
        photoUrls = new ArrayList<>();

        followStatus = user.follow_status;
        // With a null status the button keeps its layout state and isFollowing stays false.
        if (followStatus != null)
            applyFollowStatus(followStatus);

        btnPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFollowing changes only when a response arrives, so a second tap before that
                // sends the same request again.
                if (!isFollowing) {
                    follow(userAlias);
                } else {
                    unfollow(userAlias);
                }
            }
        });

        containerLiked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Liked and bookmarked both open MessageDetailActivity with type 12; bookmarked
                // adds isBookmarked=true.
                Intent intent = new Intent(OthersHomepageActivity.this, MessageDetailActivity.class);
                intent.putExtra("alias", userAlias);
                intent.putExtra("type", 12);
                startActivity(intent);
            }
        });

        containerFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fans and follows share FollowActivity; only fans passes isFans=true.
                Intent intent = new Intent(OthersHomepageActivity.this, FollowActivity.class);
                intent.putExtra("alias", userAlias);
                intent.putExtra("isFans", true);
                startActivity(intent);
            }
        });

        containerFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OthersHomepageActivity.this, FollowActivity.class);
                intent.putExtra("alias", userAlias);
                startActivity(intent);
            }
        });

        containerBookmarked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OthersHomepageActivity.this, MessageDetailActivity.class);
                intent.putExtra("alias", userAlias);
                intent.putExtra("type", 12);
                intent.putExtra("isBookmarked", true);
                startActivity(intent);
            }
        });

        al.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                boolean wasTitleShown = isTitleShown;
                // Counts as collapsed only at the exact end of the scroll range: with a range of
                // 300, an offset of -300 shows the title and -299 hides it.
                isTitleShown = Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange();
                if (wasTitleShown != isTitleShown) {
                    String title = isTitleShown ? user.user_name_display : "";
                    toolbar.setTitle(title);

                    if (isTitleShown) {
                        // The cast needs cvMain's parent to be a LinearLayout; when collapsed the
                        // card goes full width with square corners, and when expanded it gets 6dp
                        // side margins and a 2dp radius.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cvMain.getLayoutParams();
                        params.leftMargin = 0;
                        params.rightMargin = 0;
                        cvMain.setLayoutParams(params);
                        cvMain.setRadius(0);
                        toolbar.setBackgroundColor(Color.parseColor(""));
                    } else {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cvMain.getLayoutParams();
                        params.leftMargin = DisplayUtils.dp2px(6);
                        params.rightMargin = DisplayUtils.dp2px(6);
                        cvMain.setLayoutParams(params);
                        cvMain.setRadius(DisplayUtils.dp2px(2));
                        toolbar.setBackgroundColor(Color.parseColor(""));
                    }
                    // Tab views are rebuilt after each collapse or expand.
                    updateTabIcons();
                }
            }
        });

        // jopal_photos is iterated without a check, so it must be non-null whenever jopal is
        // present.
        if (user.jopal != null) {
            for (JopalPhotoBean photo : user.jopal.jopal_photos) {
                photoUrls.add(photo.getValue());
            }
        }
        nicknameHomepage.setText(user.user_name_display);
        // The avatar is loaded at 100x100dp and the level badge at 25x16dp.
        DisplayUtils.loadImage(user.user_avt, usericonHomepage, DisplayUtils.dp2px(100), DisplayUtils.dp2px(100));
        DisplayUtils.loadImage(user.blackGoldLevelImageUrl, feedLevel, DisplayUtils.dp2px(25), DisplayUtils.dp2px(16));
        // Appending "" makes these counts text, because TextView.setText(int) would treat a number
        // as a string resource id.
        followcountHomepage.setText(user.follow_count + "");
        followercountPage.setText(user.follower_count + "");
        likecountPage.setText(user.liked_count + "");
        if (user.jopal != null) {
            signHomepage.setText(user.jopal.jopal_about);
        } else {
            signHomepage.setText("");
        }
        bookedcountHomepage.setText(user.bookmarked_count + "");

        // Clearing first keeps a rebuild from piling up tabs; counts are the subject count for tab
        // 0 and the photo count for tab 1.
        tabTitles.clear();
        tabTitles.add("");
        tabTitles.add("");
        tabCounts.clear();
        tabCounts.add(user.subject_count);
        tabCounts.add(photoUrls.size());
        List<Fragment> fragments = new ArrayList<>();
        // The "user_alias" entry limits the subject list to this user.
        HashMap<String, String> allDiary = new HashMap<>();
        allDiary.put("user_alias", userAlias);

        fragments.add(SubjectListFragment.newInstanceWithTitle(
                allDiary, SUBJECT_LIST_TYPE, user.user_name_display)
        );
        fragments.add(PersonalImpressionFragment.newInstance(photoUrls));

        pagerAdapter = new HomepagePagerAdapter(getSupportFragmentManager(),
                tabTitles, fragments);
        pagerAdapter.setCounts(tabCounts);
        // setupTabLayout must run before updateTabIcons, whose loop covers only the tabs already
        // on the TabLayout.
        DisplayUtils.setupTabLayout(tpiPersonalartical, pagerAdapter, vpPersonalartical);
        updateTabIcons();

        return view;
    }
}
