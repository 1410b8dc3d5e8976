package dev.velmevia.spotted.models

/**
 * Each call returns a new list, even when the input is empty.
 */
private object BuilderAvailableMarketsCopy : (List<String>) -> List<String> {

	/**
	 * Copies the list into a mutable list.
	 */
	override operator fun invoke(list: List<String>): MutableList<String> = list.toMutableList()

}
