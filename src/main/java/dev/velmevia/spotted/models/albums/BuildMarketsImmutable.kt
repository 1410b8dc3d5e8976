/*
 * Hands a market string list to Utils.toImmutable and returns its result.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.core.Utils

private object BuildMarketsImmutable : (List<String>) -> List<String> {
    override fun invoke(items: List<String>): List<String> = Utils.toImmutable(items)
}
