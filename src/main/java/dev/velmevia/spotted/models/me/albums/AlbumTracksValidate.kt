/*
 * Calls validate on each simplified track in list order; an empty list checks nothing.
 */
package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.models.SimplifiedTrackObject

internal object AlbumTracksValidate : (List<SimplifiedTrackObject>) -> Unit {
    override fun invoke(list: List<SimplifiedTrackObject>) = list.forEach(SimplifiedTrackObject::validate)
}
