package regex

import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchNamedGroupCollection

/**
 * Returns the group with the specified [name], or null if it was not matched.
 *
 * Throws an [UnsupportedOperationException] when this collection does not support named groups.
 */
@SinceKotlin("1.2")
fun MatchGroupCollection.getGroup(name: String): MatchGroup? = (this as? MatchNamedGroupCollection ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")).get(name)
