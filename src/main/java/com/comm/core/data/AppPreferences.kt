/*
 * Exposes the app's persisted settings as typed properties over one SharedPreferences file named
 * config. Every getter reads the file afresh through prefs, and every setter writes through a new
 * Editor, so values survive restarts and nothing is cached here. Both need Core.init to have set
 * appContext first. Most writes use commit, which writes on the calling thread before returning;
 * setIndexBarrageAnimate uses apply instead. A few settings are read-only properties paired with
 * set functions, and getUserTel and setUserTel are plain functions.
 */
package com.comm.core.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.comm.core.base.Core

/**
 * 偏好設定
 */
object AppPreferences {
    /** The object itself, for callers that reach it as AppPreferences.instance. */
    @JvmField
    val instance = this


    /**
     * 偏好設定檔名稱
     */
    private const val prefName = "config"

    /**
     * 偏好設定的鍵
     */
    private const val AGREEMENT_VERSION_KEY = "agreement_version"
    /**
     * These strings are the stored keys. Renaming one orphans the value already on disk, and the
     * getter falls back to its default. Reading a key with a different type than it was written
     * with throws ClassCastException.
     */
    private const val APITOKEN_KEY = "apitoken"
    private const val CITYID_KEY = "cityId"
    private const val CITYNAME_KEY = "cityName"
    private const val CRASH_COUNT = "crashCount"
    private const val DELETED_ARTICLE = "deletedarticle"
    private const val INDEX_BARRAGE_ANIMATE = "indexBarrageAnimate"
    private const val IS_AGAIN_LOGIN = "isAgainLogin"
    private const val IS_BARGAIN_FIRST = "isBargainFirst"
    private const val IS_CARROT_MAP_FIRST = "isCarrotMapFirst"
    private const val IS_CARROT_MAP_TIPS = "isCarrotMapTips"
    private const val IS_CATEGORY_EDIT_TIPS = "isCategoryEditTips"
    private const val IS_CATEGORY_FILTER_TIPS = "isCategoryFilterTips"
    private const val IS_DEBUG = "isDebug"
    private const val IS_DELETE_SQLITE_DATABASE = "isDeleteSQLiteDatabase"
    private const val IS_DISCOVER_FM_FIRST = "isDiscoverFmFirst"
    private const val IS_FIRST_CLICK_BLOGGER_MAP = "isFirstClickBloggerMap"
    private const val IS_FIRST_CLICK_SECKILL = "isFirstClickSeckill"
    private const val IS_FIRST_REGISTER = "isFirstRegister"
    private const val IS_FIRST_SHOW_NEARBY = "isFirstShowNearby"
    private const val IS_HAS_THEME = "isHasTheme"
    private const val IS_HOME_AC_FIRST = "isHomeAcFirst"
    private const val IS_HOME_FM_FIRST = "isHomeFmFirst"
    private const val IS_ME_FM_FIRST = "isMeFmFirst"
    private const val IS_PUBLISH_FIRST = "isPublishFirst"
    private const val IS_PUBLISH_TIPS = "isPublishTips"
    private const val IS_RECOMMEND_USER = "isRecommendUser"
    private const val IS_REGISTRATION_JPUSH_ID = "isRegistrationJPushID"
    private const val IS_SHOW_NEARBY_ACTIVITY_DIALOG = "isShowNearbyActivityDialog"
    private const val IS_SHOW_NEARBY_ITEM = "isShowNearbyItem"
    private const val IS_SHOW_SHOP_POINT = "isShowShopPoint"
    private const val IS_TUTORIAL_FIRST = "isTutorialFirst"
    private const val IS_TUTORIAL_GUIDE = "isTutorialGuide"
    private const val PUBLISH_TEXT = "publishText"
    private const val SEARCH_HISTORY = "searchHistory"
    private const val SHOW_CARROT_LIST_MENU_TUTORIAL = "showCarrotListMenuTutorial"
    private const val SHOW_CARROT_SHOP_FAB_TUTORIAL = "showCarrotShopFabTutorial"
    private const val SHOW_CARROT_SUBJECT_TUTORIAL = "showCarrotSubjectTutorial"
    private const val SYSTEM_UNREAD_COUNT = "systemUnreadCount"
    private const val UDID_KEY = "udid"
    private const val USERALIAS_KEY = "useralias"
    private const val USERTEL_KEY = "usertel"
    private const val USER_AVT = "user_avt"
    private const val USERCITYID_KEY = "userCityId"
    private const val USERCITYNAME_KEY = "userCityName"
    private const val USERGENDER_KEY = "userGender"
    private const val USERNAME_KEY = "username"

    /**
     * 取得偏好函式庫
     *
     */
    private val prefs: SharedPreferences
        get() = Core.appContext!!.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    /**
     * 取得偏好函式庫編輯物件
     *
     */
    private val editor: SharedPreferences.Editor
        /**
         * Each read of editor calls prefs.edit() and returns a fresh Editor, so every setter puts
         * and commits on the same chained object. Two separate reads of editor would commit an
         * empty edit.
         */
        @SuppressLint("CommitPrefEdits")
        get() = prefs.edit()

    /**
     * Read-only here; writes go through setAgreementVersion below. Returns 0 when nothing is
     * stored.
     */
    val agreementVersion: Long
        get() = prefs.getLong(AGREEMENT_VERSION_KEY, 0)

    var apiToken: String?
        get() = prefs.getString(APITOKEN_KEY, null)
        set(apiToken) {
            // Passing null removes the key, so a later read returns null again. The success flag
            // that commit returns is discarded.
            editor.putString(APITOKEN_KEY, apiToken).commit()
        }

    /**
     * This key has no constant. The getter and setter literals must stay identical, or each one
     * reads or writes its own entry.
     */
    var bargainNewProductTime: Long
        get() = prefs.getLong("bargainNewProductTime", 0)
        set(bargainNewProductTime) {
            editor.putLong("bargainNewProductTime", bargainNewProductTime).commit()
        }

    /**
     * The tip flags carrotListTip, carrotPullTip and carrotSearchTip default to false, while most
     * first-time flags below default to true.
     */
    var carrotListTip: Boolean
        get() = prefs.getBoolean("carrotListTip", false)
        set(tip) {
            editor.putBoolean("carrotListTip", tip).commit()
        }

    var carrotPullTip: Boolean
        get() = prefs.getBoolean("carrotPullTip", false)
        set(tip) {
            editor.putBoolean("carrotPullTip", tip).commit()
        }

    /**
     * 是否提示搜索訊息
     */
    var carrotSearchTip: Boolean
        get() = prefs.getBoolean("carrotSearchTip", false)
        set(tip) {
            editor.putBoolean("carrotSearchTip", tip).commit()
        }

    /**
     * 97 is returned until setCityId stores a value. userCityId has the same default but uses its
     * own key, so setting one leaves the other unchanged.
     */
    val cityId: Int
        get() = prefs.getInt(CITYID_KEY, 97)

    /**
     * setCityName(null) removes the key, so this falls back to the default name again.
     */
    val cityName: String?
        get() = prefs.getString(CITYNAME_KEY, "上海")

    val crashCount: Int
        get() = prefs.getInt(CRASH_COUNT, 0)

    /**
     * The default is an empty string rather than null, so callers receive "" before any write.
     */
    val deletedArticle: String?
        get() = prefs.getString(DELETED_ARTICLE, "")

    /**
     * Defaults to true and is written only by setIndexBarrageAnimate.
     */
    val indexBarrageAnimate: Boolean
        get() = prefs.getBoolean(INDEX_BARRAGE_ANIMATE, true)

    var isAgainLogin: Boolean
        get() = prefs.getBoolean(IS_AGAIN_LOGIN, false)
        set(value) {
            editor.putBoolean(IS_AGAIN_LOGIN, value).commit()
        }

    /**
     * Flags of this kind default to true. With no stored value, such as after a fresh install or a
     * data clear, the getter reports true until a caller writes false.
     */
    var isBargainFirst: Boolean
        get() = prefs.getBoolean(IS_BARGAIN_FIRST, true)
        set(value) {
            editor.putBoolean(IS_BARGAIN_FIRST, value).commit()
        }

    var isCarrotMapFirst: Boolean
        get() = prefs.getBoolean(IS_CARROT_MAP_FIRST, true)
        set(isCarrotMapFirst) {
            // The literal equals the value of IS_CARROT_MAP_FIRST, so getter and setter share an
            // entry only while the two strings match. The isCarrotMapTips, isCategoryEditTips,
            // isCategoryFilterTips and isPublishTips setters are written the same way.
            editor.putBoolean("isCarrotMapFirst", isCarrotMapFirst).commit()
        }

    var isCarrotMapTips: Boolean
        get() = prefs.getBoolean(IS_CARROT_MAP_TIPS, true)
        set(isCarrotMapTips) {
            editor.putBoolean("isCarrotMapTips", isCarrotMapTips).commit()
        }

    /**
     * 是否顯示編輯類別教學畫面
     */
    var isCategoryEditTips: Boolean
        get() = prefs.getBoolean(IS_CATEGORY_EDIT_TIPS, true)
        set(isCategoryEditTips) {
            editor.putBoolean("isCategoryEditTips", isCategoryEditTips).commit()
        }

    /**
     * 是否顯示類別過濾教學畫面
     */
    var isCategoryFilterTips: Boolean
        get() = prefs.getBoolean(IS_CATEGORY_FILTER_TIPS, true)
        set(isCategoryFilterTips) {
            editor.putBoolean("isCategoryFilterTips", isCategoryFilterTips).commit()
        }

    /**
     * Core.apiUrl and Core.h5Url read this when their system properties are unset. The default,
     * false, makes them pick apiUrl and webUrl rather than betaApiUrl and alphaH5Url.
     */
    var isDebug: Boolean
        get() = prefs.getBoolean(IS_DEBUG, false)
        set(isDebug) {
            editor.putBoolean(IS_DEBUG, isDebug).commit()
        }

    var isDeleteSQLiteDatabase: Boolean
        get() = prefs.getBoolean(IS_DELETE_SQLITE_DATABASE, false)
        set(value) {
            editor.putBoolean(IS_DELETE_SQLITE_DATABASE, value).commit()
        }

    var isDiscoverFmFirst: Boolean
        get() = prefs.getBoolean(IS_DISCOVER_FM_FIRST, true)
        set(value) {
            editor.putBoolean(IS_DISCOVER_FM_FIRST, value).commit()
        }

    var isFirstClickBloggerMap: Boolean
        get() = prefs.getBoolean(IS_FIRST_CLICK_BLOGGER_MAP, true)
        set(value) {
            editor.putBoolean(IS_FIRST_CLICK_BLOGGER_MAP, value).commit()
        }

    var isFirstClickSeckill: Boolean
        get() = prefs.getBoolean(IS_FIRST_CLICK_SECKILL, true)
        set(value) {
            editor.putBoolean(IS_FIRST_CLICK_SECKILL, value).commit()
        }

    /**
     * 是否第一次註冊
     */
    var isFirstRegister: Int
        get() = prefs.getInt(IS_FIRST_REGISTER, 0)
        set(number) {
            // Stored as an Int with default 0. Reading this key with getBoolean would throw
            // ClassCastException.
            editor.putInt(IS_FIRST_REGISTER, number).commit()
        }

    var isFirstShowNearby: Boolean
        get() = prefs.getBoolean(IS_FIRST_SHOW_NEARBY, true)
        set(value) {
            editor.putBoolean(IS_FIRST_SHOW_NEARBY, value).commit()
        }

    var isHasTheme: Boolean
        get() = prefs.getBoolean(IS_HAS_THEME, false)
        set(value) {
            editor.putBoolean(IS_HAS_THEME, value).commit()
        }

    /**
     * A Long under a literal key, returning -1 when nothing has been written.
     */
    var isHasUnPublishSubject: Long
        get() = prefs.getLong("isHasUnPublishSubject", -1L)
        set(isHasUnPublish) {
            editor.putLong("isHasUnPublishSubject", isHasUnPublish).commit()
        }

    var isHomeAcFirst: Boolean
        get() = prefs.getBoolean(IS_HOME_AC_FIRST, true)
        set(value) {
            editor.putBoolean(IS_HOME_AC_FIRST, value).commit()
        }

    var isHomeFmFirst: Boolean
        get() = prefs.getBoolean(IS_HOME_FM_FIRST, true)
        set(value) {
            editor.putBoolean(IS_HOME_FM_FIRST, value).commit()
        }

    /**
     * 是否第一次進入App
     */
    var isMainFirst: Boolean
        get() = prefs.getBoolean("isMainFirst", true)
        set(isMainFirst) {
            // No constant exists for this key, so the same literal is used in the getter and the
            // setter.
            editor.putBoolean("isMainFirst", isMainFirst).commit()
        }

    var isMeFmFirst: Boolean
        get() = prefs.getBoolean(IS_ME_FM_FIRST, true)
        set(value) {
            editor.putBoolean(IS_ME_FM_FIRST, value).commit()
        }


    /**
     * 是否第一次進入發佈
     */
    var isPublishFirst: Boolean
        get() = prefs.getBoolean(IS_PUBLISH_FIRST, true)
        set(value) {
            editor.putBoolean(IS_PUBLISH_FIRST, value).commit()
        }

    var isPublishTips: Boolean
        get() = prefs.getBoolean(IS_PUBLISH_TIPS, true)
        set(isPublishTips) {
            editor.putBoolean("isPublishTips", isPublishTips).commit()
        }

    var isRecommendUser: Boolean
        get() = prefs.getBoolean(IS_RECOMMEND_USER, true)
        set(isRecommendUser) {
            editor.putBoolean(IS_RECOMMEND_USER, isRecommendUser).commit()
        }

    var isRegistrationJPushID: Boolean
        get() = prefs.getBoolean(IS_REGISTRATION_JPUSH_ID, false)
        set(value) {
            editor.putBoolean(IS_REGISTRATION_JPUSH_ID, value).commit()
        }

    var isShowNearbyActivityDialog: Boolean
        get() = prefs.getBoolean(IS_SHOW_NEARBY_ACTIVITY_DIALOG, true)
        set(value) {
            editor.putBoolean(IS_SHOW_NEARBY_ACTIVITY_DIALOG, value).commit()
        }

    var isShowNearbyItem: Boolean
        get() = prefs.getBoolean(IS_SHOW_NEARBY_ITEM, true)
        set(value) {
            editor.putBoolean(IS_SHOW_NEARBY_ITEM, value).commit()
        }

    /**
     * Defaults to false, unlike the neighbouring show flags, which default to true.
     */
    var isShowShopPoint: Boolean
        get() = prefs.getBoolean(IS_SHOW_SHOP_POINT, false)
        set(value) {
            editor.putBoolean(IS_SHOW_SHOP_POINT, value).commit()
        }

    /**
     * 是否顯示教學頁面
     *
     */
    var isTutorialFirst: Boolean
        get() = prefs.getBoolean(IS_TUTORIAL_FIRST, true)
        set(isTutorialFirst) {
            editor.putBoolean(IS_TUTORIAL_FIRST, isTutorialFirst).commit()
        }

    var isTutorialGuide: Boolean
        get() = prefs.getBoolean(IS_TUTORIAL_GUIDE, true)
        set(isTutorialGuide) {
            editor.putBoolean(IS_TUTORIAL_GUIDE, isTutorialGuide).commit()
        }

    var publishText: String?
        get() = prefs.getString(PUBLISH_TEXT, null)
        set(publishText) {
            editor.putString(PUBLISH_TEXT, publishText).commit()
        }

    /**
     * Null until written. The whole history is held as one string value.
     */
    var searchHistory: String?
        get() = prefs.getString(SEARCH_HISTORY, null)
        set(searchHistory) {
            editor.putString(SEARCH_HISTORY, searchHistory).commit()
        }

    /**
     * 是否顯示胡蘿蔔圖集選單教學畫面
     *
     */
    var showCarrotListMenuTutorial: Boolean
        get() = prefs.getBoolean(SHOW_CARROT_LIST_MENU_TUTORIAL, true)
        set(show) {
            editor.putBoolean(SHOW_CARROT_LIST_MENU_TUTORIAL, show).commit()
        }

    var showCarrotShopFabTutorial: Boolean
        get() = prefs.getBoolean(SHOW_CARROT_SHOP_FAB_TUTORIAL, true)
        set(value) {
            editor.putBoolean(SHOW_CARROT_SHOP_FAB_TUTORIAL, value).commit()
        }

    var showCarrotSubjectTutorial: Boolean
        get() = prefs.getBoolean(SHOW_CARROT_SUBJECT_TUTORIAL, true)
        set(value) {
            editor.putBoolean(SHOW_CARROT_SUBJECT_TUTORIAL, value).commit()
        }

    /**
     * The setter stores the given number as is. A caller that increments it reads and writes in
     * two separate steps.
     */
    var systemUnreadCount: Int
        get() = prefs.getInt(SYSTEM_UNREAD_COUNT, 0)
        set(systemUnreadCount) {
            editor.putInt(SYSTEM_UNREAD_COUNT, systemUnreadCount).commit()
        }

    /**
     * Null until a caller stores one; nothing here generates it.
     */
    var udid: String?
        get() = prefs.getString(UDID_KEY, null)
        set(udid) {
            editor.putString(UDID_KEY, udid).commit()
        }

    var userAlias: String?
        get() = prefs.getString(USERALIAS_KEY, null)
        set(userAlias) {
            editor.putString(USERALIAS_KEY, userAlias).commit()
        }

    var userAvt: String?
        get() = prefs.getString(USER_AVT, null)
        set(userAlias) {
            editor.putString(USER_AVT, userAlias).commit()
        }


    var userCityId: Int
        get() = prefs.getInt(USERCITYID_KEY, 97)
        set(cityId) {
            editor.putInt(USERCITYID_KEY, cityId).commit()
        }

    /**
     * The default is non-null, so the !! holds when the key is missing. The setter takes a
     * non-null String, so it never removes the key.
     */
    var userCityName: String
        get() = prefs.getString(USERCITYNAME_KEY, " 所在城市")!!
        set(cityName) {
            editor.putString(USERCITYNAME_KEY, cityName).commit()
        }

    var userGender: Int
        get() = prefs.getInt(USERGENDER_KEY, 1)
        set(userGender) {
            editor.putInt(USERGENDER_KEY, userGender).commit()
        }

    /**
     * Read-only. setUserName writes it, and setUserName(null) clears it back to null.
     */
    val userName: String?
        get() = prefs.getString(USERNAME_KEY, null)

    /**
     * These set functions pair with the read-only properties above and write with commit, like the
     * property setters.
     */
    fun setAgreementVersion(value: Long) {
        editor.putLong(AGREEMENT_VERSION_KEY, value).commit()
    }

    fun setCityId(cityId: Int) {
        editor.putInt(CITYID_KEY, cityId).commit()
    }

    fun setCityName(cityName: String?) {
        editor.putString(CITYNAME_KEY, cityName).commit()
    }

    /**
     * Stores the absolute count; there is no increment helper here.
     */
    fun setCrashCount(crashCount: Int) {
        editor.putInt(CRASH_COUNT, crashCount).commit()
    }

    fun setDeletedArticle(deletedArticle: String?) {
        editor.putString(DELETED_ARTICLE, deletedArticle).commit()
    }

    fun setIndexBarrageAnimate(value: Boolean) {
        // apply updates the in-memory copy at once and writes to disk in the background. An
        // immediate read already sees value, but the disk write may not be finished when this
        // returns.
        editor.putBoolean(INDEX_BARRAGE_ANIMATE, value).apply()
    }

    fun setUserName(userName: String?) {
        editor.putString(USERNAME_KEY, userName).commit()
    }

    /**
     * Reads the key that setUserTel writes. Returns null when it was never set or after
     * setUserTel(null).
     */
    fun getUserTel(): String? {
        return prefs.getString(USERTEL_KEY, null)
    }

    fun setUserTel(userTel: String?) {
        editor.putString(USERTEL_KEY, userTel).commit()
    }
}
