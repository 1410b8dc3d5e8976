/*
 * Passes the market strings to Utils.toImmutable and returns its result.
 */
package dev.velmevia.spotted.models.audiobooks

import dev.velmevia.spotted.core.Utils

internal object FreezeMarkets : (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> = Utils.toImmutable(list)
}
