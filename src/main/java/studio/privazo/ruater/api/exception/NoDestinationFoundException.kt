/*
 * Exception that only passes its message to the base Exception.
 */
package studio.privazo.ruater.api.exception

class NoDestinationFoundException(msg: String) : Exception(msg)
