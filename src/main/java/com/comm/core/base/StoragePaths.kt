/*
 * Groups fixed strings. getJsonDir returns the JSON folder for the debug or release build. ApiUrls
 * holds the base addresses that Core's URL getters choose from by AppPreferences.isDebug. AppKeys
 * holds signKey.
 */
package com.comm.core.base

/**
 * 存储路径常量
 */
object StoragePaths {
    /**
     * 获取 JSON 存储目录路径
     */
    fun getJsonDir(isDebug: Boolean): String {
        return if (isDebug) {
            "/storage/emulated/0/Android/data/com.example.app.beta/json"
        } else {
            "/storage/emulated/0/Android/data/com.example.app/json"
        }
    }
    
    /**
     * API URL 常量
     */
    object ApiUrls {
        const val devUrl = "https://10.17.88.155/"
        const val betaApiUrl = "https://api.beta.appserver.example/"
        const val apiUrl = "https://api.appserver.example/"
        const val alphaH5Url = "http://h5.alpha.appserver.example/"
        const val webUrl = "https://www.appsite.example/"
    }
    
    /**
     * 应用密钥
     */
    object AppKeys {
        const val signKey = "YOUR_APP_KEY"
    }
}
