/*
 * Wraps every screen in one FrameLayout and swaps its single child among a loading view, an empty
 * view, an error view and the subclass's content view. Subclasses supply createContentView,
 * onRetry and getPageName. The container and state views are built once per instance and reused
 * when the view is recreated. onActivityCreated and setUserVisibleHint together decide when the
 * lazy visibility hooks fire, and onResume and onPause report the page start and end to analytics.
 * The long list of protected aliases only forwards to the show, refresh and dismiss methods.
 */
package com.pelviza.base.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.test.espresso.IdlingResource;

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

public abstract class BaseFragment extends Fragment {

    /**
     * The root returned from every onCreateView call; it holds exactly one child at a time,
     * because each show method clears it before adding.
     */
    private FrameLayout contentLayout;

    private View emptyView;
    private View loadingView;
    private View errorView;
    /**
     * Content built by createContentView. It is null whenever showEmptyView, showErrorView or
     * showLoadingView has run, so the next showContentView builds the content anew instead of
     * reusing it.
     */
    private View currentView;

    protected LoadingDialog loadingDialog;

    /**
     * Read only when the dialog is first created, so changing it after the first showLoadingDialog
     * has no effect.
     */
    protected String loadingText = "加载中...";

    /**
     * onVisibleInit is called once from onActivityCreated and once from the first visible hint;
     * this flag makes only the second of those calls fire the lazy hooks, whichever comes first.
     */
    private boolean initialized = false;
    private boolean firstVisible = true;
    private boolean firstHidden = true;
    private boolean activityCreated = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Built on the first call only; initStateViews leaves the loading view attached, so a new
        // screen starts out showing loading.
        if (contentLayout == null) {
            contentLayout = new FrameLayout(RtApplication.getAppContext());
            initStateViews();
        }
        return contentLayout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!activityCreated) {
            activityCreated = true;
            onVisibleInit();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same getPageName value, so the page name
        // should not change while the page is shown.
        MobclickAgent.onPageEnd(getPageName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getPageName());
    }

    private void initStateViews() {
        // Inflated here but not attached; only the showEmpty methods attach it.
        emptyView = View.inflate(RtApplication.getAppContext(), R.layout.fragment_base_empty, null);

        loadingView = View.inflate(RtApplication.getAppContext(), R.layout.fragment_base_loading, null);
        SimpleDraweeView loading_image = loadingView.findViewById(R.id.sdv_process);
        ImageRequest imageRequestloading = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading).build();
        // The mipmap loading image is played as an animation through Fresco, using the resource
        // URI that the request builder produced.
        DraweeController controllerloading = Fresco.newDraweeControllerBuilder().setUri(imageRequestloading.getSourceUri()).setAutoPlayAnimations(true).build();
        loading_image.setController(controllerloading);
        contentLayout.addView(loadingView);

        errorView = View.inflate(RtApplication.getAppContext(), R.layout.fragment_base_error, null);
        // The refresh area of the error view switches to loading and then calls onRetry, so a
        // subclass only has to fetch data and call a show method when it finishes.
        errorView.findViewById(R.id.container_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs before onRetry, so anything onRetry attaches, also synchronously,
                // replaces it.
                showLoadingView();
                BaseFragment.this.onRetry();
            }
        });
        SimpleDraweeView error_image = errorView.findViewById(R.id.sdv_error);
        String dataurl = "res://" + RtApplication.getAppContext().getPackageName() + "/" + R.drawable.main_zhanwei_xinyongqia2x;
        ViewUtils.loadImageResized(dataurl, error_image, ViewUtils.dpToPx(180), ViewUtils.dpToPx(160));
    }

    private void onVisibleInit() {
        if (initialized) {
            onFirstShown();
            onLazyVisibilityChanged(true);
        } else {
            initialized = true;
        }
    }

    public void showEmptyWithText(int emptyImageUrl, String emptyContent) {
        // Does nothing until onCreateView has built the state views. Unlike showEmptyView, it
        // leaves currentView set, so a later showContentView re-adds the same content without
        // rebuilding it.
        if (emptyView != null) {
            contentLayout.removeAllViews();
            SimpleDraweeView empty = emptyView.findViewById(com.module.me.R.id.sdv_item);
            String dataurl = "res://" + RtApplication.getAppContext().getPackageName() + "/" + emptyImageUrl;
            ViewUtils.loadImageIntoViewSize(dataurl, empty);
            TextView textView = emptyView.findViewById(com.comm.video.R.id.tv_content);
            // The text is forced visible here; showEmptyImage leaves its visibility as it was, so
            // text set earlier can still show.
            textView.setVisibility(View.VISIBLE);
            textView.setText(emptyContent);
            contentLayout.addView(emptyView);
        }
    }

    @VisibleForTesting
    public IdlingResource getIdlingResource() {
        return RxIdlingRegistry.getIdlingResource();
    }

    public void showEmptyImage(int emptyImageUrl) {
        if (emptyView != null) {
            contentLayout.removeAllViews();
            SimpleDraweeView empty = emptyView.findViewById(com.module.me.R.id.sdv_item);
            String dataurl = "res://" + RtApplication.getAppContext().getPackageName() + "/" + emptyImageUrl;
            ViewUtils.loadImageIntoViewSize(dataurl, empty);
            contentLayout.addView(emptyView);
        }
    }

    protected View getCurrentView() {
        return currentView;
    }

    public abstract void onRetry();

    public void dismissLoading() {
        // Does nothing if the dialog was never created; dismissAllowingStateLoss lets it close
        // even after the state has been saved.
        if (null == loadingDialog) return;
        loadingDialog.dismissAllowingStateLoss();
    }

    protected void showEmptyView() {
        // Unlike showEmptyImage, this has no null check, so it throws if called before
        // onCreateView has built the state views.
        currentView = null;
        contentLayout.removeAllViews();
        contentLayout.addView(emptyView);
    }

    protected void showErrorView() {
        currentView = null;
        contentLayout.removeAllViews();
        contentLayout.addView(errorView);
    }

    protected void showLoadingView() {
        currentView = null;
        contentLayout.removeAllViews();
        contentLayout.addView(loadingView);
    }

    public abstract String getPageName();

    protected void loadContentView() {
        // Uses the fragment's own inflater and passes no container or saved state, so
        // createContentView must cope with null for both.
        showContentView(getLayoutInflater(), null, null);
    }

    protected void showContentView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Content that already exists is reused, so calling this again only re-attaches it.
        if (currentView == null) {
            currentView = createContentView(inflater, container, savedInstanceState);
        }
        // If createContentView returns null, whichever state view is currently shown stays in
        // place.
        if (currentView != null) {
            contentLayout.removeAllViews();
            contentLayout.addView(currentView);
        }
    }

    public void showLoadingDialog() {
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog.newInstance(loadingText);
        }
        // The isAdded check keeps a second call from showing the same dialog twice; getActivity()
        // must be non-null here.
        if (!loadingDialog.isAdded())
            loadingDialog.show(getActivity().getSupportFragmentManager(), "downloading");
    }

    public abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState);

    public void setEmptyOnClickListener(View.OnClickListener onClickListener) {
        if (null != emptyView) {
            // Only the image inside the empty view gets the listener; taps on the text are not
            // handled.
            SimpleDraweeView sdv_item = emptyView.findViewById(com.module.me.R.id.sdv_item);
            sdv_item.setOnClickListener(onClickListener);
        }
    }

    private void onFirstHidden() { }

    public void onLazyVisibilityChanged(boolean watchedAndShownToUsersAgain) { }

    public void onVisibilityChanged(boolean visible) { }

    private void onHidden() { }

    private void onFirstShown() { }

    private void onShown() { }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstVisible) {
                firstVisible = false;
                onVisibleInit();
            } else {
                onShown();
                onVisibilityChanged(true);
            }
        } else {
            if (firstHidden) {
                firstHidden = false;
                onFirstHidden();
                onLazyVisibilityChanged(false);
            } else {
                onHidden();
                onVisibilityChanged(false);
            }
        }
    }

    protected void refreshContentView() {
        // Passes a null inflater as well, so createContentView must not depend on its inflater
        // argument when called this way.
        replaceContentView(null, null, null);
    }

    protected void replaceContentView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Always builds new content, and there is no null check before addView, so
        // createContentView must return a view here or addView throws.
        currentView = createContentView(inflater, container, savedInstanceState);
        contentLayout.removeAllViews();
        contentLayout.addView(currentView);
    }

    // The content and state hooks under the names the older screens call them.

    /** The content view, or null while a state view is shown. */
    protected View getContentView() {
        // getContentView, getStateView, getContentLayout and getErrorInfo all return currentView,
        // never a state view or the container.
        return getCurrentView();
    }

    protected View getStateView() {
        return getCurrentView();
    }

    protected View getContentLayout() {
        return getCurrentView();
    }

    protected View getErrorInfo() {
        return getCurrentView();
    }

    protected void initContentView() {
        // Each of these aliases reuses existing content, because loadContentView builds only when
        // currentView is null.
        loadContentView();
    }

    protected void setContentLayout() {
        loadContentView();
    }

    protected void showContent() {
        loadContentView();
    }

    protected void showContentLayout() {
        loadContentView();
    }

    protected void showContentPage() {
        loadContentView();
    }

    protected void showSuccessView() {
        loadContentView();
    }

    protected void hideStateView() {
        loadContentView();
    }

    /** Replaces the loading view with the content. */
    protected void hideLoadingView() {
        loadContentView();
    }

    /** Builds the content view again. */
    protected void refresh() {
        // refresh and refreshData only rebuild the view through createContentView; neither one
        // fetches data itself.
        refreshContentView();
    }

    protected void refreshData() {
        refreshContentView();
    }

    protected void showLoading() {
        showLoadingView();
    }

    protected void showLoadingLayout() {
        showLoadingView();
    }

    protected void showLoadingPage() {
        showLoadingView();
    }

    protected void showLoadError() {
        showErrorView();
    }

    protected void showErrorLayout() {
        showErrorView();
    }

    protected void showEmptyLayout() {
        showEmptyView();
    }

    protected void showEmptyPage() {
        showEmptyView();
    }

    protected void showEmpty(int emptyImage) {
        // Goes through showEmptyImage, so any text made visible earlier by showEmptyWithText stays
        // visible.
        showEmptyImage(emptyImage);
    }

    protected void setEmptyImage(int emptyImage) {
        showEmptyImage(emptyImage);
    }

    protected void setEmptyImageAndText(int emptyImage, String emptyContent) {
        showEmptyWithText(emptyImage, emptyContent);
    }

    public void hideLoading() {
        // Closes the loading dialog; hideLoadingView, by contrast, replaces the loading state view
        // with the content.
        dismissLoading();
    }
}
