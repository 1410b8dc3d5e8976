/*
 * Runs validate on every track in order; an empty list passes, and an exception stops the loop.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.SimplifiedTrackObject

internal object TracksValidate : (List<SimplifiedTrackObject>) -> Unit {
    override fun invoke(list: List<SimplifiedTrackObject>) {
        list.forEach { it.validate() }
    }
}
