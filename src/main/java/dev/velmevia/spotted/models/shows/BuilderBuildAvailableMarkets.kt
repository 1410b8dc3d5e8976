/*
 * Passes a string list to Utils.toImmutable and returns whatever read-only list that yields.
 */
package dev.velmevia.spotted.models.shows

import dev.velmevia.spotted.core.Utils

internal object BuilderBuildAvailableMarkets : (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> {
        return Utils.toImmutable(list)
    }
}
