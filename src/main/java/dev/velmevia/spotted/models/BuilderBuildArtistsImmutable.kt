package dev.velmevia.spotted.models

import dev.velmevia.spotted.core.toImmutable

/**
 * The declared result is List, so callers through this type cannot rely on mutability.
 */
internal object BuilderBuildArtistsImmutable : (List<SimplifiedArtistObject>) -> List<SimplifiedArtistObject> {

	/**
	 * Converts the list into an immutable list.
	 */
	override operator fun invoke(list: List<SimplifiedArtistObject>): List<SimplifiedArtistObject> = list.toImmutable()

}
