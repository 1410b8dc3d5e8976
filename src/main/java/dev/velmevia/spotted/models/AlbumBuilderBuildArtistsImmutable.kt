package dev.velmevia.spotted.models

import dev.velmevia.spotted.core.toImmutable

/**
 * Through the function type callers see only List, so nothing here promises mutability.
 */
internal object AlbumBuilderBuildArtistsImmutable : (List<SimplifiedArtistObject>) -> List<SimplifiedArtistObject> {

	/**
	 * Converts the list into an immutable list.
	 */
	override operator fun invoke(list: List<SimplifiedArtistObject>): List<SimplifiedArtistObject> = list.toImmutable()

}
