package com.pelviza.library.utils;

import android.app.Activity;
import android.util.Base64;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Shares a picture the page drew (base64 data) with a text to WeChat, telling the callback the
 * outcome.
 */
public class ShareUtil {

    /** Told whether the share went through. */
    public interface ShareCallBack {
        void onShareSuccess();

        void onShareError();
    }

    /**
     * @param type      "1" for the WeChat timeline, else a WeChat chat
     * @param thumb     base64 data of the thumbnail (the picture itself is used)
     * @param image     base64 data of the picture, with or without a "data:...;base64," head
     */
    public static void share(Activity activity, String type, String title, String thumb, String image,
                             String desc, ShareCallBack callBack) {
        String data = image.substring(image.indexOf(',') + 1);
        UMImage picture = new UMImage(activity, Base64.decode(data, Base64.DEFAULT));
        new ShareAction(activity)
                .setPlatform("1".equals(type) ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                .withText(title + " " + desc)
                .withMedia(picture)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {
                        callBack.onShareSuccess();
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable t) {
                        callBack.onShareError();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                        callBack.onShareError();
                    }
                })
                .share();
    }
}
