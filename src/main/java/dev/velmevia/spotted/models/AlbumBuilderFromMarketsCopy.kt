package dev.velmevia.spotted.models

/**
 * A new list per call, so two builders never share one market list.
 */
private object AlbumBuilderFromMarketsCopy : (List<String>) -> List<String> {

	/**
	 * Copies the list into a mutable list.
	 */
	override operator fun invoke(list: List<String>): MutableList<String> = list.toMutableList()

}
