/*
 * Passes the language strings to Utils.toImmutable and returns its result.
 */
package dev.velmevia.spotted.models.audiobooks

import dev.velmevia.spotted.core.Utils

internal object FreezeLanguages : (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> = Utils.toImmutable(list)
}
