// InlineOnly, WasExperimental and nanosecondsComponent are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package duration

import kotlin.internal.InlineOnly
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration
import kotlin.time.Duration

/**
 * Converts this [Duration] value to a [java.time.Duration] and returns the result.
 */
@InlineOnly
@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
internal inline fun Duration.toJavaDuration(): java.time.Duration =
    java.time.Duration.ofSeconds(inWholeSeconds, nanosecondsComponent.toLong())

/**
 * Converts this [java.time.Duration] value to a [Duration] and returns the result.
 */
@InlineOnly
@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
internal inline fun java.time.Duration.toKotlinDuration(): Duration =
    seconds.toDuration(DurationUnit.SECONDS) + nano.toDuration(DurationUnit.NANOSECONDS)
