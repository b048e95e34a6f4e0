/*
 * Builds a web-page share from the constructor's url, title, description and thumbnail, and sends
 * it through the Umeng share action to the platform picked by the tapped button's keyword. It then
 * posts a tracking record of the share. The setters fill the type, id and name that go into that
 * record, so they take effect only if called before the tap; each alias setter forwards to its
 * plain one. The static recordShare reports a share without sharing anything. send adds the fixed
 * fields, the user's API token when there is one, and the extras, then fires the request.
 */
package com.pelviza.library.others;

import android.app.Activity;

import androidx.annotation.StringRes;

import com.comm.core.data.AppPreferences;
import com.comm.core.net.ServiceCache;
import com.comm.ui.api.CommunityApi;
import com.comm.ui.data.router.UrlProvider;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

/**
 * The share board's click handler of the older screens: shares the web page to the platform of
 * the tapped button and reports the share ("share" event with what was shared and where) to the
 * statistics host.
 */
public class ShareStatistics implements ShareBoardlistener {

    private final Activity activity;
    private final String url;
    private final String description;
    private final String title;
    private final String imageUrl;
    private final int textRes;
    /**
     * Left at 0 when setType is never called; the report then sends type "0".
     */
    private int type;
    /**
     * id and name stay null unless set, and are then left out of the report.
     */
    private String id;
    private String name;

    public ShareStatistics(Activity activity, String url, String description, String title,
                           String imageUrl, @StringRes int textRes) {
        this.activity = activity;
        this.url = url;
        this.description = description;
        this.title = title;
        this.imageUrl = imageUrl;
        this.textRes = textRes;
    }

    /** What is shared: the statistics "type" (2: a user's page). */
    public void setType(int type) {
        this.type = type;
    }

    public void setShareType(int type) {
        setType(type);
    }

    /** The id of what is shared (such as the user's alias). */
    public void setId(String id) {
        this.id = id;
    }

    public void setUserAlias(String alias) {
        setId(alias);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserName(String name) {
        setName(name);
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA shareMedia) {
        SHARE_MEDIA platform;
        String to;
        // Only the four custom button keywords share; any other button returns here with neither a
        // share nor a report. Both WeChat keywords share to a WeChat chat and report "wechat".
        switch (snsPlatform.mKeyword) {
            case "umeng_custom_button_wx":
            case "umeng_custom_button_wx_mina":
                platform = SHARE_MEDIA.WEIXIN;
                to = "wechat";
                break;
            case "umeng_custom_button_wx_circle":
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                to = "timeline";
                break;
            case "umeng_custom_button_sina":
                platform = SHARE_MEDIA.SINA;
                to = "weibo";
                break;
            case "umeng_custom_button_qzone":
                platform = SHARE_MEDIA.QZONE;
                to = "qzone";
                break;
            default:
                return;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        // Weibo alone gets the textRes string before the description, e.g. "Look: " and "A post"
        // give "Look: A post".
        web.setDescription(platform == SHARE_MEDIA.SINA ? activity.getString(textRes) + description : description);
        if (imageUrl != null && !imageUrl.isEmpty()) {
            web.setThumb(new UMImage(activity, imageUrl));
        }
        // The report below is sent right after the share starts, not on its outcome.
        new ShareAction(activity).setPlatform(platform).withMedia(web).share();
        Map<String, String> extra = new HashMap<>();
        extra.put("type", String.valueOf(type));
        if (id != null) {
            extra.put("id", id);
        }
        if (name != null) {
            extra.put("name", name);
        }
        send(to, extra);
    }

    /**
     * Reports that the item with this id was shared to the given place ("timeline", "wechat"...).
     */
    public static void recordShare(String id, String to) {
        Map<String, String> extra = new HashMap<>();
        // Reports made here carry only the id and the target, without type or name.
        extra.put("id", id);
        send(to, extra);
    }

    private static void send(String to, Map<String, String> extra) {
        Map<String, String> map = new HashMap<>();
        map.put("APIVersion", "0.6.0");
        map.put("client", "android");
        map.put("event", "share");
        map.put("to", to);
        String token = AppPreferences.INSTANCE.getApiToken();
        if (token != null) {
            map.put("user", token);
        }
        // Extras go in last, so an extra with the same name as a fixed key would replace it.
        map.putAll(extra);
        // The request runs on the IO scheduler, and both its result and any error are dropped, so
        // a failed report goes unnoticed.
        ServiceCache.INSTANCE.getScalarService(CommunityApi.class, UrlProvider.INSTANCE.getLogServiceUrl())
                .trackUserAgent(map)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, error -> { });
    }
}
