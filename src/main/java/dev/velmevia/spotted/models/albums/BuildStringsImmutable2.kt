/*
 * Same conversion as BuildStringsImmutable: the string list goes through the core toImmutable
 * helper.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.core.toImmutable

internal object BuildStringsImmutable2 : (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> =
        list.toImmutable()

}
