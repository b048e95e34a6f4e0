package com.pelviza.core.model.data.preference

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

class PreferenceHelper(private val context: Context) {
    private val sharedPreferencesName = "config"
    /**
     * Looked up on every access; the platform returns the same instance for one name.
     */
    private val sharedPreferences: SharedPreferences
        get() = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)

    /**
     * Every access opens a new Editor, so each setter commits only its own change.
     */
    @get:SuppressLint("CommitPrefEdits")
    private val sharedPreferencesEditor: SharedPreferences.Editor
        get() = sharedPreferences.edit()

    /**
     * Reads 97 until a city id has been saved.
     */
    var cityId: Int
        get() = sharedPreferences.getInt("cityId", 97)
        set(cityId) {
            // commit() writes synchronously on the calling thread.
            sharedPreferencesEditor.putInt("cityId", cityId).commit()
        }

    var cityName: String
        get() = sharedPreferences.getString("cityName", "上海")!!
        set(cityName) {
            sharedPreferencesEditor.putString("cityName", cityName).commit()
        }

    /**
     * Key strings persist on the device; renaming one loses the saved value.
     */
    var apiToken: String?
        get() = sharedPreferences.getString("apitoken", null)
        set(apiToken) {
            // Setting null removes the key, so the getter returns null again.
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

}
