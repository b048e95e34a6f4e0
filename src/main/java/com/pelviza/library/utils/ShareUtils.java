/*
 * Wraps the Umeng share SDK. Instance methods share a UMWeb link to one platform or to a list of
 * platforms in turn. Each platform's result, error or cancel callback starts the next platform,
 * and a SHARE_COMPLETE PublishStateMessage is posted on EventBus when the list ends. That chain
 * keeps the activity, the link and the current listener in instance fields, and each step
 * overwrites them, so one instance should drive one chain at a time. The static methods build
 * WeChat mini-program cards (UMMin) with a scaled PNG thumbnail and a page path, and report
 * success or failure through ShareCallback. The others share a plain image, bitmap or web link
 * with no callback.
 */
package com.pelviza.library.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.comm.ui.bean.article.ArticleBean;
import com.comm.ui.data.event.PublishStateMessage;
import com.comm.ui.data.router.UrlProvider;
import com.pelviza.daldara.R;
import com.pelviza.library.view.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 友盟分享
 */

public class ShareUtils {
    /**
     * Kept so shareNext can start the next platform's share from inside a callback.
     */
    private Activity activity;
    /**
     * The link shared to every platform in the current chain.
     */
    private UMWeb web;

    /**
     * Holds the listener for the step being shared. It is read by setCallback at the moment each
     * ShareAction is built.
     */
    private UMShareListener shareListener;

    /**
     * Builds a fresh listener for a chain of one share, so any listener left from an earlier
     * chain is replaced.
     */
    private void initListener() {
        // With end 1, shareNext never advances, so any callback goes straight to posting
        // SHARE_COMPLETE. The null list is never read.
        prepareShareChain(0, 1, null);
    }

    /**
     * Makes a listener that remembers this step's position (start) and the chain's length (end).
     * When start >= end it returns early and leaves the previous listener in the field.
     */
    private void prepareShareChain(final int start, final int end, final List<SHARE_MEDIA> platforms) {
        if (start >= end) {
            return;
        }
        shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                Log.i("plat", "platform" + platform);
                // The toast shows for 2000 ms.
                ToastUtil.showToastWithDuration(platform + " 分享成功啦", 2000);
                shareNext(start, end, platforms, platform);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtil.showToastWithDuration(platform + " 分享失败啦", 2000);
                if (t != null) {
                    Log.e("throw", "throw:" + t.getMessage());
                }
                // An error does not stop the chain: the next platform is still tried, just as
                // after a success.
                shareNext(start, end, platforms, platform);

            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtil.showToastWithDuration(platform + " 分享取消了", 2000);
                // A cancel also moves on to the next platform rather than ending the chain.
                shareNext(start, end, platforms, platform);
            }
        };
    }

    public void shareWebToPlatforms(Activity activity, UMWeb web, final List<SHARE_MEDIA> platforms) {
        this.activity = activity;
        this.web = web;
        // An empty list shares nothing but still posts SHARE_COMPLETE, so anyone waiting on the
        // event is released.
        if (platforms.size() < 1) {
            EventBus.getDefault().post(new PublishStateMessage(PublishStateMessage.STATE.SHARE_COMPLETE));
            return;
        }
        // The listener must be built before the ShareAction below, because setCallback reads the
        // field at that moment.
        prepareShareChain(0, platforms.size(), platforms);
        new ShareAction(activity).setPlatform(platforms.get(0)).withMedia(web).setCallback(shareListener).share();
    }

    public void shareWeb(Activity activity, UMWeb web, SHARE_MEDIA share_media) {
        this.activity = activity;
        this.web = web;
        // Uses a one-step chain, so SHARE_COMPLETE is posted after this single share finishes,
        // fails or is cancelled.
        initListener();
        new ShareAction(activity).setPlatform(share_media).withMedia(web).setCallback(shareListener).share();
    }


    /**
     * Example with platforms [A, B, C] (end 3). After A's callback, start 0 gives 1 < 3, so B is
     * shared. After B, 2 < 3, so C is shared. After C, 3 < 3 is false, so the completion event is
     * posted. A null platform from the SDK also ends the chain early.
     */
    private void shareNext(final int start, final int end, final List<SHARE_MEDIA> platforms, SHARE_MEDIA platform) {
        if (start + 1 < end && platform != null) {
            // The next step's listener is installed first so the new ShareAction picks it up.
            prepareShareChain(start + 1, end, platforms);
            new ShareAction(activity).setPlatform(platforms.get(start + 1)).withMedia(web).setCallback(shareListener).share();
            return;
        }
        EventBus.getDefault().post(new PublishStateMessage(PublishStateMessage.STATE.SHARE_COMPLETE));
    }

    /**
     * @param activity        must do
     * @param subjectDetailBean must do
     * @param coverUrl        option
     */
    public static void shareSubject(final Activity activity, ArticleBean subjectDetailBean, String coverUrl, final ShareCallback shareCallback) {
        //分享图片的话需要用UMImage
        UMImage image = null;
        // Thumbnail choice: the bean's shareImage if it is non-empty, otherwise coverUrl if it is
        // not null (even when empty), otherwise the launcher icon.
        if (subjectDetailBean != null && !TextUtils.isEmpty(subjectDetailBean.shareImage)) {
            image = new UMImage(activity, subjectDetailBean.shareImage);
        } else if (coverUrl != null) {
            image = new UMImage(activity, coverUrl);
        } else {
            image = new UMImage(activity, R.mipmap.ic_launcher);
        }
        // The thumbnail is scaled and encoded as PNG, the same settings every method here uses.
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMMin umMin = new UMMin("https://www.app.example/share/subject.html?alias=" + subjectDetailBean.alias);
        umMin.setThumb(image);
        umMin.setTitle(subjectDetailBean.title);//title
        umMin.setDescription(subjectDetailBean.body);//描述
        // The mini-program path carries both the alias and the title as raw query values.
        umMin.setPath("packageSubject/pages/SubjectDetail?alias=" + subjectDetailBean.alias + "&&title=" + subjectDetailBean.title);//分享路径
        // The user name is the mini-program's original id from UrlProvider, which tells WeChat
        // which mini-program to open.
        umMin.setUserName(UrlProvider.INSTANCE.getMiniProgramOriginalId());
        // Only success and error reach shareCallback. A cancel calls neither method.
        new ShareAction(activity)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        shareCallback.onSuccess();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        shareCallback.onFailure();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }

    /**
     * Lets the mini-program share methods report the outcome. onSuccess runs on an SDK result and
     * onFailure on an SDK error; cancels report nothing.
     */
    public interface ShareCallback {
        public void onSuccess();

        public void onFailure();

    }

    /**
     * 黑卡信息
     *
     * @param activity        must do
     * @param userId          must do
     * @param imageUrl        must do
     * @param shareCallback
     */
    public static void shareBlackCard(final Activity activity, String userId, String imageUrl, String name, final ShareCallback shareCallback) {
        //分享图片的话需要用UMImage
        UMImage image = new UMImage(activity, imageUrl);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMMin umMin = new UMMin("https://www.app.example");
        umMin.setThumb(image);
        umMin.setTitle(name);
        // The mini-program page is opened with the given userId as its user_id parameter.
        umMin.setPath("pages/discountBlackCardShare/main?user_id=" + userId);//分享路径
        umMin.setUserName(UrlProvider.INSTANCE.getMiniProgramOriginalId());
        // Same callback mapping as shareSubject: cancel reports nothing.
        new ShareAction(activity)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                        shareCallback.onSuccess();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        shareCallback.onFailure();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }

    /**
     * 优惠推荐列表
     *
     * @param activity        must do
     * @param fromUrl
     * @param imageUrl        封面图
     * @param shareCallback
     */
    public static void shareDiscountList(final Activity activity, String fromUrl, String refUrl, long shareDate, String imageUrl, String name, final ShareCallback shareCallback) {
        //分享图片的话需要用UMImage
        UMImage image = new UMImage(activity, imageUrl);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMMin umMin = new UMMin("https://www.app.example");
        umMin.setThumb(image);
        umMin.setTitle(name);
        // The page path carries from_user, ref and share_date, joined exactly as passed in.
        umMin.setPath("pages/discountList/main?from_user=" + fromUrl +"&ref=" + refUrl+"&share_date=" + shareDate);//分享路径
        umMin.setUserName(UrlProvider.INSTANCE.getMiniProgramOriginalId());
        new ShareAction(activity)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                        shareCallback.onSuccess();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        shareCallback.onFailure();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }

    /**
     * @param activity        must do
     * @param shopId          must do
     * @param imageUrl        must do
     * @param shareCallback
     */
    public static void shareDiscountShop(final Activity activity, String shopId, String imageUrl, String discount,
                                         String shopName, final ShareCallback shareCallback) {
        //分享图片的话需要用UMImage
        UMImage image = new UMImage(activity, imageUrl);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMMin umMin = new UMMin("https://www.app.example");
        umMin.setThumb(image);
        // The card title joins the discount and the shop name into fixed promotional wording.
        umMin.setTitle(discount + "折超低折扣 " + shopName + "分时预订，如约而至！");
        // The shop is identified to the mini-program page by its id only.
        umMin.setPath("pages/discountInstance/main?id=" + shopId);//分享路径
        umMin.setUserName(UrlProvider.INSTANCE.getMiniProgramOriginalId());
        new ShareAction(activity)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                        shareCallback.onSuccess();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        shareCallback.onFailure();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }

    // 原生分享
    public static void shareImageUrl(Activity activity, SHARE_MEDIA share_media, String content, String url) {

        // Shares the image at url together with the text, with no listener, so the caller learns
        // nothing of the outcome.
        UMImage image = new UMImage(activity, url);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressFormat = Bitmap.CompressFormat.PNG;

        new ShareAction(activity)
                .setPlatform(share_media)
                .withText(content)
                .withMedia(image)
                .share();
    }

    public static void shareBitmap(Activity activity, SHARE_MEDIA share_media, String content, Bitmap bitmap) {
        // Same as shareImageUrl but from an in-memory bitmap. This method does not recycle the
        // bitmap.
        UMImage image = new UMImage(activity, bitmap);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressFormat = Bitmap.CompressFormat.PNG;

        new ShareAction(activity)
                .setPlatform(share_media)
                .withText(content)
                .withMedia(image)
                .share();
    }

    public static void shareWebLink(Activity activity, SHARE_MEDIA share_media, String content, String imageUrl, String url) {
        UMImage image = new UMImage(activity, imageUrl);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressFormat = Bitmap.CompressFormat.PNG;

        UMWeb web = new UMWeb(url);
        web.setThumb(image);
        web.setTitle(content);
        // The link's description is set to the URL itself, and the content text becomes its title.
        web.setDescription(url);

        // Shares only the link card, with no callback.
        new ShareAction(activity)
                .setPlatform(share_media)
                .withMedia(web)
                .share();
    }

    public static void shareGroupOrder(final Activity activity, String orderId, final Bitmap sourceBitmap,
                                       final ShareCallback shareCallback) {
        // sourceBitmap becomes the card thumbnail.
        UMImage image = new UMImage(activity, sourceBitmap);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMMin umMin = new UMMin("https://www.app.example");
        umMin.setThumb(image);
        umMin.setTitle("一起拼团，享受优质美食吧~");
        umMin.setPath("packageCouponGroup/pages/CouponGroupOrder?id=" + orderId);//分享路径
        umMin.setUserName(UrlProvider.INSTANCE.getMiniProgramOriginalId());
        new ShareAction(activity)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // The callback runs before the bitmap is recycled. After a success or
                        // error the caller must not draw or reuse sourceBitmap.
                        shareCallback.onSuccess();
                        if (sourceBitmap != null) {
                            sourceBitmap.recycle();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        shareCallback.onFailure();
                        if (sourceBitmap != null) {
                            sourceBitmap.recycle();
                        }
                    }

                    // A cancel neither reports to the callback nor recycles the bitmap, so it
                    // stays valid in that case.
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }
}
