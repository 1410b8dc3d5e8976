package dev.velmevia.spotted.models

/**
 * toMutableList always copies, so edits to the result leave the input untouched.
 */
private object BuilderArtistsCopy : (List<dev.velmevia.spotted.models.SimplifiedArtistObject>) -> List<dev.velmevia.spotted.models.SimplifiedArtistObject> {

	/**
	 * Copies the list into a mutable list.
	 */
	override operator fun invoke(list: List<dev.velmevia.spotted.models.SimplifiedArtistObject>): MutableList<dev.velmevia.spotted.models.SimplifiedArtistObject> = list.toMutableList()

}
