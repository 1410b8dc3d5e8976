/*
 * Calls validate on each artist in list order; an empty list does nothing.
 */
package dev.velmevia.spotted.models

internal object TrackValidateArtists : (List<SimplifiedArtistObject>) -> Unit {

	override operator fun invoke(list: List<SimplifiedArtistObject>) {
		list.forEach { artist -> artist.validate() }
	}

}
