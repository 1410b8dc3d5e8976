package dev.velmevia.spotted.models

/**
 * The override narrows the result to MutableList; the function type still exposes List.
 */
private object BuilderFromArtistsCopy : (List<dev.velmevia.spotted.models.SimplifiedArtistObject>) -> List<dev.velmevia.spotted.models.SimplifiedArtistObject> {

	/**
	 * Copies the list into a mutable list.
	 */
	override operator fun invoke(list: List<dev.velmevia.spotted.models.SimplifiedArtistObject>): MutableList<dev.velmevia.spotted.models.SimplifiedArtistObject> = list.toMutableList()

}
