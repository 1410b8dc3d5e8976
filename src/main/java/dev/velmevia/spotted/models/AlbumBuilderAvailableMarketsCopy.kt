package dev.velmevia.spotted.models

/**
 * Each call returns a fresh copy; an empty input gives an empty mutable list.
 */
private object AlbumBuilderAvailableMarketsCopy : (List<String>) -> List<String> {

	/**
	 * Copies the list into a mutable list.
	 */
	override operator fun invoke(list: List<String>): MutableList<String> = list.toMutableList()

}
