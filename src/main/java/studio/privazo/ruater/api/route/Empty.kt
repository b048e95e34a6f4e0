/*
 * A Serializable singleton that can fill a Serializable type slot holding no data.
 */
package studio.privazo.ruater.api.route

import java.io.Serializable

object Empty : Serializable
