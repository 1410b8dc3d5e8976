package dev.velmevia.spotted.models

import dev.velmevia.spotted.core.toImmutable

/**
 * A private object is one shared instance and keeps no state between calls.
 */
internal object AlbumBuilderBuildMarketsImmutable : (List<String>) -> List<String> {

	/**
	 * Converts the list into an immutable list.
	 */
	override operator fun invoke(list: List<String>): List<String> = list.toImmutable()

}
