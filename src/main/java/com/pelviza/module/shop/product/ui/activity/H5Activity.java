/*
 * Shows a web page in a WebView, taking its URL and title from the intent and falling back to
 * defaults when they are missing. onCreate reads the extras before showContent, and
 * createContentView builds the toolbar and WebView from those fields. Links to other hosts are
 * handed to outside apps. Page JavaScript can call JsBridge through the name "Android" to open a
 * product screen, or to set a sale alarm and a calendar event. Activity pause, resume, back and
 * destroy are passed on to the WebView.
 */
package com.pelviza.module.shop.product.ui.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.bean.AlertBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.others.ShareBoardClickCallback;
import com.pelviza.library.utils.CalendarUtils;
import com.pelviza.library.utils.DisplayUtils;
import com.pelviza.library.utils.FeatureSwitch;
import com.pelviza.receiver.AlarmReceiver;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Calendar;

public class H5Activity extends BaseActivity {

    @BindView(R.id.tb_item)
    Toolbar tbItem;

    @BindView(R.id.wv_item)
    WebView webView;

    @BindView(R.id.container_item)
    LinearLayout containerH5;

    /**
     * Both are read in onCreate and used later by initToolbar, initWebView and the share action.
     */
    private String url;
    private String title;

    @Override
    public void onDataEmpty() {
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View util = View.inflate(this, R.layout.activity_product_h5, null);

        ButterKnife.bind(this, util);

        initToolbar();

        initWebView();

        return util;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");

        // A missing or empty extra falls back to a fixed default URL and title.
        if (url == null || "".equals(url)) {
            url = "https://shop.example/";
        }

        if (title == null || "".equals(title)) {
            title = "示例应用";
        }

        if (getContentView() == null) {
            showContent();
        }
    }

    private void initWebView() {

        webView.loadUrl(url);

        WebSettings settings = webView.getSettings();

        // setMixedContentMode only exists from Lollipop on, so it is set only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //设置此属性，可任意比例缩放
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // JavaScript must be on for the page to call the JsBridge methods.
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            // Replaces the page's confirm() with a native dialog that has a fixed title. OK
            // confirms, and both Cancel and dismissing the dialog cancel, so every path resolves
            // the JsResult. Returning true tells the WebView the dialog is handled here.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

                AlertDialog.Builder builder = new AlertDialog.Builder(H5Activity.this);

                builder.setTitle("删除");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });

                builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });

                // Without this, closing the dialog with back would leave the page's confirm()
                // waiting.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        result.cancel();
                    }
                });

                builder.create().show();

                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links on the same host as the first URL stay in the WebView. String.valueOf
                // turns a null host into "null", so the compare never throws. Example: a first URL
                // on shop.example with a link to shop.example/a stays in the WebView, while a link
                // to another host goes out through ACTION_VIEW.
                if (String.valueOf(Uri.parse(url).getHost()).equalsIgnoreCase(Uri.parse(H5Activity.this.url).getHost())) {
                    return false;
                }
                // If no app can open the link, the exception is ignored, and the WebView still
                // does not load it.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception ignored) {
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Hides the loading view on an error as well as on page finish, so the loading
                // view does not stay up.
                hideLoadingView();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                hideLoadingView();
            }
        });

        // Exposes JsBridge to page JavaScript as the object "Android"; only its
        // @JavascriptInterface methods can be called.
        webView.addJavascriptInterface(new JsBridge(), "Android");
    }

    private void initToolbar() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.backgroundLightGray));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        tbItem.setTitle(title);
        tbItem.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
        tbItem.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The share menu is added only when the title equals this exact string.
        if ("限时秒杀".equals(title)) {
            tbItem.inflateMenu(R.menu.menu_product_h5_share);
            tbItem.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {

                        case R.id.action_share:
                            // Builds a web share card from the URL and title with a bundled
                            // thumbnail, and offers four platforms; the callback also gets
                            // share_content built from the title and URL.
                            UMImage image = new UMImage(H5Activity.this, R.drawable.product_share_limit_time);

                            UMWeb web = new UMWeb(url);
                            web.setTitle(title);
                            web.setThumb(image);
                            web.setDescription("上海精选美食，整点低价抢购！ 数量有限，先到先得！");

                            new ShareAction(H5Activity.this)
                                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                            SHARE_MEDIA.QZONE,SHARE_MEDIA.SINA)
                                    .setShareboardclickCallback(new ShareBoardClickCallback(H5Activity.this,
                                            web, getString(R.string.share_content, title, url)))
                                    .open();
                            break;
                    }
                    return true;
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // clearCache(true) also clears disk files. Before Lollipop the view is destroyed first and
        // then removed from its container; from Lollipop on it is removed first.
        if (webView != null) {
            webView.clearCache(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (containerH5 != null) {
                    containerH5.removeView(webView);
                }

                webView.removeAllViews();
                webView.destroy();
            } else {
                webView.removeAllViews();
                webView.destroy();
                if (containerH5 != null) {
                    containerH5.removeView(webView);
                }
            }

            // Set to null so the null checks in onPause, onResume and onBackPressed skip the
            // destroyed view.
            webView = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen, and every item returns true.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return true;
    }

    @Override
    public void onBackPressed() {

        // Back moves through the WebView's history first and closes the activity only when there
        // is no page to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Its methods are called by the WebView from page JavaScript on a WebView background thread,
     * not the main thread.
     */
    private class JsBridge {

        private static final int PREVIEW_REQUEST_CODE = 2;

        @JavascriptInterface
        public void gotoProduct(String productStr) {

            // Parses the product JSON. A "preview" product also gets the preview flag and end_time
            // converted from seconds to milliseconds in long arithmetic, for example 60 gives
            // 60000.
            ProductBean product = new Gson().fromJson(productStr, ProductBean.class);

            Intent intent = new Intent(RtApplication.getContext(), ProductDetailActivity.class);

            if ("preview".equals(product.type)) {
                intent.putExtra("isPreview", true);
                intent.putExtra("previewEndTime", product.end_time * 1000L);
            }

            intent.putExtra("alias", product.alias);
            H5Activity.this.startActivity(intent);
        }

        @JavascriptInterface
        public void gotoAlert(String alertCongfigStr) {

            // With no API token, the user is sent to login and no alarm is set.
            if (AccountManager.getInstance().getAccount().getApiToken() == null) {
                DisplayUtils.showLogin();
                return;
            }

            // If the calendar feature is off, enabling is requested and nothing is scheduled; the
            // page has to call again.
            if (!FeatureSwitch.isEnabled(FeatureSwitch.CALENDAR)) {
                FeatureSwitch.requestEnable(FeatureSwitch.CALENDAR, H5Activity.this, PREVIEW_REQUEST_CODE);
                return;
            }

            AlertBean alert = new Gson().fromJson(alertCongfigStr, AlertBean.class);
            // Both times arrive in seconds and are changed to milliseconds in place.
            alert.start_time = alert.start_time * 1000;
            alert.end_time = alert.end_time * 1000;

            AlarmManager am = (AlarmManager) H5Activity.this.getSystemService(ALARM_SERVICE);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(alert.start_time);

            Intent intent = new Intent(RtApplication.getContext(), AlarmReceiver.class);
            intent.putExtra("alias", alert.alias);
            intent.putExtra("title", alert.title);

            // The request code comes from the alias hash, so a second alert for the same alias
            // reuses the PendingIntent and FLAG_UPDATE_CURRENT replaces its extras. A null alias
            // hashes as "null".
            PendingIntent pi = PendingIntent.getBroadcast(RtApplication.getContext(),
                    String.valueOf(alert.alias).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Sets a wakeup alarm at start_time that broadcasts the alias and title to
            // AlarmReceiver.
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);

            Toast.makeText(RtApplication.getContext(), alert.title + " 将在开抢3分钟前提醒！", Toast.LENGTH_LONG).show();

            // Also adds a calendar event that runs from start_time to end_time in milliseconds.
            CalendarUtils.addEvent(RtApplication.getContext(), "示例应用 限时秒杀", alert.title + " 即将开抢", alert.start_time, alert.end_time);
        }
    }

    @Override
    public String getPageName() {
        return "H5Activity";
    }
}
