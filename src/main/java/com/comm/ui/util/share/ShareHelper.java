/*
 * Builds share payloads through the Umeng social SDK and opens the WeChat mini program directly
 * through the WeChat open SDK. Most methods follow one pattern: pick a thumbnail from a cover URL
 * or fall back to a bundled drawable, set scale compression and PNG, wrap it in a mini-program
 * card, web link or plain image, and hand it to a ShareAction for one platform. Every mini-program
 * card and launch request takes its original ID from UrlProvider, so all of them target the same
 * mini program. The three bargain methods reduce their differing beans to two price strings, a
 * cover and an id, then funnel into shareBargainOrder, while shareUserProfile dispatches by share
 * type to the homepage card, web-link or Weibo methods. The static block runs once when the class
 * is loaded, before any of these methods can run.
 */
package com.comm.ui.util.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.comm.core.base.Core;
import com.comm.core.data.AppPreferences;
import com.comm.core.model.bean.BargainItem;
import com.comm.ui.R;
import com.comm.ui.bean.article.Bargain;
import com.comm.ui.bean.bargain.PriceGroupBean;
import com.comm.ui.bean.bargain.ProductBean;
import com.comm.ui.bean.user.UserBean;
import com.comm.ui.data.router.UrlProvider;
import com.comm.ui.sdk.wx.WxApiHolder;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ShareHelper {

    static {
        // The debug check sits in a static initializer, so it is evaluated once per process;
        // toggling the debug preference later has no effect until the class is loaded again.
        if (AppPreferences.INSTANCE.isDebug()) {
            Config.setMiniTest();
            Log.i("ShareHelper", "Current using debug:" + false);
        }
    }

    /**
     * Opens the mini program's generic webview page and points it at the audit H5 page, without
     * going through the share SDK.
     */
    public static void launchAuditMiniProgram() {
        IWXAPI api = WxApiHolder.INSTANCE.getApi();

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = UrlProvider.INSTANCE.getMiniProgramOriginalId();

        String path;
        try {
            // The H5 address is percent-encoded because it is nested as the value of src; its own
            // slashes, colon and any query characters would otherwise be read as part of the
            // mini-program path. UTF-8 is a charset every Java runtime must support, so the catch
            // branch is not expected to run.
            path = "pages/webview/main?src=" + URLEncoder.encode(Core.INSTANCE.getH5Url() + "app/lucky-lion/audit", "utf-8");
            req.path = path;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // In the WeChat SDK, type 0 selects the released build of the mini program rather than the
        // development or preview build.
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        // A null api means the WeChat API holder has no instance yet; the request is then dropped
        // silently and the caller gets no signal.
        if (api != null)
            api.sendReq(req);
    }

    /**
     * Same launch path as shareProductPage uses for its card, so the launched page and the shared
     * card open the same product view; u carries the current user's alias from preferences.
     */
    public static void launchProductMiniProgram(String productId) {
        IWXAPI api = WxApiHolder.INSTANCE.getApi();

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = UrlProvider.INSTANCE.getMiniProgramOriginalId();

        // The id and alias are concatenated as-is, without URL encoding.
        String path = "pages/lianlianWebview/main?id=" + productId + "&u=" + AppPreferences.INSTANCE.getUserAlias();
        req.path = path;
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        if (api != null)
            api.sendReq(req);
    }

    /**
     * 分享专题活动到微信小程序
     */
    public static void shareSubject(Activity context, String title, String cover, String alias) {
        UMImage thumb;
        // TextUtils.isEmpty is true for both null and "", so either kind of missing cover falls
        // back to the bundled drawable; the same rule is repeated in every thumbnail method below.
        if (!TextUtils.isEmpty(cover)) {
            thumb = new UMImage(context, cover);
        } else {
            thumb = new UMImage(context, R.drawable.ic_rutang1);
        }

        // Scale compression shrinks the image by dimensions, and PNG keeps it lossless; both are
        // set before the image is attached to the card.
        thumb.compressStyle = UMImage.CompressStyle.SCALE;// 大小压缩，默认为大小压缩，适合普通很大的图
        thumb.compressFormat = Bitmap.CompressFormat.PNG;

        //创建微信小程序对象
        UMMin umMin = new UMMin("https://www.sharepage.example/share/subject.html?alias=" + alias);
        //设置小程序图片
        umMin.setThumb(thumb);
        //设置小程序标题
        umMin.setTitle(title);
        //设置小程序描述
        umMin.setDescription(title);
        //设置小程序页面路径
        umMin.setPath("packageSubject/pages/SubjectDetail?alias="+ alias + "&&title="+title);
        //设置原始ID
        umMin.setUserName(UrlProvider.INSTANCE.getMiniProgramOriginalId());

        //分享小程序
        new ShareAction(context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();

    }

    /**
     * 分享买手店到微信小程序
     */
    public static void shareBargainList(Activity context, String title, String cover, String search) {
        UMImage thumb;
        if (!TextUtils.isEmpty(cover)) {
            thumb = new UMImage(context, cover);
        } else {
            thumb = new UMImage(context, R.drawable.ic_rutang1);
        }

        thumb.compressStyle = UMImage.CompressStyle.SCALE;// 大小压缩，默认为大小压缩，适合普通很大的图
        thumb.compressFormat = Bitmap.CompressFormat.PNG;

        //创建微信小程序对象
        UMMin umMin = new UMMin("https://www.sharepage.example/");
        //设置小程序图片
        umMin.setThumb(thumb);
        //设置小程序标题
        umMin.setTitle(title);
        //设置小程序描述
        umMin.setDescription(title);
        //设置小程序页面路径
        umMin.setPath("pages/nebulaBargainList/main?search=" + search);
        //设置原始ID
        umMin.setUserName(UrlProvider.INSTANCE.getMiniProgramOriginalId());

        //分享小程序
        new ShareAction(context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();
    }

    /**
     * 分享买手店商品到小程序
     */
    public static void shareBargainItem(Activity context, BargainItem productBean, String groupId) {
        // Argument order into shareBargainOrder is origin price first, then current price;
        // swapping the two getters swaps the two figures in the title.
        String originPrice = productBean.getPrice().getOriginPrice().getDisplay();
        // Each display value is read through the price object without null checks, so an item
        // lacking a price or either price part throws before anything is shared.
        String nowPrice = productBean.getPrice().getNowPrice().getDisplay();
        String cover = productBean.getShareImage();
        // The item id is passed through unchanged and ends up as the id parameter of the bargain
        // order page.
        String bargainId = productBean.getId();
        shareBargainOrder(context, originPrice, nowPrice, cover, bargainId, groupId);
    }

    /**
     * 分享文章内的砍价商品到小程序
     */
    public static void shareArticleBargain(Activity context, Bargain bargain, String groupId) {
        // The article bean names its prices origin and now, but they map onto the same two
        // arguments as in shareBargainItem.
        String originPrice = bargain.getPrice().getOrigin().getDisplay();
        String nowPrice = bargain.getPrice().getNow().getDisplay();
        String cover = bargain.getCover();
        // The article bean's id is converted to text because shareBargainOrder takes every value
        // as a String.
        String bargainId = String.valueOf(bargain.getId());
        shareBargainOrder(context, originPrice, nowPrice, cover, bargainId, groupId);
    }

    /**
     * 分享商品主页到小程序
     */
    public static void shareProductBargain(Activity context, ProductBean productBean, String groupId) {
        // priceGroup and both of its price parts are dereferenced directly, so the caller must
        // pass a product whose price group is fully populated.
        PriceGroupBean priceGroupBean = productBean.priceGroup;
        String originPrice = priceGroupBean.originPrice.display;
        String nowPrice = priceGroupBean.nowPrice.display;
        String cover = productBean.shareImage;
        String bargainId = productBean.bargainId;
        shareBargainOrder(context, originPrice, nowPrice, cover, bargainId, groupId);
    }

    /**
     * 分享砍价商品
     */
    public static void shareBargainOrder(Activity context, String originPrice, String nowPrice, String cover, String bargainId, String groupId) {
        // The title is built from the two display strings as given, with no currency added; for
        // example originPrice "¥99" and nowPrice "¥59" give "原价¥99，现在只要¥59！快来一起种草！最低只要1元！", which
        // is also used as the description.
        String title = "原价" + originPrice + "，现在只要" + nowPrice + "！快来一起种草！最低只要1元！";
        UMImage thumb;
        if (!TextUtils.isEmpty(cover)) {
            thumb = new UMImage(context, cover);
        } else {
            thumb = new UMImage(context, R.drawable.ic_rutang1);
        }
        thumb.compressStyle = UMImage.CompressStyle.SCALE;// 大小压缩，默认为大小压缩，适合普通很大的图
        thumb.compressFormat = Bitmap.CompressFormat.PNG;

        //创建微信小程序对象
        UMMin umMin = new UMMin("https://www.sharepage.example/");
        //设置小程序图片
        umMin.setThumb(thumb);
        //设置小程序标题
        umMin.setTitle(title);
        //设置小程序描述
        umMin.setDescription(title);
        //设置小程序页面路径
        umMin.setPath("packageBargain/pages/BargainOrder?id=" + bargainId + "&group=" + groupId);
        //设置原始ID
        umMin.setUserName(UrlProvider.INSTANCE.getMiniProgramOriginalId());

        //分享小程序
        new ShareAction(context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();
    }

    /**
     * Shares another user's homepage as a mini-program card; title doubles as the description, and
     * userAlias and name are appended to the page path without encoding.
     */
    public static void shareOtherHomepage(Activity context, String title, String cover, String userAlias, String name) {
        UMImage thumb;
        if (!TextUtils.isEmpty(cover)) {
            thumb = new UMImage(context, cover);
        } else {
            thumb = new UMImage(context, R.drawable.ic_rutang1);
        }

        thumb.compressStyle = UMImage.CompressStyle.SCALE;// 大小压缩，默认为大小压缩，适合普通很大的图
        thumb.compressFormat = Bitmap.CompressFormat.PNG;

        //创建微信小程序对象
        UMMin umMin = new UMMin("https://www.sharepage.example/");
        //设置小程序图片
        umMin.setThumb(thumb);
        //设置小程序标题
        umMin.setTitle(title);
        //设置小程序描述
        umMin.setDescription(title);
        //设置小程序页面路径
        umMin.setPath("packageSubject/pages/OtherHomepage?user_alias=" + userAlias + "&&name=" + name);
        //设置原始ID
        umMin.setUserName(UrlProvider.INSTANCE.getMiniProgramOriginalId());
        //分享小程序
        new ShareAction(context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();
    }

    /**
     * Unlike the URL-based methods there is no fallback image here, so bmp must be a real bitmap;
     * the text and the image go to whichever platform the caller passes.
     */
    public static void shareBitmap(Activity context, String des, SHARE_MEDIA to, Bitmap bmp) {
        UMImage thumb = new UMImage(context, bmp);
        thumb.compressStyle = UMImage.CompressStyle.SCALE;// 大小压缩，默认为大小压缩，适合普通很大的图
        thumb.compressFormat = Bitmap.CompressFormat.PNG;

        new ShareAction(context)
                .setPlatform(to)
                .withText(des)
                .withMedia(thumb)
                .share();
    }

    /**
     * Image-only share where url is the image itself rather than a page link; an empty url sends
     * the bundled default image instead.
     */
    public static void shareImageUrl(Activity context, String url, String des, SHARE_MEDIA to) {
        UMImage thumb;
        if (!TextUtils.isEmpty(url)) {
            thumb = new UMImage(context, url);
        } else {
            thumb = new UMImage(context, R.drawable.ic_rutang1);
        }

        thumb.compressStyle = UMImage.CompressStyle.SCALE;// 大小压缩，默认为大小压缩，适合普通很大的图
        thumb.compressFormat = Bitmap.CompressFormat.PNG;

        new ShareAction(context)
                .setPlatform(to)
                .withText(des)
                .withMedia(thumb)
                .share();
    }


    /**
     * The cover is always the fixed question-share drawable and the description is a fixed string,
     * so only the title and link vary per call.
     */
    public static void shareQuestionWeb(Activity context, String title, String url, SHARE_MEDIA to) {
        UMImage image = new UMImage(context, R.drawable.ic_question_share_cover);

        image.compressStyle = UMImage.CompressStyle.SCALE;// 大小压缩，默认为大小压缩，适合普通很大的图
        image.compressFormat = Bitmap.CompressFormat.PNG;

        // A UMWeb card sends a link preview rather than a mini-program card, so this works for
        // platforms that cannot open mini programs.
        UMWeb web = new UMWeb(url);
        web.setThumb(image);  //缩略图
        web.setTitle(title);
        web.setDescription("让小橙来为你一一解答");

        new ShareAction(context)
                .setPlatform(to)
                .withMedia(web)
                .share();
    }

    public static void shareProductPage(Activity context, String title, String cover, String productId) {
        UMImage thumb;
        if (!TextUtils.isEmpty(cover)) {
            thumb = new UMImage(context, cover);
        } else {
            thumb = new UMImage(context, R.drawable.ic_rutang1);
        }

        thumb.compressStyle = UMImage.CompressStyle.SCALE;// 大小压缩，默认为大小压缩，适合普通很大的图
        thumb.compressFormat = Bitmap.CompressFormat.PNG;

        //创建微信小程序对象
        UMMin umMin = new UMMin("https://www.sharepage.example/");
        //设置小程序图片
        umMin.setThumb(thumb);
        //设置小程序标题
        umMin.setTitle(title);
        //设置小程序描述
        umMin.setDescription(title);
        //设置小程序页面路径
        umMin.setPath("pages/lianlianWebview/main?id=" + productId + "&u=" + AppPreferences.INSTANCE.getUserAlias());
        //设置原始ID
        umMin.setUserName(UrlProvider.INSTANCE.getMiniProgramOriginalId());

        //分享小程序
        new ShareAction(context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();
    }

    /**
     * 分享店铺
     */
    public static void shareShopPage(Activity context, String title, String cover, String shopId) {
        UMImage thumb;
        if (!TextUtils.isEmpty(cover)) {
            thumb = new UMImage(context, cover);
        } else {
            thumb = new UMImage(context, R.drawable.ic_rutang1);
        }

        thumb.compressStyle = UMImage.CompressStyle.SCALE;// 大小压缩，默认为大小压缩，适合普通很大的图
        thumb.compressFormat = Bitmap.CompressFormat.PNG;

        //创建微信小程序对象
        UMMin umMin = new UMMin("https://www.sharepage.example/");
        //设置小程序图片
        umMin.setThumb(thumb);
        //设置小程序标题
        umMin.setTitle(title);
        //设置小程序描述
        umMin.setDescription(title);
        //设置小程序页面路径
        umMin.setPath("pages/shopDetail/main?id=" + shopId);
        //设置原始ID
        umMin.setUserName(UrlProvider.INSTANCE.getMiniProgramOriginalId());

        //分享小程序
        new ShareAction(context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();
    }

    /**
     * Dispatches on the share type chosen in the share sheet; a type other than WX, WX_CIRCLE or
     * WB falls through and nothing is shared.
     */
    public static void shareUserProfile(Activity context, UserBean user, ShareModel item, boolean me) {
        String alias;
        // When me is true the alias comes from stored preferences instead of the bean, but user is
        // still read for avatar and name, so it must not be null in either case.
        if (me) {
            alias = AppPreferences.INSTANCE.getUserAlias();
        } else {
            alias = user.getUserAlias();
        }
        String des = "Ta的家里真有草原！快来看Ta在甜橙美食地图种的草吧！";
        // WeChat chats get the mini-program homepage card, while the moments feed cannot take that
        // card and gets a web link to the user page instead.
        if (item.getType() == SHARE_TYPE.WX) {
            shareOtherHomepage(context, des, user.getUserAvt(), alias, user.getUserNameDisplay());
        } else if (item.getType() == SHARE_TYPE.WX_CIRCLE) {
            // Both checks guard the web-link branch only; a null alias would otherwise produce a
            // user-page URL with no user in it.
            if (context != null && alias != null) {
                String pagePath = UrlProvider.INSTANCE.getUserPageUrl(alias);
                shareWebLink(context, user.getUserAvt(), des, pagePath, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        } else if (item.getType() == SHARE_TYPE.WB) {
            // Weibo gets a single text block with the download pointer built in, plus the avatar
            // as the attached image.
            String content = "Ta的家里真有草原！快来看Ta在甜橙美食地图种的草吧！想看更多？下载 @甜橙FoodMap        App：http://a.app.qq.com/o/simple.jsp?pkgname=com.example.foodmap）";
            shareToWeibo(context, content, user.getUserAvt());
        }
    }

    /**
     * Generic link share for any platform; the description is the same fixed text as in
     * shareQuestionWeb, whatever the title says.
     */
    public static void shareWebLink(Activity context, String cover, String title, String url, SHARE_MEDIA target) {
        UMImage thumb;
        if (!TextUtils.isEmpty(cover)) {
            thumb = new UMImage(context, cover);
        } else {
            thumb = new UMImage(context, R.drawable.ic_rutang1);
        }

        thumb.compressStyle = UMImage.CompressStyle.SCALE;// 大小压缩，默认为大小压缩，适合普通很大的图
        thumb.compressFormat = Bitmap.CompressFormat.PNG;

        UMWeb web = new UMWeb(url);
        web.setThumb(thumb);  //缩略图
        web.setTitle(title);
        web.setDescription("让小橙来为你一一解答");

        new ShareAction(context)
                .setPlatform(target)
                .withMedia(web)
                .share();

    }

    /**
     * Platform is fixed to SHARE_MEDIA.SINA; url is the image attached to the post, and an empty
     * url sends the default drawable.
     */
    public static void shareToWeibo(Activity context, String des, String url) {
        UMImage thumb;
        if (!TextUtils.isEmpty(url)) {
            thumb = new UMImage(context, url);
        } else {
            thumb = new UMImage(context, R.drawable.ic_rutang1);
        }

        thumb.compressStyle = UMImage.CompressStyle.SCALE;// 大小压缩，默认为大小压缩，适合普通很大的图
        thumb.compressFormat = Bitmap.CompressFormat.PNG;

        new ShareAction(context)
                .setPlatform(SHARE_MEDIA.SINA)
                .withText(des)
                .withMedia(thumb)
                .share();
    }

    /**
     * Shares an arbitrary mini-program page whose path is supplied by the caller, so path must not
     * be null.
     */
    public static void shareMiniProgramPath(Activity context, String title, String cover, String path) {
        UMImage thumb;
        if (!TextUtils.isEmpty(cover)) {
            thumb = new UMImage(context, cover);
        } else {
            thumb = new UMImage(context, R.drawable.ic_rutang1);
        }
        thumb.compressStyle = UMImage.CompressStyle.SCALE;// 大小压缩，默认为大小压缩，适合普通很大的图
        thumb.compressFormat = Bitmap.CompressFormat.PNG;

        //创建微信小程序对象
        UMMin umMin = new UMMin("https://www.sharepage.example/");
        //设置小程序图片
        umMin.setThumb(thumb);
        //设置小程序标题
        umMin.setTitle(title);
        //设置小程序描述
        umMin.setDescription(title);
        //设置小程序页面路径
        if (path.startsWith("/")) {
            umMin.setPath(path.substring(1));
        } else {
            umMin.setPath(path);
        }

        //设置原始ID
        umMin.setUserName(UrlProvider.INSTANCE.getMiniProgramOriginalId());

        //分享小程序
        new ShareAction(context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();
    }

}
