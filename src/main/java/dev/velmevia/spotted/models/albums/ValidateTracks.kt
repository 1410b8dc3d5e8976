/*
 * Calls validate on each track in list order; an exception from one stops checking the rest.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.SimplifiedTrackObject

private object ValidateTracks : (List<SimplifiedTrackObject>) -> Unit {
    override fun invoke(items: List<SimplifiedTrackObject>) {
        items.forEach { it.validate() }
    }
}
