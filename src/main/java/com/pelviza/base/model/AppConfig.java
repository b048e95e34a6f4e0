/*
 * Keeps app settings and the signed-in user's profile fields in one private SharedPreferences file
 * named "config", read by typed getters and written by setters. Each call reaches the file again
 * through the context from RtApplication, so the class holds no state and any instance sees the
 * same values. Getters pass a fixed default for a missing key, and each setter puts one key and
 * commits it at once. A getter and a setter belong together only when they use the same key
 * string.
 */
package com.pelviza.base.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.daldara.app.RtApplication;

public class AppConfig {

    /**
     * Looks the file up on every call. Android returns the same cached SharedPreferences object
     * for a given name within a process, so repeated calls do not reread the file from disk.
     * MODE_PRIVATE keeps the file readable by this app only.
     */
    private SharedPreferences getPrefs() {
        return RtApplication.getAppContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * Returns a fresh editor each time, so every setter's put and commit is a separate write.
     * Calling two setters in a row means two disk writes, not one batch.
     */
    private SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    /**
     * The key of the current city in the city map of v1/cities: the city's id.
     */
    public String getCityKey() {
        // Built from the stored integer id. With nothing stored it yields "97", the text of
        // getCityId's default, and it changes only through setCityId.
        return String.valueOf(getCityId());
    }

    /**
     * The newest "new" time of a home tab the user has opened; a tab whose content is newer
     * shows its mark.
     */
    public long getLastTabVisitTime() {
        // Reads "lastNewTime", the key that setLastNewTime writes, and returns 0 when that key is
        // unset.
        return getPrefs().getLong("lastNewTime", 0);
    }

    /**
     * commit() writes synchronously on the calling thread and returns whether it succeeded. That
     * boolean is dropped here, as it is in every setter below.
     */
    public void setLastNewTime(long lastNewTime) {
        getEditor()
                .putLong("lastNewTime", lastNewTime)
                .commit();
    }

    /**
     * Whether home tabs flagged new still show their mark; cleared once the user has seen them.
     */
    public boolean isNewMarkEnabled() {
        // Defaults to true, so the marks show while no value is stored, until
        // setNewMarkEnabled(false) or setNewMarkSeen(false) stores false.
        return getPrefs().getBoolean("newMark", true);
    }

    public boolean isTabNewHintEnabled() {
        // Alias that reads the same "newMark" key, so both names give the same answer.
        return isNewMarkEnabled();
    }

    public void setNewMarkEnabled(boolean enabled) {
        getEditor()
                .putBoolean("newMark", enabled)
                .commit();
    }

    public void setNewMarkSeen(boolean enabled) {
        // Passes its argument unchanged to the "newMark" key: setNewMarkSeen(true) turns the marks
        // on and setNewMarkSeen(false) turns them off.
        setNewMarkEnabled(enabled);
    }

    //output
    public String getApiToken() {
        // Null means no token is stored. setApiToken(null) also leads back to null, because
        // putString with a null value removes the key.
        return getPrefs().getString("apitoken", null);
    }

    public long getBargainNewProductTime() {
        return getPrefs().getLong("bargainNewProductTime", 0);
    }

    /**
     * Both bargain times read 0 when unset, and they come back in whatever units the caller
     * stored.
     */
    public long getBargainTimerEndTime() {
        return getPrefs().getLong("bargainTimerEndTime", 0);
    }

    /**
     * The id, name and code of the current city sit under separate keys and fall back to their
     * defaults independently. Setting only one of them can leave the others at their defaults,
     * such as id 97.
     */
    public int getCityId() {
        return getPrefs().getInt("cityId", 97);
    }

    public String getCityName() {
        return getPrefs().getString("cityName", "上海");
    }

    public int getCrashCount() {
        return getPrefs().getInt("crashCount", 0);
    }

    public String getCurrCityCode() {
        return getPrefs().getString("CurrCityCode", "021");
    }

    public String getDeletedArticle() {
        // Unlike the user-profile strings, this falls back to an empty string rather than null.
        return getPrefs().getString("deletedarticle", "");
    }

    /**
     * An int, not a boolean: it defaults to 0 and keeps whatever number setIsFirstRegister stores.
     */
    public int getIsFirstRegister() {
        return getPrefs().getInt("isFirstRegister", 0);
    }

    /**
     * Every boolean flag from here to isTutorialFirst defaults to true, except
     * isRegistrationJPushID. Each reads as set until its setter stores false.
     */
    public boolean isBargainFirst() {
        return getPrefs().getBoolean("isBargainFirst", true);
    }

    public boolean isCarrotMapTips() {
        return getPrefs().getBoolean("isCarrotMapTips", true);
    }

    public int getNewPeopleGiftCount() {
        return getPrefs().getInt("newPeopleGiftCount", 0);
    }

    public boolean isFirstLogin() {
        return getPrefs().getBoolean("isFirstLogin", true);
    }

    public boolean isHomeAcFirst() {
        return getPrefs().getBoolean("isHomeAcFirst", true);
    }

    public boolean isHomeFmFirst() {
        return getPrefs().getBoolean("isHomeFmFirst", true);
    }

    public boolean isMainFirst() {
        return getPrefs().getBoolean("isMainFirst", true);
    }

    public boolean isMeFmFirst() {
        return getPrefs().getBoolean("isMeFmFirst", true);
    }

    public boolean isRegistrationJPushID() {
        return getPrefs().getBoolean("isRegistrationJPushID", false);
    }

    public boolean isShowShopPoint() {
        return getPrefs().getBoolean("isShowShopPoint", true);
    }

    public boolean isTutorialFirst() {
        return getPrefs().getBoolean("isTutorialFirst", true);
    }

    /**
     * Stored as a single string, so any list structure inside it is whatever the caller built
     * before passing it to setSearchHistory.
     */
    public String getSearchHistory() {
        return getPrefs().getString("searchHistory", null);
    }

    public String getUserAlias() {
        return getPrefs().getString("useralias", null);
    }

    /**
     * The signed-in user's own invite code. Nothing in the app stores it yet (no user bean carries
     * one), so this reads null until something does.
     */
    public String getInviteCode() {
        return getPrefs().getString("inviteCode", null);
    }

    public String getUserAvt() {
        return getPrefs().getString("user_avt", null);
    }

    public String getUserCityName() {
        // Falls back to a fixed label, leading space included. Because a stored null removes the
        // key, this never returns null.
        return getPrefs().getString("userCityName", " 所在城市");
    }

    public int getUserGender() {
        return getPrefs().getInt("userGender", 1);
    }

    public String getUserName() {
        return getPrefs().getString("username", null);
    }

    public String getUserTel() {
        return getPrefs().getString("usertel", null);
    }

    public boolean isDebug() {
        // Kept in the same "config" file as the user data, so it persists across launches until
        // setIsDebug changes it.
        return getPrefs().getBoolean("isDebug",false);
    }

    //input
    public void setApiToken(String apitoken) {
        getEditor()
                .putString("apitoken", apitoken)
                .commit();
    }

    public void setBargainNewProductTime(long bargainNewProductTime) {
        getEditor()
                .putLong("bargainNewProductTime", bargainNewProductTime)
                .commit();
    }

    public void setBargainTimerEndTime(long bargainTimerEndTime) {
        getEditor()
                .putLong("bargainTimerEndTime", bargainTimerEndTime)
                .commit();
    }

    /**
     * Changes only the id; getCityKey follows it. Call setCityName and setCurrCityCode as well to
     * keep the three city keys matching.
     */
    public void setCityId(int cityId) {
        getEditor()
                .putInt("cityId", cityId)
                .commit();
    }

    public void setCityName(String cityName) {
        getEditor()
                .putString("cityName", cityName)
                .commit();
    }

    public void setCrashCount(int crashCount) {
        getEditor()
                .putInt("crashCount", crashCount)
                .commit();
    }


    public void setCurrCityCode(String currCityCode) {
        getEditor()
                .putString("CurrCityCode", currCityCode)
                .commit();
    }

    public void setIsDebug(boolean isDebug) {
        getEditor()
                .putBoolean("isDebug", isDebug)
                .commit();
    }

    public void setDeletedArticle(String deletedArticle) {
        getEditor()
                .putString("deletedarticle", deletedArticle)
                .commit();
    }

    public void setIsFirstRegister(int isFirstRegister) {
        getEditor()
                .putInt("isFirstRegister", isFirstRegister)
                .commit();
    }

    public void setIsBargainFirst(boolean isFirst) {
        getEditor()
                .putBoolean("isBargainFirst", isFirst)
                .commit();
    }

    public void setIsCarrotMapTips(boolean isCarrotMapTips) {
        getEditor()
                .putBoolean("isCarrotMapTips", isCarrotMapTips)
                .commit();
    }

    public void setIsCategoryEditTips(boolean isCategoryEditTips) {
        getEditor()
                .putBoolean("isCategoryEditTips", isCategoryEditTips)
                .commit();
    }

    public void setIsCategoryFilterTips(boolean isCategoryFilterTips) {
        getEditor()
                .putBoolean("isCategoryFilterTips", isCategoryFilterTips)
                .commit();
    }

    public void setNewPeopleGiftCount(int newPeopleGiftCount) {
        getEditor()
                .putInt("newPeopleGiftCount", newPeopleGiftCount)
                .commit();
    }

    public void setFirstLogin(boolean isFirst) {
        getEditor()
                .putBoolean("isFirstLogin", isFirst)
                .commit();
    }

    public void setIsHomeAcFirst(boolean isFirst) {
        getEditor()
                .putBoolean("isHomeAcFirst", isFirst)
                .commit();
    }

    public void setIsHomeFmFirst(boolean isFirst) {
        getEditor()
                .putBoolean("isHomeFmFirst", isFirst)
                .commit();
    }

    public void setIsMainFirst(boolean isFirst) {
        getEditor()
                .putBoolean("isMainFirst", isFirst)
                .commit();
    }

    public void setIsMeFmFirst(boolean isFirst) {
        getEditor()
                .putBoolean("isMeFmFirst", isFirst)
                .commit();
    }

    public void setIsPublishTips(boolean isFirst) {
        getEditor()
                .putBoolean("isPublishTips", isFirst)
                .commit();
    }

    public void setIsRegistrationJPushID(boolean isRegister) {
        getEditor()
                .putBoolean("isRegistrationJPushID", isRegister)
                .commit();
    }

    public void setIsShowShopPoint(boolean isFirst) {
        getEditor()
                .putBoolean("isShowShopPoint", isFirst)
                .commit();
    }

    public void setIsTutorialFirst(boolean isFirst) {
        getEditor()
                .putBoolean("isTutorialFirst", isFirst)
                .commit();
    }

    public void setSearchHistory(String searchHistory) {
        getEditor()
                .putString("searchHistory", searchHistory)
                .commit();
    }

    public void setUserAlias(String userAlias) {
        getEditor()
                .putString("useralias", userAlias)
                .commit();
    }

    public void setUserAvt(String userAvt) {
        getEditor()
                .putString("user_avt", userAvt)
                .commit();
    }

    public void setUserCityId(int userCityId) {
        getEditor()
                .putInt("userCityId", userCityId)
                .commit();
    }

    public void setUserCityName(String userCityName) {
        getEditor()
                .putString("userCityName", userCityName)
                .commit();
    }

    public void setUserGender(int gender) {
        getEditor()
                .putInt("userGender", gender)
                .commit();
    }

    /**
     * Passing null removes the key, so getUserName returns null again; the same holds for the
     * other string setters.
     */
    public void setUserName(String userName) {
        getEditor()
                .putString("username", userName)
                .commit();
    }

    public void setUserTel(String userTel) {
        getEditor()
                .putString("usertel", userTel)
                .commit();
    }
}
