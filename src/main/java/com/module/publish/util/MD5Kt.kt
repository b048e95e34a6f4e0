/*
 * Hashes a string's bytes, in the default charset, with MD5 and returns 32 uppercase hex
 * characters, two per byte.
 */
package com.module.publish.util

import java.security.MessageDigest
import java.util.Locale

fun String.md5(): String {
    val digest = MessageDigest.getInstance("MD5")
    digest.update(this.toByteArray())
    val bytes = digest.digest()
    return bytes.joinToString("") {
        String.format("%02x", it)
    }.uppercase(Locale.getDefault())
}
