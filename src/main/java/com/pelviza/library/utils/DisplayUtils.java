package com.pelviza.library.utils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldara.core.router.RouterPaths;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.google.android.material.tabs.TabLayout;

/**
 * Screen sizes, dp conversion, image loading and list helpers of the older screens, on
 * ViewUtils's implementations.
 */
public class DisplayUtils {

    /** Told when a list scrolled near its bottom. */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public static int dp2px(int dp) {
        return ViewUtils.dpToPx(dp);
    }

    public static int dpToPx(int dp) {
        return ViewUtils.dpToPx(dp);
    }

    public static int getScreenWidth() {
        return ViewUtils.getScreenWidth();
    }

    public static void displayImage(@Nullable String url, SimpleDraweeView draweeView) {
        ViewUtils.loadImage(url, draweeView);
    }

    /**
     * Loads the image decoded at the given size in px.
     */
    public static void loadImage(@Nullable String url, SimpleDraweeView draweeView, int width, int height) {
        ViewUtils.loadImageResized(url, draweeView, width, height);
    }

    /**
     * Calls the listener each time the list is scrolled down to near its bottom.
     */
    public static void setOnLoadMoreListener(RecyclerView recyclerView, OnLoadMoreListener listener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && ViewUtils.isNearBottom(rv)) {
                    listener.onLoadMore();
                }
            }
        });
    }

    /**
     * A wrapping row layout for tag lists.
     */
    public static RecyclerView.LayoutManager createLayoutManager() {
        return ViewUtils.createFlexboxLayoutManager();
    }

    public static void setupTabLayout(TabLayout tabLayout, PagerAdapter adapter, ViewPager viewPager) {
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Shows every item's label and keeps the items from shifting when selected.
     */
    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }

    /** Opens the sign-in screen. */
    public static void showLogin() {
        ARouter.getInstance().build(RouterPaths.LOGIN_ACTIVITY).navigation();
    }

    public static void goToLogin() {
        showLogin();
    }
}
