/*
 * Handles a tap on a share-board entry by sharing a web link through the UMeng share SDK. The
 * constructor stores the activity, URL, title and description. onclick maps the two custom WeChat
 * keywords to WEIXIN or WEIXIN_CIRCLE and ignores every other keyword.
 */
package com.pelviza.library.others;

import android.app.Activity;
import android.graphics.Bitmap;

import com.module.me.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class WebShareListener implements ShareBoardlistener {
    private Activity activity;
    private String shareUrl;
    private String shareTitle;
    private String shareDesc;
    public WebShareListener(Activity activity, String shareUrl, String shareTitle, String shareDesc) {
        this.activity = activity;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
    }

    private void shareWeb(SHARE_MEDIA share_media) {
        // The thumbnail is the bundled ic_question_share_cover drawable, scaled and
        // PNG-compressed, whatever page is being shared.
        UMImage image = new UMImage(activity, R.drawable.ic_question_share_cover);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressFormat = Bitmap.CompressFormat.PNG;

        UMWeb web = new UMWeb(shareUrl);//连接地址
        web.setThumb(image);  //缩略图,设置缩略图
        web.setTitle(shareTitle);//标题
        web.setDescription(shareDesc);//描述

        // A new ShareAction is built on the stored activity for each tap, using the platform
        // chosen in onclick.
        new ShareAction(activity).setPlatform(share_media).withMedia(web).share();
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        // The target is picked from the entry's mKeyword string and the share_media argument is
        // not read, so custom buttons reach WeChat through their keyword.
        switch (snsPlatform.mKeyword) {
            case "umeng_custom_button_wx":
                shareWeb(SHARE_MEDIA.WEIXIN);
                break;

            case "umeng_custom_button_wx_circle":
                shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            default:
                break;
        }
    }
}
