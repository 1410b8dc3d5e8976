package dev.velmevia.spotted.models

/**
 * Artists are checked in list order; the first throw skips the rest, and an empty list passes.
 */
internal object TrackValidateArtists : (List<dev.velmevia.spotted.models.SimplifiedArtistObject>) -> Unit {

	override operator fun invoke(list: List<dev.velmevia.spotted.models.SimplifiedArtistObject>) {
		list.forEach { artist -> artist.validate() }
	}

}
