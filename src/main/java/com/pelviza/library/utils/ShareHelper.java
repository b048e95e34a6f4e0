package com.pelviza.library.utils;

import android.app.Activity;

import com.comm.ui.data.router.UrlProvider;
import com.pelviza.library.others.ShareStatistics;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

/**
 * Shares of the older screens through the share service: a web page to one platform or through
 * the share board, an image, and a WeChat mini-program card with the outcome told to a callback.
 */
public class ShareHelper {

    /** Told whether a share went through. */
    public interface ShareCallBack {
        void onSuccess();

        void onFailure();
    }

    /** Shares the page to the given platform. */
    public void share(Activity activity, UMWeb web, SHARE_MEDIA platform) {
        new ShareAction(activity).setPlatform(platform).withMedia(web).share();
    }

    /** Opens the share board with the given platforms for the page. */
    public void share(Activity activity, UMWeb web, List<SHARE_MEDIA> platforms) {
        new ShareAction(activity).setDisplayList(platforms.toArray(new SHARE_MEDIA[0])).withMedia(web).open();
    }

    public static void shareImage(Activity activity, UMImage image, SHARE_MEDIA platform) {
        new ShareAction(activity).setPlatform(platform).withMedia(image).share();
    }

    /**
     * Shares a WeChat mini-program card for the item: its web link (shown where mini programs are
     * not supported), title and description.
     *
     * @param platform the platform's number as text, for the statistics
     * @param id       the shared item's id, for the statistics
     */
    public static void shareWeixinLite(Activity activity, String platform, String id, String title,
                                       String desc, String link, ShareCallBack callBack) {
        UMMin min = new UMMin(link);
        min.setTitle(title);
        min.setDescription(desc);
        min.setUserName(UrlProvider.INSTANCE.getMiniProgramOriginalId());
        new ShareAction(activity)
                .withMedia(min)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {
                        ShareStatistics.recordShare(id, platform);
                        callBack.onSuccess();
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable t) {
                        callBack.onFailure();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                        callBack.onFailure();
                    }
                })
                .share();
    }
}
