/*
 * Pairs need a non-empty name and value; an absent query yields an empty sequence.
 */
package com.daldara.core.support

import java.net.URI

private const val paramPattern = """(((?!&).)+)=(((?!&).)+)"""

fun URI.queryParams(): Sequence<Pair<String, String>> {
    return paramPattern.toRegex()
        .findAll(query ?: "")
        .map { it.groupValues[1] to it.groupValues[3] }
}
