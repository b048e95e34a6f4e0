/*
 * Wraps one private SharedPreferences file with typed getters and setters for login data, city
 * choice, search text, one-time guide flags and counters. Each getter reads a key with its own
 * default when unset; each setter opens a fresh Editor, writes one key (several in setLoginInfo)
 * and commits synchronously. Several methods are alternate names over the same key, so a write
 * through one is seen by all.
 */
package com.pelviza.core.model.data.preference

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.comm.core.data.AppPreferences
import com.google.gson.Gson
import com.pelviza.base.model.bean.UserBean
import com.pelviza.base.model.bean.me.SplashBean

class PreferenceHelper(private val context: Context) {
    /**
     * Every key below lives in this one file, so renaming it would leave earlier saved values
     * unread.
     */
    private val sharedPreferencesName = "config"
    /**
     * Fetched on each access, but Android returns the same cached instance for a given name within
     * a process.
     */
    private val sharedPreferences: SharedPreferences
        get() = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)

    /**
     * Each access yields a new Editor, so puts only land together when chained on one expression,
     * as setLoginInfo does.
     */
    @get:SuppressLint("CommitPrefEdits")
    private val sharedPreferencesEditor: SharedPreferences.Editor
        get() = sharedPreferences.edit()

    /**
     * Returns a fixed default id until a city has been stored.
     */
    var cityId: Int
        get() = sharedPreferences.getInt("cityId", 97)
        set(cityId) {
            // commit writes to disk on the calling thread, and its success flag is ignored.
            sharedPreferencesEditor.putInt("cityId", cityId).commit()
        }

    var cityName: String
        get() = sharedPreferences.getString("cityName", "上海")!!
        set(cityName) {
            sharedPreferencesEditor.putString("cityName", cityName).commit()
        }

    /**
     * Same key that setLoginInfo writes, so a login overwrites a token set here and vice versa.
     */
    var apiToken: String?
        get() = sharedPreferences.getString("apitoken", null)
        set(apiToken) {
            sharedPreferencesEditor.putString("apitoken", apiToken).commit()
        }
    var userName: String?
        get() = sharedPreferences.getString("username", null)
        set(userName) {
            sharedPreferencesEditor.putString("username", userName).commit()
        }

    var userTel: String?
        get() = sharedPreferences.getString("usertel", null)
        set(userTel) {
            sharedPreferencesEditor.putString("usertel", userTel).commit()
        }

    var userAlias: String?
        get() = sharedPreferences.getString("useralias", null)
        set(userAlias) {
            sharedPreferencesEditor.putString("useralias", userAlias).commit()
        }

    var userAvt: String?
        get() = sharedPreferences.getString("user_avt", null)
        set(userAlias) {
            sharedPreferencesEditor.putString("user_avt", userAlias).commit()
        }

    /**
     * Both getToken and getUserToken return the same stored apiToken.
     */
    fun getToken(): String? = apiToken

    fun getUserToken(): String? = apiToken

    fun getAlias(): String? = userAlias

    fun getName(): String? = userName

    fun setUserAvatar(avatar: String?) {
        userAvt = avatar
    }

    /** The signed-in user's id; null when signed out. */
    fun getUserId(): String? = sharedPreferences.getString("userid", null)

    /** Keeps the signed-in user's token and profile, or clears them all when user is null. */
    fun setLoginInfo(user: UserBean?) {
        // All six keys share one Editor and one commit. With a null user every value is null, and
        // a null string put removes the key, so the getters fall back to null. The id key gets
        // user_alias, the same value as useralias.
        sharedPreferencesEditor.putString("userid", user?.user_alias)
                .putString("apitoken", user?.api_token)
                .putString("useralias", user?.user_alias)
                .putString("username", user?.user_name_display)
                .putString("usertel", user?.tel)
                .putString("user_avt", user?.user_avt)
                .commit()
    }

    fun getGender(): Int = sharedPreferences.getInt("userGender", 1)

    /**
     * Crash count and debug flag have no setters in this class and default to 0 and false.
     */
    fun getCrashCount(): Int = sharedPreferences.getInt("crashCount", 0)

    fun isDebugMode(): Boolean = sharedPreferences.getBoolean("isDebug", false)

    fun isTestServer(): Boolean = sharedPreferences.getBoolean("testServer", false)

    fun setTestServer(testServer: Boolean) {
        sharedPreferencesEditor.putBoolean("testServer", testServer).commit()
    }

    /** Search history of the older search screens, as JSON. */
    fun getSearchHistory(): String? = sharedPreferences.getString("searchHistory", null)

    fun setSearchHistory(history: String?) {
        sharedPreferencesEditor.putString("searchHistory", history).commit()
    }

    /**
     * saveSearchHistory, getHistoryJson and setHistoryJson all use the searchHistory key, so they
     * and the two methods above share one value.
     */
    fun saveSearchHistory(history: String?) = setSearchHistory(history)

    fun getHistoryJson(): String? = getSearchHistory()

    fun setHistoryJson(history: String?) = setSearchHistory(history)

    /** Search tips of the shop search, as JSON. */
    fun getSearchTips(): String? = sharedPreferences.getString("searchTips", null)

    fun setSearchTips(tips: String?) {
        sharedPreferencesEditor.putString("searchTips", tips).commit()
    }

    /** The user's order of the post categories, as JSON ids. */
    fun setCategoryOrder(order: String?) {
        sharedPreferencesEditor.putString("categoryOrder", order).commit()
    }

    /** The city code under which the push registration id was last sent. */
    fun getRegisteredCityCode(): String? = sharedPreferences.getString("registeredCityCode", null)

    fun setRegisteredCityCode(cityCode: String?) {
        sharedPreferencesEditor.putString("registeredCityCode", cityCode).commit()
    }

    /**
     * Stored under the key isRegistrationJPushID; defaults to false, so the upload counts as not
     * done until set.
     */
    fun isRegistrationIdUploaded(): Boolean = sharedPreferences.getBoolean("isRegistrationJPushID", false)

    fun setRegistrationIdUploaded(uploaded: Boolean) {
        sharedPreferencesEditor.putBoolean("isRegistrationJPushID", uploaded).commit()
    }

    fun getUnreadMessageCount(): Int = sharedPreferences.getInt("unreadMessageCount", 0)

    fun setUnreadMessageCount(count: Int) {
        sharedPreferencesEditor.putInt("unreadMessageCount", count).commit()
    }

    /**
     * Written only; this class has no getter for lastNewTime.
     */
    fun setLastNewTime(time: Long) {
        sharedPreferencesEditor.putLong("lastNewTime", time).commit()
    }

    fun getPeopleGiftNumber(): Int = sharedPreferences.getInt("newPeopleGiftCount", 0)

    fun setPeopleGiftNumber(number: Int) {
        sharedPreferencesEditor.putInt("newPeopleGiftCount", number).commit()
    }

    /** True until the app has been opened once. */
    var isFirstTime: Boolean
        get() = sharedPreferences.getBoolean("isFirstLogin", true)
        set(first) {
            // Stored under isFirstLogin; the getter stays true until false is written here.
            sharedPreferencesEditor.putBoolean("isFirstLogin", first).commit()
        }

    /** True until the profile page has been opened once. */
    var isFirstMeFm: Boolean
        get() = sharedPreferences.getBoolean("isMeFmFirst", true)
        set(first) {
            sharedPreferencesEditor.putBoolean("isMeFmFirst", first).commit()
        }

    /**
     * No setter in this class, so this reads true whenever isPublishTips is unset.
     */
    fun isFirstPublish(): Boolean = sharedPreferences.getBoolean("isPublishTips", true)

    fun isShowGuide(): Boolean = sharedPreferences.getBoolean("showGuide", true)

    fun setShowGuide(show: Boolean) {
        sharedPreferencesEditor.putBoolean("showGuide", show).commit()
    }

    /**
     * Default true; saveShowGuidePop(false) turns it off.
     */
    fun shouldShowGuidePop(): Boolean = sharedPreferences.getBoolean("showGuidePop", true)

    fun saveShowGuidePop(show: Boolean) {
        sharedPreferencesEditor.putBoolean("showGuidePop", show).commit()
    }

    fun shouldShowJoinGuide(): Boolean = sharedPreferences.getBoolean("showJoinGuide", true)

    fun isShowPublishGuide(): Boolean = sharedPreferences.getBoolean("showPublishGuide", true)

    fun setShowPublishGuide(show: Boolean) {
        sharedPreferencesEditor.putBoolean("showPublishGuide", show).commit()
    }

    fun isShowTutorialTip(): Boolean = sharedPreferences.getBoolean("isTutorialFirst", true)

    fun setShowTutorialTip(show: Boolean) {
        sharedPreferencesEditor.putBoolean("isTutorialFirst", show).commit()
    }

    fun isShowShopIcon(): Boolean = sharedPreferences.getBoolean("isShowShopPoint", true)

    fun setShowShopIcon(show: Boolean) {
        sharedPreferencesEditor.putBoolean("isShowShopPoint", show).commit()
    }

    /** The last splash picture the server sent, as JSON; null clears it. */
    fun saveSplashMsg(splash: SplashBean?) {
        // A new Gson serializes the bean on each call; a null splash puts null, which removes the
        // key, so isSplashMsgSaved then reads false.
        sharedPreferencesEditor.putString("splashMsg", splash?.let { Gson().toJson(it) }).commit()
    }

    /**
     * contains only checks that the key exists, not that its JSON parses.
     */
    val isSplashMsgSaved: Boolean
        get() = sharedPreferences.contains("splashMsg")

    /** The signed-in user (their id); null when signed out. */
    fun getUser(): String? = getUserId()

    /** This install's id, which the server knows the device by. */
    fun getUuid(): String? = AppPreferences.udid

    /**
     * Any count above zero gives true; zero or a negative stored value gives false.
     */
    fun hasUnreadNotification(): Boolean = getUnreadMessageCount() > 0

    fun shouldShowGuide(): Boolean = isShowGuide()

    /**
     * Defaults to true until setShowFilterTip stores false.
     */
    fun shouldShowFilterTip(): Boolean = sharedPreferences.getBoolean("showFilterTip", true)

    fun setShowFilterTip(show: Boolean) {
        sharedPreferencesEditor.putBoolean("showFilterTip", show).commit()
    }

    /** Keeps the feed types last preloaded at start, comma-separated. */
    fun setPreloadTypes(types: String?) {
        // Write-only in this class; no matching getter reads preloadTypes.
        sharedPreferencesEditor.putString("preloadTypes", types).commit()
    }
}
