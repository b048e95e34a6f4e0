/*
 * Reads a process name from /proc and forwards caught exceptions to Bugly as handled reports.
 */
package com.daldara.core.support

import com.tencent.bugly.crashreport.CrashReport
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

fun getProcessName(pid: Int): String? = readProcessName(pid)

private fun readProcessName(pid: Int): String? {
    var reader: BufferedReader? = null
    try {
        reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        // An empty file makes readLine return null, and assigning that to a String throws, so the
        // catch below ends in a null result.
        var processName: String = reader.readLine()
        if (processName.isNotEmpty()) {
            processName = processName.trim { it <= ' ' }
        }
        return processName
    } catch (e: Throwable) {
        e.printStackTrace()
    } finally {
        try {
            reader?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return null
}

object CrashUtils {
    @JvmStatic
    fun reportException(exception: Throwable) {
        CrashReport.postCatchedException(exception)
    }

    /**
     * The same as reportException, under the shorter name some callers use.
     */
    @JvmStatic
    fun report(exception: Throwable) = reportException(exception)
}
