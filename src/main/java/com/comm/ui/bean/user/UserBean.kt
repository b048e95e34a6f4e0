/*
 * User profile filled by Gson: each property reads the JSON key named in its SerializedName
 * annotation, or its own name when it has none, and an absent key leaves the declared default of
 * null, 0 or false. Nested AccountBean, AccountBindCheckBean, UserArticleBean and UserLevelBean
 * objects are parsed the same way. accountsToUserBean copies the linked-account names from the
 * nested accounts object onto the top-level wechatName, weiboName, tel and qqName, so those
 * top-level fields hold the nested values only after it has run.
 */
package com.comm.ui.bean.user

import com.comm.ui.bean.jopal.JopalBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

//用户
class UserBean : Serializable {
    /**
     * Read from the user_id key and kept as a string, never parsed as a number.
     */
    @SerializedName(value = "user_id")
    var userId: String? = null

    //用户昵称
    @SerializedName("user_name")
    var userName: String? = null

    @SerializedName("user_name_display")
    var userNameDisplay: String? = null

    @SerializedName("name")
    var name: String? = null

    //用户绑定微信号
    @SerializedName("wechat")
    var wechatName: String? = null

    //用户绑定微博号
    @SerializedName("weibo")
    var weiboName: String? = null

    //用户绑定手机号
    @SerializedName(value = "tel", alternate = ["user_tel"])
    var tel: String? = null

    //用户绑定QQ号
    @SerializedName("qq")
    var qqName: String? = null

    //用户头像
    @SerializedName("avt")
    var avt: String? = null

    /**
     * Separate from avt: this reads user_avt, and nothing here copies one into the other.
     */
    @SerializedName("user_avt")
    var userAvt: String? = null

    //用户性别
    @SerializedName("user_gender")
    var userGender: Int = 0

    //用户描述
    @SerializedName("description")
    var desc: String? = null

    //用户个性签名
    @SerializedName("about")
    var about: String? = null

    //城市
    var city: String? = null

    var info: String? = null

    var footprints: String? = null

    //用户条目
    var subjects: MutableList<UserArticleBean>? = null

    //用户条目数量
    @SerializedName(value = "subjects_count")
    var subjectsCount: Int = 0

    // 这个用户关注的表单大小
    @SerializedName(value = "follow_count")
    var followCount: Int = 0

    /**
     * Reads follower_count, which is distinct from followers_count below; both are stored exactly
     * as parsed.
     */
    @SerializedName(value = "follower_count")
    var followerCount: Int = 0

    //关注数
    @SerializedName(value = "followers_count")
    var followersCount: Int = 0

    @SerializedName(value = "bookmark_count")
    var bookmarkCount: Int = 0

    @SerializedName(value = "bookmarked_count")
    var bookmarkedCount: Int = 0

    var time: String? = null

    @SerializedName(value = "like_count")
    var likeCount: Int = 0

    // 是否关注着
    @SerializedName(value = "is_follow")
    var isFollow: Boolean = false

    @SerializedName(value = "subject_count")
    var subjectCount: Int = 0

    @SerializedName(value = "is_bind_tel")
    var isBindTel: Boolean = false

    @SerializedName(value = "user_tel_zone")
    var userTelZone: String? = null

    /**
     * Linked-account names arrive nested here; accountsToUserBean lifts them to the top-level
     * fields.
     */
    @SerializedName(value = "accounts")
    var accounts: AccountBean? = null

    /**
     * Nested bind-check result, which carries its own list of UserBean entries.
     */
    @SerializedName(value = "bind_check_msg")
    var bindCheckMsg: AccountBindCheckBean? = null

    @SerializedName(value = "alias")
    var alias: String? = null

    var jopal: JopalBean? = null

    //等级
    var level: UserLevelBean?=null

    @SerializedName(value = "liked_count")
    var likedCount: Int = 0

    //深黑金等级等级图
    @SerializedName(value = "bg_level_img")
    var blackGoldLevelImageUrl: String? = null

    //是否可以进入地图
    @SerializedName(value = "can_enter_map")
    var canEnterMap: Boolean = false

    @SerializedName(value = "bg_level_url")
    var bgLevelUrl: String? = null

    @SerializedName(value = "discount_vip_img")
    var discountVipImg: String? = null

    @SerializedName(value = "has_themes")
    var hasThemes: Boolean = false

    @SerializedName(value = "is_show_bind_invited")
    var isShowBindInvited: Boolean = false

    @SerializedName(value = "user_account_state")
    var userAccountState: Int = 0

    @SerializedName(value = "invite_banner_url")
    var inviteBannerUrl: String? = null

    /**
     * A nullable Float, so a missing key stays null instead of becoming zero.
     */
    @SerializedName(value = "pending_points")
    var pendingPoints: Float? = null

    @SerializedName(value = "selected_index")
    var selectedIndex: Int = 0

    @SerializedName(value = "user_alias")
    var userAlias: String? = null

    @SerializedName(value = "user_cover")
    var userCover: String? = null

    @SerializedName(value = "growth_plan_level_name")
    var growthLevelName: String? = null

    @SerializedName(value = "point")
    var point: Int = 0

    @SerializedName(value = "daily_sign")
    var dailySignDay: Int = 0

    /**
     * Reads is_sign and stays false when the key is absent.
     */
    @SerializedName(value = "is_sign")
    var isSign: Boolean = false

    @SerializedName(value = "is_auto_sign")
    var isAutoSign: Boolean = false

    @SerializedName(value = "follow_status")
    var followStatus: String? = null

    @SerializedName(value = "invite_time_url")
    var inviteTimeUrl: String? = null

    @SerializedName(value = "show_invite_gift_modal")
    var showInviteGiftModal: Int = 0

    //授权Token
    @SerializedName(value = "api_token")
    var apiToken: String? = null

    //绑定过期时间
    @SerializedName(value = "bind_expire_at")
    var bindExpireAt: Long = 0

    /**
     * Mutates and returns the argument, not this instance; if its accounts is null, the argument
     * comes back unchanged. Each copy overwrites the top-level value even when the account value
     * is null, so accounts.tel = null clears a tel parsed from user_tel.
     */
    fun accountsToUserBean(userBean: UserBean): UserBean {
        userBean.accounts?.let {
            userBean.wechatName = it.wechatName
            userBean.weiboName = it.weiboName
            userBean.tel = it.tel
            userBean.qqName = it.qqName
        }
        return userBean
    }
}
