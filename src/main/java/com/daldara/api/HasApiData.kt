/*
 * Declares two accessors for the carried value, both ignored by Jackson.
 */
package com.daldara.api

import com.fasterxml.jackson.annotation.JsonIgnore

interface HasApiData<T> {
    @JsonIgnore
    fun getOrThrow(): T

    @JsonIgnore
    fun getOrNull(): T?
}
