/*
 * A class annotation naming a RouteHandler subclass. Its SOURCE retention keeps it out of compiled
 * classes, so only source-level processing sees it.
 */
package studio.privazo.ruater.api.route

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class Route2(val value: KClass<out RouteHandler<*, *>>)
