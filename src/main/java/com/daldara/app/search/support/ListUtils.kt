/*
 * Copies the collection into a new list and replaces one element; an out-of-range index throws.
 */
package com.daldara.app.search.support

fun <T> Collection<T>.replaceAt(index: Int, elem: T): List<T> {
    return this.toMutableList().also { it[index] = elem }
}
