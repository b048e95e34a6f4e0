/*
 * Runs a screen inside one container from R.layout.activity_base, swapping among a loading view,
 * an error view, an empty view and a content view that a subclass builds. onCreate fixes portrait,
 * sets up the status bar, builds the state views with the loading view already showing, and only
 * then calls initData. Every show method clears the container before adding one view, so exactly
 * one state is visible at a time. The content view is cached: showDefaultContent and its aliases
 * reuse it, while showContent rebuilds it. A lazily created loading dialog and analytics page
 * tracking in onResume and onPause round out the shared behaviour.
 */
package com.pelviza.base.ui.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.test.espresso.IdlingResource;

import com.comm.core.utils.statusbar.StatusBarUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.view.dialog.LoadingDialog;
import com.pelviza.test.RxIdlingRegistry;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created only on the first showLoadingDialog, with loadingText as it is at that moment; the
     * same instance is reused afterwards, so later changes to loadingText are never passed to it.
     */
    protected LoadingDialog loadingDialog;
    protected String loadingText = "加载中...";
    /**
     * The text of the next showProgressDialog.
     */
    protected String progressMessage = loadingText;
    /**
     * 主页面内容container
     */
    private FrameLayout contentContainer;
    /**
     * empty页面
     */
    private View emptyView;
    /**
     * 进度条页面
     */
    private View loadingView;
    /**
     * error页面
     */
    private View errorView;

    /**
     * 填充内容页视图
     */
    private View contentView;

    /**
     * Reported to MobclickAgent in both onResume and onPause, so it should return the same value
     * each time for the start and end of a page to pair up.
     */
    public abstract String getPageName();

    /**
     * When this returns true, onCreate makes the root fit system windows and the status bar
     * translucent; return false to leave the window's status bar untouched.
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 错误页点击刷新时调用
     */
    public void onDataEmpty() {
    }

    /**
     * Called by showContent every time, and by showDefaultContent only while no view is cached;
     * the returned view becomes the container's only child.
     */
    public abstract View createContentView(@Nullable Bundle savedInstanceState);

    /**
     * 初始化状态view
     */
    private void initStateViews() {
        // Only the empty view is inflated through the MaterialAppTheme wrapper; the loading and
        // error views are inflated from the application context.
        Context context = new ContextThemeWrapper(this, com.comm.ui.R.style.MaterialAppTheme);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        emptyView = layoutInflater.inflate(R.layout.activity_base_empty, null);
        loadingView = View.inflate(RtApplication.getAppContext(), R.layout.fragment_base_loading, null);
        SimpleDraweeView progress = loadingView.findViewById(R.id.sdv_process);
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithResourceId(R.mipmap.loading)
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageRequest.getSourceUri())
                .setAutoPlayAnimations(true)
                .build();
        progress.setController(controller);
        // Because the loading view is added here, the screen shows loading from creation until
        // some show method replaces it.
        contentContainer.addView(loadingView);
        errorView = View.inflate(RtApplication.getAppContext(), R.layout.fragment_base_error, null);
        LinearLayout containerRefresh = errorView.findViewById(R.id.container_refresh);
        // The loading view is set before onDataEmpty runs, so whatever the reload shows, also
        // synchronously, replaces it.
        containerRefresh.setOnClickListener(v -> {
            BaseActivity.this.showLoadingView();
            BaseActivity.this.onDataEmpty();
        });
        SimpleDraweeView erroImage = errorView.findViewById(R.id.sdv_error);
        ViewUtils.loadImageResized("res://" + RtApplication.getAppContext().getPackageName() + "/" + R.drawable.base_activity_error, erroImage, ViewUtils.dpToPx(180), ViewUtils.dpToPx(160));
    }


    /**
     * 重置主界面视图,使重新走onCreatView方法
     */
    protected void resetContentView() {
        // The next showDefaultContent then calls createContentView again. showContent rebuilds the view
        // whether or not this was called.
        this.contentView = null;
    }

    @Override
    public Resources getResources() {
        // Forcing fontScale to 1 on every call keeps text at its designed size whatever font size
        // the system is set to; the shared Resources object is updated each time.
        Resources resources = super.getResources();
        Configuration config = resources.getConfiguration();
        config.fontScale=1;//1 设置正常字体大小的倍数
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 获取用于Espresso测试的{@link IdlingResource}
     *
     * @return {@link IdlingResource}
     */
    @VisibleForTesting
    public IdlingResource getIdlingResource() {
        return RxIdlingRegistry.getIdlingResource();
    }

    protected View getContentView() {
        return this.contentView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_base);
        if (isStatusBarEnabled()) {
            StatusBarUtils.setRootViewFitsSystemWindows(this, true);
            //设置状态栏透明
            StatusBarUtils.setTranslucentStatus(this);
            if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
                //状态栏深色模式设置失败时，设置半透明状态栏颜色
                StatusBarUtils.setStatusBarColor(this, 0x55000000);
            }
        }
        // contentContainer is assigned only here, so the state views are built once per instance
        // and the loading view is not added twice.
        if (contentContainer == null) {
            contentContainer = findViewById(R.id.container_base);
            initStateViews();
        }
        // When initData runs, the container and state views exist and the loading view is on
        // screen, so it may already switch to another state.
        initData();
    }

    /**
     * Reads what the screen needs before its content is shown (the intent's extras...), once the
     * state views exist.
     */
    public void initData() {
    }

    public void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Uses the decor view's window token, so the keyboard is hidden whichever view holds
            // focus; if the service is unavailable, nothing happens.
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPageName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getPageName());
        MobclickAgent.onResume(this);
    }

    protected void showContent() {
        showContent(null);
    }

    /**
     * This always builds a new view through createContentView, unlike showDefaultContent, which reuses
     * the cached one.
     */
    protected void showContent(@Nullable Bundle savedInstanceState) {
        contentView = createContentView(savedInstanceState);
        // Removing children first keeps a single child; the cached content view is detached while
        // a state view shows and is added back later.
        contentContainer.removeAllViews();
        contentContainer.addView(contentView);
    }

    /**
     * Does nothing while emptyView is null, which is only the case before onCreate has built the
     * state views.
     */
    public void showEmptyPage(int resId) {
        if (emptyView != null) {
            contentContainer.removeAllViews();
            SimpleDraweeView sdvItem = emptyView.findViewById(com.module.me.R.id.sdv_item);
            ViewUtils.loadImageIntoViewSize("res://" + RtApplication.getAppContext().getPackageName() + "/" + resId, sdvItem);
            Toolbar tbItem = emptyView.findViewById(com.comm.video.R.id.tb_item);
            // Each call makes the empty page's toolbar the support action bar, replacing whichever
            // toolbar held that role.
            setSupportActionBar(tbItem);
            contentContainer.addView(emptyView);
        }
    }

    public void setEmptyPageNavigationIcon(int icon) {
        if (emptyView != null) {
            Toolbar tbItem = emptyView.findViewById(com.comm.video.R.id.tb_item);
            tbItem.setNavigationIcon(getResources().getDrawable(icon));
        }
    }

    public void setEmptyOnClickListener(View.OnClickListener onClickListener) {
        if (emptyView != null) {
            SimpleDraweeView sdvItem = emptyView.findViewById(com.module.me.R.id.sdv_item);
            sdvItem.setOnClickListener(onClickListener);
        }
    }

    public void setEmptyTitle(String title) {
        if (emptyView != null) {
            Toolbar tbItem = emptyView.findViewById(com.comm.video.R.id.tb_item);
            tbItem.setTitle(title);
        }
    }

    /**
     * Unlike showEmptyPage, this leaves the image and the action bar as they were.
     */
    protected void showEmptyView() {
        contentContainer.removeAllViews();
        contentContainer.addView(emptyView);
    }

    protected void showErrorView() {
        contentContainer.removeAllViews();
        contentContainer.addView(errorView);
    }

    protected void showError() {
        showErrorView();
    }

    protected void showLoadingView() {
        contentContainer.removeAllViews();
        contentContainer.addView(loadingView);
    }

    protected void showDefaultContent() {
        showDefaultContent(null);
    }

    /**
     * The cached view is reused when present. If createContentView returns null, the current state view
     * stays on screen.
     */
    protected void showDefaultContent(@Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = createContentView(savedInstanceState);
        }
        if (contentView != null) {
            contentContainer.removeAllViews();
            contentContainer.addView(contentView);
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance(loadingText);
        }
        // Returns early when the dialog is already added or the activity is destroyed or
        // finishing, so repeated calls show a single dialog.
        if (loadingDialog.isAdded()) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
    }

    public void dismissLoadingDialog() {
        if (loadingDialog == null) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        // dismissAllowingStateLoss dismisses even after the activity's state has been saved,
        // instead of throwing.
        loadingDialog.dismissAllowingStateLoss();
    }

    // The content and state hooks under the names the older screens call them.

    protected View getSuccessView() {
        return getContentView();
    }

    protected View getContentRootView() {
        return getContentView();
    }

    protected void initContentView() {
        showDefaultContent();
    }

    protected void loadContentView() {
        showDefaultContent();
    }

    protected void setupContentView() {
        showDefaultContent();
    }

    protected void showContentView() {
        showDefaultContent();
    }

    protected void showContentPage() {
        showDefaultContent();
    }

    protected void showSuccessView() {
        showDefaultContent();
    }

    /** Replaces the loading view with the content. */
    protected void hideLoadingView() {
        // If nothing is cached and createContentView returns null, the loading view stays up.
        showDefaultContent();
    }

    protected void showLoading() {
        showLoadingView();
    }

    /** Shows the loading dialog with progressMessage. */
    public void showProgressDialog() {
        // progressMessage only takes effect while no dialog exists yet; once created, the dialog
        // keeps its first text.
        if (loadingDialog == null) {
            loadingText = progressMessage;
        }
        showLoadingDialog();
    }

    public void hideProgress() {
        dismissLoadingDialog();
    }

    public void dismissLoading() {
        dismissLoadingDialog();
    }

    /** Hides the keyboard before the screen closes. */
    protected void beforeFinish() {
        hideSoftInput();
    }
}
