package com.daldara.api.infra

import com.squareup.moshi.JsonQualifier

/**
 * Marks a Boolean that the server sends as the number 0 or 1; read by BooleanAsIntAdapter.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
annotation class BooleanAsInt
