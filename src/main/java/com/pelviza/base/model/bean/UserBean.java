/*
 * Gson-built user profile holding names, avatar, counters, social accounts, check-in and
 * invitation fields. Unannotated fields are keyed by their own names, such as follow_count. The
 * social names can appear twice, at top level and inside accounts, and convert with ACCOUNTS_TO
 * copies the nested ones over the top-level ones.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;
import com.pelviza.base.model.bean.base.BaseBeanConvert;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.core.model.bean.account.AccountBindCheckBean;

import java.io.Serializable;

/**
 * file : com.pelviza.base.model.bean.UserBean
 */
public class UserBean implements Serializable, BaseBeanConvert<UserBean> {
    // Counts and names of the older profile pages.
    public String user_name;
    public int follow_count;
    public int follower_count;
    public int liked_count;
    public int bookmarked_count;
    public int bookmark_count;
    public int subject_count;
    public int level;
    public String growthLevelName;
    public String blackGoldLevelImageUrl;


    /**
     * The only param value convert acts on.
     */
    public static final String ACCOUNTS_TO = "ACCOUNTS_TO";

    @SerializedName("about")
    public String about;
    @SerializedName("accounts")
    public AccountBean accounts;
    @SerializedName("alias")
    public String alias;
    public String api_token;

    @SerializedName("avt")
    public String avt;
    @SerializedName("bind_check_msg")
    public AccountBindCheckBean bindCheckMsg;
    public String description;
    @SerializedName("follow_status")
    public String follow_status;

    public boolean has_themes;
    public String info;
    @SerializedName("is_show_bind_invited")
    public boolean isShowBindInvited;
    public JopalBean jopal;
    @SerializedName("name")
    public String name;
    @SerializedName("point")
    public int point;
    @SerializedName("qq")
    public String qqName;

    public String time;
    public String udid;
    public String user_alias;
    public String user_avt;

    public int user_gender;

    public String user_name_display;
    @SerializedName("wechat")
    public String wechatName;
    @SerializedName("weibo")
    public String weiboName;

    /**
     * Reads either tel or user_tel, and Gson writes it back out as tel.
     */
    @SerializedName(alternate = "user_tel", value = "tel")
    public String tel;
    /** Daily check-in: signed today, signs itself on opening, days in a row. */
    @SerializedName("is_sign")
    public boolean isSign;
    @SerializedName("is_auto_sign")
    public boolean isAutoSign;
    @SerializedName("daily_sign")
    public int dailySignDay;
    @SerializedName("invite_banner_url")
    public String inviteBannerUrl;
    /** Until when an invitation code can still be bound. */
    @SerializedName("bind_expire_at")
    public long bindExpireAt;

    private UserBean accountsToUserBean(UserBean bean) {
        // Copies all four fields even when one is null inside accounts. For example, accounts with
        // wechat null clears a wechatName set at top level. It also overrides the tel read from
        // tel or user_tel. When accounts itself is null, nothing changes.
        AccountBean accounts = bean.accounts;
        if (accounts != null) {
            bean.wechatName = accounts.wechatName;
            bean.weiboName = accounts.weiboName;
            bean.tel = accounts.tel;
            bean.qqName = accounts.qqName;
        }
        return bean;
    }

    @Override
    public UserBean convert(String... params) {
        // Works like SubjectBean.convert: the first ACCOUNTS_TO returns at once, other values are
        // reported through RetrofitService.reportError and skipped, and no params returns the bean
        // as it is.
        for (String param : params) {
            switch (param) {
                case ACCOUNTS_TO:
                    return accountsToUserBean(this);
                default:
                    RetrofitService.reportError("The type: "+param+" has not been found.");
            }
        }
        return this;
    }
}
