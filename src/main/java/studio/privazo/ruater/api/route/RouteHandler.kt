package studio.privazo.ruater.api.route

import java.io.Serializable

/**
 * Both type arguments must be Serializable; Empty fits either side when unused.
 */
abstract class RouteHandler<I : Serializable, O : Serializable>
