/*
 * Chapter passes its available markets list through toImmutable here before storing it, only when
 * non-null.
 */
package dev.velmevia.spotted.models.chapters

import dev.velmevia.spotted.core.toImmutable

internal object AvailableMarketsToImmutable : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> {
        return list.toImmutable()
    }
}
