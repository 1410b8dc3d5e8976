/*
 * Returns Utils.toImmutable applied to a string list, with no other processing.
 */
package dev.velmevia.spotted.models.shows

import dev.velmevia.spotted.core.Utils

internal object BuilderBuildLanguages : (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> {
        return Utils.toImmutable(list)
    }
}
