package dev.velmevia.spotted.models

/**
 * toMutableList always builds a new list, so later edits never reach the caller's list.
 */
private object AlbumBuilderArtistsCopy : (List<SimplifiedArtistObject>) -> List<SimplifiedArtistObject> {

	/**
	 * Copies the list into a mutable list.
	 */
	override operator fun invoke(list: List<SimplifiedArtistObject>): MutableList<SimplifiedArtistObject> = list.toMutableList()

}
