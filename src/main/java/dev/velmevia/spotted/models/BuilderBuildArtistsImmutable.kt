package dev.velmevia.spotted.models

import dev.velmevia.spotted.core.toImmutable

/**
 * The declared result is List, so callers through this type cannot rely on mutability.
 */
internal object BuilderBuildArtistsImmutable : (List<dev.velmevia.spotted.models.SimplifiedArtistObject>) -> List<dev.velmevia.spotted.models.SimplifiedArtistObject> {

	/**
	 * Converts the list into an immutable list.
	 */
	override operator fun invoke(list: List<dev.velmevia.spotted.models.SimplifiedArtistObject>): List<dev.velmevia.spotted.models.SimplifiedArtistObject> = list.toImmutable()

}
