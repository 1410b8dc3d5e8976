package dev.velmevia.spotted.models

import dev.velmevia.spotted.core.toImmutable

/**
 * The declared result is List, so callers of this function type cannot add or remove images.
 */
internal object AlbumBuilderBuildImagesImmutable : (List<ImageObject>) -> List<ImageObject> {

	/**
	 * Converts the list into an immutable list.
	 */
	override operator fun invoke(list: List<ImageObject>): List<ImageObject> = list.toImmutable()

}
