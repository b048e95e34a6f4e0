/*
 * Hosts a WebView that loads a URL taken from the fragment arguments and exposes a JavaScript
 * object named "Android" to the page. onCreateView reads the URL first. On the first build,
 * createContentView then binds the view, starts an asynchronous fetch of share text, and
 * configures and loads the WebView. Links on the starting URL's host stay in the WebView, and
 * other links go to an ACTION_VIEW intent. Page calls can save a poster, open a share dialog or
 * copy text, and these paths share the image URL and share-text fields.
 */
package com.pelviza.module.me.homepage.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.core.utils.JsonUtils;
import com.comm.ui.dialog.VariableShareDialog;
import com.comm.ui.util.share.SHARE_TYPE;
import com.comm.ui.util.share.ShareCallback;
import com.comm.ui.util.share.ShareHelper;
import com.comm.ui.util.share.ShareModel;
import com.comm.ui.util.share.ShareOptions;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.invitation.InvitationCopyMsgBean;
import com.pelviza.base.model.bean.invitation.PlatformContentBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.fragment.BaseFragment;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.AnalyticsTracker;
import com.pelviza.library.utils.DateUtils;
import com.pelviza.library.utils.FileUtils;
import com.pelviza.library.view.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import app.rx.BaseObserver;
import androidx.annotation.NonNull;

public class H5Fragment extends BaseFragment {

  /**
   * Bundle key that newInstance writes the page URL under and readArguments reads it back from.
   */
  public static final String ARG_URL = "url";
  @BindView(R.id.web_view) WebView webView;
  /**
   * Starting page URL; its host decides which navigations stay inside the WebView.
   */
  private String url;
  /**
   * Image URL built from the invite code; set by the bridge, or lazily by showShareDialog, and
   * shared to every target.
   */
  private String shareImageUrl;
  /**
   * Share text from the server; it stays null until loadShareContent's request delivers, so every
   * use checks it first.
   */
  private PlatformContentBean shareContent;
  UMImage shareImage;

  /**
   * Leaves url null when the fragment has no arguments, which happens if it was not created
   * through newInstance.
   */
  private void readArguments() {
    if (getArguments() != null) {
      url = getArguments().getString(ARG_URL);
    }
  }

  /**
   * Needs webView already bound and url already read. Both clients and the bridge are installed
   * before loadUrl so the very first navigation is already routed and reported.
   */
  @SuppressLint("SetJavaScriptEnabled") private void setupWebView() {

    WebSettings webSettings = webView.getSettings();

    // setMixedContentMode exists only from API 21, so older devices keep their default handling.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     *   加载适应屏幕大小
     */
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    /**
     * 支持javaScript
     */
    webSettings.setJavaScriptEnabled(true);
    webSettings.setBlockNetworkImage(false);
    /**
     * js window.open()生效
     */
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

    // Replaces the default user agent entirely with slash-separated app name, app version, device
    // model and system version, then the SDK level, giving for example "App/2.1/Pixel/13
    // (Android:33 WebView) Version/1.0".
    webSettings.setUserAgentString(AnalyticsTracker.getAppName(RtApplication.getAppContext())
        + "/"
        + AnalyticsTracker.getAppVersionName(RtApplication.getAppContext())
        + "/"
        + AnalyticsTracker.getDeviceModel()
        + "/"
        + AnalyticsTracker.getSystemVersion()
        + " (Android:"
        + Build.VERSION.SDK_INT
        + " WebView) Version/1.0");

    // Remote debugging of page content is enabled only on API 20 and up, and only when the
    // installed app carries the debuggable flag.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT
        && (RtApplication.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
      WebView.setWebContentsDebuggingEnabled(true);
    }

    webView.setWebChromeClient(new WebChromeClient() {
      @Override public void onProgressChanged(WebView view, int newProgress) {
      }

      @Override public void onReceivedTitle(WebView view, String title) {
      }

      @Override public boolean onJsAlert(WebView webView, String url, String message, final JsResult jsResult) {

        return super.onJsAlert(webView, url, message, jsResult);
      }

      // Answers a page's confirm() with a native dialog. Returning true tells the WebView the
      // result is handled here, so the script waits until OK calls confirm or Cancel calls cancel.
      // The title is fixed whatever the message says.
      @Override public boolean onJsConfirm(WebView webView, String url, String message, final JsResult jsResult) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("删除");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok,
            (dialogInterface, i) -> jsResult.confirm());
        builder.setNegativeButton(android.R.string.cancel,
            (dialogInterface, i) -> jsResult.cancel());
        builder.create().show();
        return true;
      }
    });
    webView.setWebViewClient(new WebViewClient() {

      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
      }

      // Older callback form; reports the code, description and failing URL as one space-separated
      // string.
      @Override public void onReceivedError(WebView view, int errorCode, String description,
          String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        RetrofitService.reportError(errorCode + " " + description + " " + failingUrl);
      }

      @Override public void onReceivedHttpError(WebView view, WebResourceRequest request,
          WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // Request and response are each serialized to JSON and concatenated with no separator
        // before reporting.
        RetrofitService.reportError(JsonUtils.toJsonString(request) + JsonUtils.toJsonString(errorResponse));
      }

      @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // the default implementation cancels the load
        super.onReceivedSslError(view, handler, error);
        // Reports the URL, certificate and primary error code after the superclass call has
        // already cancelled the load.
        RetrofitService.reportError(error.getUrl()
            + " "
            + error.getCertificate()
            + " "
            + error.getPrimaryError());
      }

      // Routing rule: a link whose scheme is not http or https, or whose host differs from the
      // starting URL's host ignoring case, is sent to an external ACTION_VIEW intent. For example,
      // the same host written in capitals stays in the WebView, while another host or a tel link
      // goes out. Same-host links are loaded explicitly and true is returned either way.
      @Override public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        if (s == null) {
          return false;
        }
        try {
          if (!s.startsWith("http://") && !s.startsWith("https://")
              || !String.valueOf(Uri.parse(s).getHost()).equalsIgnoreCase(Uri.parse(url).getHost())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector leaves only action, category and data to choose the
            // receiving activity.
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
            return true;
          }
        } catch (Exception e) {
          // Any failure, such as no activity able to handle the intent, is swallowed and the
          // navigation still reported as handled, so the WebView stays on the current page.
          return true;
        }
        webView.loadUrl(s);
        return true;
      }

      // This overload reports only the error code and description; the SDK check matches the API
      // level that added getErrorCode and getDescription.
      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          RetrofitService.reportError(error.getErrorCode()
              + " "
              + error.getDescription());
        }
      }

      // Same routing as the string overload, used on newer devices where the WebView passes a
      // request object instead of a string.
      @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP) @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        String s = request.getUrl().toString();

        if (s == null) {
          return false;
        }
        try {
          if (!s.startsWith("http://") && !s.startsWith("https://")
              || !String.valueOf(Uri.parse(s).getHost()).equalsIgnoreCase(Uri.parse(url).getHost())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
            return true;
          }
        } catch (Exception e) {
          return true;
        }
        view.loadUrl(s);
        return true;
      }
    });

    //与js交互
    webView.addJavascriptInterface(new JsBridge(), "Android");

    webView.loadUrl(url);
  }

  /**
   * Exposed to page script as Android.navigateTo(page, param); the page value selects an action,
   * and unknown values are ignored. Calls arrive on a WebView background thread, not the UI
   * thread.
   */
  public class JsBridge {
    @JavascriptInterface public void navigateTo(String page, String param) {

      if ("downloadPoster".equals(page)) {
        String referralCode = ModelHolder.getInstance().getConfig().getInviteCode();
        shareImageUrl="http://daldara-static.oss-cn-shanghai.aliyuncs.com/invite-code/"+referralCode+ ".png";
        // Saved file name is a fixed prefix, the current-millis string and ".jpg", placed under
        // the app root path.
        String name = "RuTang" + DateUtils.nowMillisString() + ".jpg";
        FileUtils.saveNetworkImage(shareImageUrl,
            FileUtils.getAppRootPath() + name);
      } else if ("inviteCode".equals(page)) {
        String referralCode = ModelHolder.getInstance().getConfig().getInviteCode();
        shareImageUrl="http://daldara-static.oss-cn-shanghai.aliyuncs.com/invite-code/"+referralCode+ ".png";
        // shareImageUrl is already non-empty here, so showShareDialog keeps it instead of
        // rebuilding it.
        showShareDialog();
      } else if ("copyInviteCode".equals(page)) {
        // param must be JSON carrying a codeMsg field; only that field is copied.
        InvitationCopyMsgBean invitationCopyMsgBean = JsonUtils.fromJson(param,InvitationCopyMsgBean.class,false);
        copyToClipboard(invitationCopyMsgBean.codeMsg);
      }
    }
  }

  /**
   * Toast used by the pre-HONEYCOMB branch of copyToClipboard; the other branch uses the static
   * twin below.
   */
  private void showCopySuccessToast() {
    ToastUtil.showToast("复制成功");
  }

  /**
   * Stores the URL in arguments so readArguments can find it again when the system recreates the
   * fragment.
   */
  public static H5Fragment newInstance(String url) {
    H5Fragment fragment = new H5Fragment();
    Bundle args = new Bundle();
    args.putString(ARG_URL, url);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Order matters: ButterKnife sets webView before setupWebView uses it, and the share-text
   * request starts before the page can ask for a share.
   */
  @Override public View createContentView(final LayoutInflater inflater, @Nullable final ViewGroup container,
      @Nullable final Bundle savedInstanceState) {
    View v = View.inflate(getActivity(), R.layout.fm_invitation, null);
    ButterKnife.bind(this, v);
    loadShareContent();
    setupWebView();
    return v;
  }

  /**
   * Reached from the JS bridge thread as well as the share dialog, so the toast is always posted
   * to the UI thread. Below HONEYCOMB the legacy text clipboard is used; otherwise a plain-text
   * ClipData labelled "TSMS" becomes the primary clip.
   */
  public void copyToClipboard(String content) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      ClipboardManager clipboardManager =
          (ClipboardManager) RtApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
      clipboardManager.setText(content);
      getActivity().runOnUiThread(this::showCopySuccessToast);
    } else {
      android.content.ClipboardManager clipboardManager =
          (android.content.ClipboardManager) RtApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clipData = ClipData.newPlainText("TSMS", content);
      clipboardManager.setPrimaryClip(clipData);
      getActivity().runOnUiThread(H5Fragment::showCopySuccessMessage);
    }
  }

  private static void showCopySuccessMessage() {
    ToastUtil.showToast("复制成功");
  }
  /**
   * Runs the request on an IO thread and delivers on the main thread through the two transformers;
   * onNext keeps only the data payload. dismissLoading is overridden empty so no loading UI
   * changes, and errors fall to BaseObserver's own handling.
   */
  public void loadShareContent(){
      ModelHolder.getInstance().getLogger().getStatsApi()
            .getInviteShareContent()
            .compose(RetrofitService.ioMainTransformer())
            .compose(RetrofitService.bizTransformer())
            .subscribe(new BaseObserver<BaseBean<PlatformContentBean>>(){
              @Override public void onNext(BaseBean<PlatformContentBean> objectBaseBean) {
                shareContent=objectBaseBean.getData();
              }

              @Override public void dismissLoading() {

              }
            });
  }

  /**
   * The base view is built first, and url is read before any content is created because
   * setupWebView loads it. Content is built only while the base class holds no current view, so it
   * is not rebuilt on a repeat call.
   */
  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    readArguments();
    if (getCurrentView() == null) {
      loadContentView();
    }

    return view;
  }

  @Override public void onRetry() {

  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  @Override public String getPageName() {
    return "H5Fragment";
  }

  /**
   * Builds the image URL from the invite code if nothing set it yet, then opens a share dialog
   * over the default share list. Every choice shares the same image URL. WX_CIRCLE first copies
   * the server's text to the clipboard when loaded, and WB uses the server text as caption with a
   * fixed fallback; other types do nothing.
   */
  public void showShareDialog() {
        if(TextUtils.isEmpty(shareImageUrl)){
           String referralCode = ModelHolder.getInstance().getConfig().getInviteCode();
           shareImageUrl="http://daldara-static.oss-cn-shanghai.aliyuncs.com/invite-code/"+referralCode+ ".png";
        }
    shareImage = new UMImage(getActivity(),shareImageUrl);
    final VariableShareDialog shareDialog = VariableShareDialog.Factory.newInstanceWithData(3,
        ShareOptions.INSTANCE.getDefaultShareList(),
        -1);
    shareDialog.setOnItemClickListener(new ShareCallback() {
      @Override public void onShareSelected(@NonNull ShareModel bean) {
            if (bean.getType() == SHARE_TYPE.WX) {
            ShareHelper.shareImageUrl(getActivity(),
                shareImageUrl, "邀请好友", SHARE_MEDIA.WEIXIN);
          } else if (bean.getType() == SHARE_TYPE.WX_CIRCLE) {
                if (shareContent != null) {
                  copyToClipboard(shareContent.wxCircle);
                }
            ShareHelper.shareImageUrl(getActivity(),
                shareImageUrl, "邀请好友", SHARE_MEDIA.WEIXIN_CIRCLE);
          } else if (bean.getType() == SHARE_TYPE.WB) {
            ShareHelper.shareImageUrl(getActivity(),
                shareImageUrl, shareContent != null ? shareContent.weibo : "邀请好友", SHARE_MEDIA.SINA);
          }
      }
    });
    shareDialog.show(getFragmentManager(), "share_dialog");
  }
}
