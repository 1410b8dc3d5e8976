/*
 * Function object that validates a track's album by calling the album's validate method.
 */
package dev.velmevia.spotted.models

internal object TrackValidateAlbum : (TrackObject.Album) -> Unit {

	override operator fun invoke(album: TrackObject.Album) = album.validate()

}
