package dev.velmevia.spotted.models

/**
 * The override narrows the result to MutableList; the function type still exposes List.
 */
private object BuilderFromArtistsCopy : (List<SimplifiedArtistObject>) -> List<SimplifiedArtistObject> {

	/**
	 * Copies the list into a mutable list.
	 */
	override operator fun invoke(list: List<SimplifiedArtistObject>): MutableList<SimplifiedArtistObject> = list.toMutableList()

}
