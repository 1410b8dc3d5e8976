package dev.velmevia.spotted.models

import dev.velmevia.spotted.core.toImmutable

/**
 * A private object is a single stateless instance, shared by every call.
 */
internal object BuilderBuildMarketsImmutable : (List<String>) -> List<String> {

	/**
	 * Converts the list into an immutable list.
	 */
	override operator fun invoke(list: List<String>): List<String> = list.toImmutable()

}
