package com.comm.core.utils

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * Measures and clears the app's cache directories (internal and external).
 */
object CacheCleaner {

    private fun cacheDirs(context: Context?): List<File> =
        listOfNotNull(context?.cacheDir, context?.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    /** The total size, e.g. "0K", "512.00KB" or "1.50MB". */
    fun getCacheSize(context: Context?): String {
        val size = cacheDirs(context).sumOf { sizeOf(it) }
        val kb = size / 1024.0
        return when {
            kb < 1 -> "0K"
            kb < 1024 -> String.format(Locale.US, "%.2fKB", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.2fMB", kb / 1024)
            else -> String.format(Locale.US, "%.2fGB", kb / 1024 / 1024)
        }
    }

    /** Deletes everything inside the cache directories; the directories themselves stay. */
    fun clearAllCache(context: Context?) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
