package com.pelviza.library.others;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * The share board's click handler for a web page: shares it to the tapped platform, with the
 * given text on Weibo (which shows text beside the link).
 */
public class ShareBoardClickCallback implements ShareBoardlistener {

    private final Activity activity;
    private final UMWeb web;
    private final String weiboText;

    public ShareBoardClickCallback(Activity activity, UMWeb web, String weiboText) {
        this.activity = activity;
        this.web = web;
        this.weiboText = weiboText;
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA shareMedia) {
        ShareAction action = new ShareAction(activity).setPlatform(shareMedia).withMedia(web);
        if (shareMedia == SHARE_MEDIA.SINA) {
            action.withText(weiboText);
        }
        action.share();
    }
}
