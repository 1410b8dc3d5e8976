package dev.velmevia.spotted.models

/**
 * The copy is separate, so changing it never alters the list passed in.
 */
private object BuilderFromMarketsCopy : (List<String>) -> List<String> {

	/**
	 * Copies the list into a mutable list.
	 */
	override operator fun invoke(list: List<String>): MutableList<String> = list.toMutableList()

}
