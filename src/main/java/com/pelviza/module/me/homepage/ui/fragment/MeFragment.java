/*
 * Shows the signed-in user's own profile page: a collapsing header with avatar, level badge,
 * follow/follower/like/bookmark counts and signature, shortcut buttons, and a tab bar over two
 * SubjectListFragment pages. onCreateView registers on EventBus, creates the disposable container
 * and starts loadUserInfo when no user is held. A response that passes the filter goes through
 * applyUser to bindUser, which fills the header, rewires every click handler and rebuilds the
 * pager. EventBus events are moved to the main thread in onMessageEvent, where they adjust counts,
 * reload a list or fetch the user again. onDestroyView unregisters from EventBus and disposes
 * pending requests.
 */
package com.pelviza.module.me.homepage.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.event.ContentChangedEvent;
import com.pelviza.base.model.event.FollowEvent;
import com.pelviza.base.model.event.NoticeEvent;
import com.pelviza.base.model.event.RefreshEvent;
import com.pelviza.base.model.event.ToastEvent;
import com.pelviza.base.model.event.UpdateEvent;
import com.pelviza.base.ui.ObserverAdapter;
import com.pelviza.base.ui.fragment.BaseFragment;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.DisplayUtils;
import com.pelviza.library.view.ToastUtils;
import com.pelviza.module.diary.main.ui.fragment.SubjectListFragment;
import com.pelviza.module.me.carrotmap.ui.activity.CarrotMapActivity;
import com.module.me.ui.activity.EditUserImagesActivity;
import com.pelviza.module.me.homepage.ui.activity.FeedBackRewardActivity;
import com.pelviza.module.me.homepage.ui.activity.FollowActivity;
import com.pelviza.module.me.homepage.ui.activity.MedalWallActivity;
import com.pelviza.module.me.homepage.ui.activity.UserLevelActivity;
import com.pelviza.module.me.homepage.ui.adapter.HomepagePagerAdapter;
import com.pelviza.module.me.setting.ui.activity.SettingActivity;
import com.pelviza.module.message.ui.activity.MessageDetailActivity;
import com.pelviza.module.shop.product.ui.activity.ShopActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeFragment extends BaseFragment {
    @BindView(R.id.sdv_head)
    SimpleDraweeView sdvHead;
    @BindView(R.id.tv_username)
    TextView nicknameHomepage;
    @BindView(R.id.sdv_level)
    SimpleDraweeView feedLevel;
    @BindView(R.id.tv_follow_content)
    TextView followcountHomepage;
    @BindView(R.id.tv_follower_content)
    TextView followercountPage;
    @BindView(R.id.tv_like_content)
    TextView likecountPage;
    @BindView(R.id.tv_sign)
    TextView signHomepage;
    @BindView(R.id.container_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView usericonHomepage;
    @BindView(R.id.tv_booked_content)
    TextView bookedcountHomepage;
    @BindView(R.id.container_me_item)
    CoordinatorLayout clHomepage;
    @BindView(R.id.container_head)
    RelativeLayout llHomepage;
    @BindView(R.id.include_button_shop)
    RelativeLayout itemPersonShop;
    @BindView(R.id.include_button_carrot)
    RelativeLayout itemPersonCarrot;
    @BindView(R.id.include_button_medal)
    RelativeLayout itemPersonMedal;
    @BindView(R.id.include_button_feedback)
    RelativeLayout itemPersonFeedback;
    @BindView(R.id.tb_item)
    Toolbar toolbar;
    @BindView(R.id.container_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.container_tab)
    TabLayout tpiPersonalartical;
    @BindView(R.id.vp_item)
    ViewPager vpPersonalartical;
    @BindView(R.id.container_bookmarked_me_fragment)
    LinearLayout containerBookmarkedMeFragment;
    @BindView(R.id.container_follow_me_fragment)
    LinearLayout containerFollowMeFragment;
    @BindView(R.id.container_like_me_fragment)
    LinearLayout containerLikeMeFragment;
    @BindView(R.id.container_follower_me_fragment)
    LinearLayout containerFollowerMeFragment;
    @BindView(R.id.cv_main)
    CardView cvMain;
    /**
     * Current account alias, refreshed from preferences on every bindUser and read by the header
     * click handlers when they fire.
     */
    private String alias;
    /**
     * Last collapse state seen by the offset listener, so title and card styling change only on a
     * transition and not on every scroll pixel.
     */
    private boolean toolbarCollapsed = false;
    private HomepagePagerAdapter adapter;
    /**
     * Last user from the API. Null until the first successful load, and onCreateView tests it to
     * decide whether to fetch.
     */
    public UserBean user;

    /**
     * Pager pages, rebuilt by bindUser: index 0 is the user's own subject list, index 1 the list
     * built with typeAll. onMessageEvent reloads them by these indices.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<CharSequence> titles = new ArrayList<>();
    /**
     * Tab counts handed to the adapter: index 0 is subject_count and index 1 bookmark_count, or 0
     * and 0 when bindUser gets a null user.
     */
    private List<Integer> counts = new ArrayList<>();


    private PopupWindow popupWindow;
    /**
     * Mirrors setUserVisibleHint; the tip popup is only shown while this is true.
     */
    private boolean userVisible = false;

    /**
     * List type codes passed to SubjectListFragment.newInstanceWithParams.
     */
    private static final int typeAll = 3;
    private static final int typeSelf = 4;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public void onRetry() {
        // Shows the loading view, then fetches again. Success goes through applyUser and failure
        // through the error paths of loadUserInfo.
        showLoadingView();
        loadUserInfo();
    }

    @Override
    public String getPageName() {
        return "MeFragment";
    }


    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Asks the activity's content view to dispatch window insets again, so the coordinator
        // layout inflated here gets them.
        ViewCompat.requestApplyInsets(getActivity().findViewById(android.R.id.content));
        View mContentView = View.inflate(getActivity(), R.layout.fragment_homepage_me, null);
        ButterKnife.bind(this, mContentView);

        initToolbar();

        setupTipPopup();

        // Collapse is detected by comparing the offset with the full scroll range. With a range of
        // 300, an offset of -300 counts as collapsed and -299 as expanded. Only a change in state
        // updates the title, the card and the tab views.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                boolean wasCollapsed = toolbarCollapsed;
                toolbarCollapsed = Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange();
                if (wasCollapsed != toolbarCollapsed) {
                    // The title stays empty while expanded or before a user is loaded, and shows
                    // the display name only once collapsed.
                    String title = "";
                    if (user != null) {
                        if (toolbarCollapsed) {
                            title = user.user_name_display;
                        }
                    }
                    toolbar.setTitle(title);

                    if (toolbarCollapsed) {
                        // When collapsed, the card loses its side margins and corner radius so it
                        // sits flush under the toolbar.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cvMain.getLayoutParams();
                        layoutParams.leftMargin = 0;
                        layoutParams.rightMargin = 0;
                        cvMain.setLayoutParams(layoutParams);
                        cvMain.setRadius(0f);

                        toolbar.setBackgroundColor(Color.parseColor(""));
                    } else {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cvMain.getLayoutParams();
                        // When expanded, the card gets back 6dp side margins and a 2dp radius.
                        layoutParams.leftMargin = DisplayUtils.dp2px(6);
                        layoutParams.rightMargin = DisplayUtils.dp2px(6);
                        cvMain.setLayoutParams(layoutParams);
                        cvMain.setRadius(DisplayUtils.dp2px(2));

                        toolbar.setBackgroundColor(Color.parseColor(""));
                    }

                    // Tab views are rebuilt on each transition. This relies on adapter having been
                    // set by bindUser whenever tabs exist.
                    updateTabIcons();
                }
            }
        });
        return mContentView;
    }

    private CompositeDisposable compositeDisposable;

    /** The signature an UpdateEvent brought, shown by applyPendingValue. */
    private String pendingValue;

    /** Shows the signature an UpdateEvent brought and keeps it on the user for later binds. */
    private void applyPendingValue() {
        // jopal may be null on a user without that block, so only the label is updated in that
        // case.
        if (user != null && user.jopal != null) {
            user.jopal.jopal_about = pendingValue;
        }
        // signHomepage stays null until ButterKnife has bound the content view, so an event that
        // arrives earlier only updates the user.
        if (signHomepage != null) {
            signHomepage.setText(pendingValue);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // compositeDisposable is created after the super call, and loadUserInfo needs it before it
        // subscribes. A new container each time means a recreated view does not reuse the one
        // disposed in onDestroyView.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        // The check avoids a second registration, which EventBus rejects, when the view is created
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A user kept across view recreation skips the network fetch here.
        if (user == null) {
            showLoadingView();
            loadUserInfo();
        }
        return v;
    }

    private void applyUser(UserBean userbean) {
        user = userbean;
        // If no content view is shown yet, the base class loads it first, so bindUser has bound
        // views to fill.
        if (getCurrentView() == null) {
            loadContentView();
        }
        bindUser(user);
    }

    /**
     * Fetches the current user with the stored alias and token. Each result reaches the UI through
     * applyUser, and the subscription is held in compositeDisposable so onDestroyView can cancel
     * it.
     */
    private void loadUserInfo() {
        AccountManager
                .getInstance()
                .getApiManager()
                .getUserApi()
                .getUserInfo(
                        AccountManager.getInstance().getUserPreferences().getAlias(),
                        AccountManager.getInstance().getUserPreferences().getToken(),
                        "1")
                .compose(ApiUtils.applySchedulers())
                .filter(new Predicate<BaseBean<UserBean>>() {
                    @Override
                    public boolean test(BaseBean<UserBean> bean) throws Exception {
                        // Only responses with error code "0" and the expected message reach
                        // onNext. Others show the code and message joined together and return
                        // false, which drops the item so onNext is not called.
                        if ("0".equals(bean.getErrcode()) && "".equals(bean.getMsg())) {
                            return true;
                        } else {
                            ApiUtils.showErrorMessage(bean.getErrcode() + "" + bean.getMsg());
                            // The error view replaces the page only if no content exists yet, so a
                            // failed refresh keeps the profile already shown.
                            if (getCurrentView() == null) {
                                showErrorView();
                            }
                            return false;
                        }
                    }
                })
                .subscribe(new Observer<BaseBean<UserBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription lets onDestroyView cancel a request still in
                        // flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<UserBean> r) {
                        applyUser(r.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ApiUtils.showErrorMessage(e.getMessage());
                        // Same rule as the filter: a network failure shows the error view only
                        // before any content is loaded.
                        if (getCurrentView() == null) {
                            showErrorView();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Builds the tip popup only while the preference asks for it. Dismissing the popup writes
     * false to that preference, so it is not built again on later views.
     */
    private void setupTipPopup() {
        if (AccountManager.getInstance().getUserPreferences().shouldShowFilterTip()) {
            View view = View.inflate(RtApplication.getAppContext(), R.layout.view_popwindow_filter_tip, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_tips);
            textView.setText("可修改自己的兴趣标签哟");
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    AccountManager.getInstance().getUserPreferences().setShowFilterTip(false);
                }
            });
            // A background drawable together with focusable lets a touch outside the popup dismiss
            // it, which in turn clears the preference.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            // This listener runs on every layout pass and is never removed. It shows the popup
            // each time while the tip flag is still set and the page is visible to the user.
            toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (AccountManager.getInstance().getUserPreferences().shouldShowFilterTip()) {
                        if (userVisible) {
                            // Offsets are from the toolbar's bottom-left corner. On a 1080px-wide
                            // screen at density 3 that is x = 1080 - 60 = 1020 and y = -75,
                            // placing the tip near the right end, over the toolbar.
                            popupWindow.showAsDropDown(toolbar, DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(20), DisplayUtils.dp2px(-25));
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored for the popup's layout listener, which cannot query visibility itself.
        userVisible = isVisibleToUser;
    }

    /**
     * Replaces each tab's custom view with a fresh one from the adapter, so the tab shows the
     * counts set on the adapter. The view is first set to null so the tab drops the old one before
     * the new one is attached.
     */
    private void updateTabIcons() {
        for (int i = 0; i < tpiPersonalartical.getTabCount(); i++) {
            TabLayout.Tab tab = tpiPersonalartical.getTabAt(i);
            if (tab != null) {
                View tabView = adapter.getTabView(i);
                tab.setCustomView(null);
                tab.setCustomView(tabView);
            }
        }
    }

    /**
     * Fills the header texts. It must be given a non-null user, which bindUser checks before
     * calling it. A missing name or jopal block clears the matching label.
     */
    private void showUserStats(UserBean user) {

        if (user.user_name_display != null) {
            nicknameHomepage.setText(user.user_name_display);

        } else {
            nicknameHomepage.setText("");
        }


        followcountHomepage.setText(user.follow_count + "");

        followercountPage.setText(user.follower_count + "");

        likecountPage.setText("" + user.liked_count);

        if (user.jopal != null) {
            signHomepage.setText(user.jopal.jopal_about);
        } else {
            signHomepage.setText("");
        }

        bookedcountHomepage.setText(user.bookmarked_count + "");
    }


    /**
     * Refreshes the whole page from a user. Click handlers and tab listeners are replaced on each
     * call, and the pager gets new fragments and a new adapter. A null user still builds the
     * pager, with zero counts.
     */
    public void bindUser(UserBean user) {

        alias = AccountManager.getInstance().getUserPreferences().getAlias();

        // counts is cleared before either branch adds its two entries, so the list holds exactly
        // two after each call.
        counts.clear();

        if (user != null) {
            DisplayUtils.loadImage(user.user_avt, usericonHomepage, DisplayUtils.dp2px(100), DisplayUtils.dp2px(100));

            // The badge is only loaded when the user has a level image URL; otherwise the view
            // keeps its previous image.
            if (user.blackGoldLevelImageUrl != null) {
                DisplayUtils.loadImage(user.blackGoldLevelImageUrl, feedLevel, DisplayUtils.dp2px(95), DisplayUtils.dp2px(24));
            }

            showUserStats(user);

            feedLevel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RtApplication.getAppContext(), UserLevelActivity.class);
                    startActivity(intent);
                }
            });

            containerLikeMeFragment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Handlers start activities from the application context, which Android
                    // requires to carry FLAG_ACTIVITY_NEW_TASK. The like and bookmarked entries
                    // both open MessageDetailActivity with type 12; only the second adds
                    // isBookmarked.
                    Intent intent = new Intent(RtApplication.getAppContext(), MessageDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", 12);
                    intent.putExtra("alias", alias);
                    intent.putExtra("isSelf", true);
                    RtApplication.getAppContext().startActivity(intent);
                }
            });
            containerFollowerMeFragment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RtApplication.getAppContext(), FollowActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("alias", alias);
                    intent.putExtra("isSelf", true);
                    // isFans is what separates the follower list from the following list opened
                    // below, which uses the same activity.
                    intent.putExtra("isFans", true);
                    RtApplication.getAppContext().startActivity(intent);
                }
            });
            containerFollowMeFragment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RtApplication.getAppContext(), FollowActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("alias", alias);
                    intent.putExtra("isSelf", true);
                    RtApplication.getAppContext().startActivity(intent);
                }
            });

            containerBookmarkedMeFragment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RtApplication.getAppContext(), MessageDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("alias", alias);
                    intent.putExtra("type", 12);
                    intent.putExtra("isSelf", true);
                    intent.putExtra("isBookmarked", true);
                    RtApplication.getAppContext().startActivity(intent);
                }
            });

            counts.add(user.subject_count);
            counts.add(user.bookmark_count);
        } else {
            counts.add(0);
            counts.add(0);
        }
        titles.clear();
        titles.add("");
        titles.add("");
        fragments.clear();
        // The first page gets isSelf and the current alias and uses typeSelf. The second gets an
        // empty map and uses typeAll.
        HashMap<String, String> param1 = new HashMap<String, String>();
        param1.put("isSelf", "yes");
        param1.put("user_alias", AccountManager.getInstance().getUserPreferences().getAlias());
        fragments.add(SubjectListFragment.newInstanceWithParams(param1, typeSelf));
        HashMap<String, String> param2 = new HashMap<String, String>();
        fragments.add(SubjectListFragment.newInstanceWithParams(param2, typeAll));

        // Earlier tab listeners are removed first, so repeated binds do not stack selection
        // handlers.
        tpiPersonalartical.clearOnTabSelectedListeners();
        tpiPersonalartical.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpPersonalartical.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The two listeners keep tab and pager in step in both directions: a tab selection moves
        // the pager, and a swipe selects the tab.
        TabLayout.TabLayoutOnPageChangeListener onPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tpiPersonalartical);
        vpPersonalartical.addOnPageChangeListener(onPageChangeListener);
        adapter = new HomepagePagerAdapter(getFragmentManager(), titles, fragments);
        // Counts are set before the adapter is attached, so the tab views built by
        // setupWithViewPager and updateTabIcons already include them.
        adapter.setCounts(counts);
        vpPersonalartical.setAdapter(adapter);
        tpiPersonalartical.setupWithViewPager(vpPersonalartical);
        updateTabIcons();

        usericonHomepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time rather than the bind argument, so a click after a
                // later reload uses the newest user.
                if (MeFragment.this.user != null) {
                    Intent intent = new Intent(RtApplication.getAppContext(), EditUserImagesActivity.class);
                    intent.putExtra(EditUserImagesActivity.LaunchParam.EXTRA_KEY, new EditUserImagesActivity.LaunchParam.Avatar(MeFragment.this.user.user_avt));
                    intent.putExtra("", MeFragment.this.user.tel);
                    startActivity(intent);
                }
            }
        });
    }

    @Subscribe
    public void onMessageEvent(Object result) {
        Observable.just(result).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverAdapter<Object>() {
            @Override
            public void onNext(Object result) {
                if (result instanceof ContentChangedEvent) {
                    // ContentChangedEvent reloads the second page, the list built with typeAll.
                    if (fragments.size() >= 2) {
                        if (fragments.get(1) != null) {
                            Fragment f = fragments.get(1);
                            if (f instanceof SubjectListFragment) {
                                ((SubjectListFragment) f).reload();
                            }
                        }
                    }
                } else if (result instanceof FollowEvent) {
                    FollowEvent followEvent = (FollowEvent) result;
                    // The follow count is derived from the text on screen rather than from user.
                    // For example, "12" becomes 13 on a follow and 11 on an unfollow, and an empty
                    // label counts as 0.
                    String followCount = followcountHomepage.getText().toString();
                    int count = 0;
                    if (!TextUtils.isEmpty(followCount)) {
                        count = Integer.parseInt(followCount);
                    }
                    if (followEvent.isFollow) {
                        followcountHomepage.setText(++count + "");
                    } else {
                        followcountHomepage.setText(--count + "");
                    }
                } else if (result instanceof ToastEvent) {
                    // A toast lasting 1000 ms, then a fresh fetch so the header shows current
                    // counts.
                    ToastUtils.show(RtApplication.getAppContext(), ((ToastEvent) result).getMessage(), 1000);
                    loadUserInfo();
                } else if (result instanceof NoticeEvent) {
                    ToastUtils.show(RtApplication.getAppContext(), ((NoticeEvent) result).message, 1000);
                    // NoticeEvent reloads the user's own list on page 0 and then fetches the user
                    // again.
                    if (fragments.size() >= 1) {
                        if (fragments.get(0) != null) {
                            Fragment f = fragments.get(0);
                            if (f instanceof SubjectListFragment) {
                                ((SubjectListFragment) f).reload();
                            }
                        }
                    }
                    loadUserInfo();
                } else if (result instanceof UpdateEvent) {
                    UpdateEvent updateEvent = (UpdateEvent) result;
                    // Kept in a field so applyPendingValue can write it to both the user and the
                    // label.
                    pendingValue = updateEvent.value;
                    applyPendingValue();
                } else if (result instanceof RefreshEvent) {
                    loadUserInfo();
                    // After fetching again, the base hidden-change handling runs as though the
                    // fragment had just been shown.
                    onHiddenChanged(false);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration in onCreateView, so events stop once the
        // views they touch are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (getActivity() != null) {
            // The popup is dismissed only when the activity itself is finishing. Its dismiss
            // listener then also clears the tip preference.
            if (getActivity().isFinishing()) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        }
        // Disposing cancels requests still in flight. Later adds to the disposed container are
        // disposed at once, which is why onCreateView makes a new one.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }


    /**
     * Sets up the toolbar, header image and shortcut rows. It runs from createContentView after
     * ButterKnife binding, so every bound view is present.
     */
    private void initToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // The collapsing layout's own title is turned off so the toolbar title, set by the offset
        // listener, is the only one shown.
        collapsingToolbar.setTitleEnabled(false);
        toolbar.setTitle("");
        // Only if the menu already has items is the first one's icon swapped to show whether there
        // are unread notifications.
        if (toolbar.getMenu().size() > 0) {
            if (AccountManager.getInstance().getUserPreferences().hasUnreadNotification()) {
                toolbar.getMenu().getItem(0).setIcon(getResources().getDrawable(R.drawable.vector_more_vert_notification_24dp_black));
            } else {
                toolbar.getMenu().getItem(0).setIcon(getResources().getDrawable(R.drawable.vector_more_vert_24dp_black));
            }
        }
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);
        DisplayUtils.loadImage("res://" + RtApplication.getAppContext().getPackageName() + "", sdvHead, DisplayUtils.getScreenWidth(), DisplayUtils.dp2px(200));

        // Each included row uses the same child ids, so every lookup is scoped to its own row
        // container.
        TextView text1 = (TextView) itemPersonFeedback.findViewById(R.id.tv_item);
        TextView text2 = (TextView) itemPersonShop.findViewById(R.id.tv_item);
        TextView text3 = (TextView) itemPersonMedal.findViewById(R.id.tv_item);
        text1.setText("");
        text2.setText("");
        text3.setText("");
        ImageButton button1 = (ImageButton) itemPersonShop.findViewById(R.id.btn_item);
        ImageButton button2 = (ImageButton) itemPersonFeedback.findViewById(R.id.btn_item);
        ImageButton button3 = (ImageButton) itemPersonCarrot.findViewById(R.id.btn_item);
        ImageButton button4 = (ImageButton) itemPersonMedal.findViewById(R.id.btn_item);

        // The carrot row only gets a click handler here; its icon is not set in this method.
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), CarrotMapActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(i);
            }
        });


        button4.setImageResource(R.drawable.homepage_medal3x);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RtApplication.getAppContext(), MedalWallActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        });
        button1.setImageResource(R.drawable.homepage_shop3x);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RtApplication.getAppContext(), ShopActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        });
        button2.setImageResource(R.drawable.homepage_feedback_reward3x);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FeedBackRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first stops entries from doubling up when the menu is built again.
        menu.clear();
        inflater.inflate(R.menu.menu_homepage_me, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_set:
                Intent intent = new Intent(RtApplication.getAppContext(), SettingActivity.class);
                // Passes the current user, which is still null if no load has succeeded yet.
                intent.putExtra("userBean", user);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getAppContext().startActivity(intent);
                break;
            default:
                break;
        }
        // The base result is returned for every item, including the handled settings action.
        return super.onOptionsItemSelected(item);
    }
}
