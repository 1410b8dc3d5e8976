package dev.velmevia.spotted.models

/**
 * Errors raised by validate are not caught here and reach the caller.
 */
internal object TrackValidateAlbum : (dev.velmevia.spotted.models.TrackObject.Album) -> Unit {

	override operator fun invoke(album: dev.velmevia.spotted.models.TrackObject.Album) = album.validate()

}
