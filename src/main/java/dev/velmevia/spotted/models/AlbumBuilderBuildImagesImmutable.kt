package dev.velmevia.spotted.models

import dev.velmevia.spotted.core.toImmutable

/**
 * The declared result is List, so callers of this function type cannot add or remove images.
 */
internal object AlbumBuilderBuildImagesImmutable : (List<dev.velmevia.spotted.models.ImageObject>) -> List<dev.velmevia.spotted.models.ImageObject> {

	/**
	 * Converts the list into an immutable list.
	 */
	override operator fun invoke(list: List<dev.velmevia.spotted.models.ImageObject>): List<dev.velmevia.spotted.models.ImageObject> = list.toImmutable()

}
