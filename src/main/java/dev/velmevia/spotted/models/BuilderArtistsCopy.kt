package dev.velmevia.spotted.models

/**
 * toMutableList always copies, so edits to the result leave the input untouched.
 */
private object BuilderArtistsCopy : (List<SimplifiedArtistObject>) -> List<SimplifiedArtistObject> {

	/**
	 * Copies the list into a mutable list.
	 */
	override operator fun invoke(list: List<SimplifiedArtistObject>): MutableList<SimplifiedArtistObject> = list.toMutableList()

}
