/*
 * Converts a string list through the core toImmutable helper and returns that helper's result.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.core.toImmutable

internal object BuildStringsImmutable : (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> =
        list.toImmutable()
}
