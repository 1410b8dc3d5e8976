package dev.velmevia.spotted.models

/**
 * toMutableList always builds a new list, so later edits never reach the caller's list.
 */
private object AlbumBuilderArtistsCopy : (List<dev.velmevia.spotted.models.SimplifiedArtistObject>) -> List<dev.velmevia.spotted.models.SimplifiedArtistObject> {

	/**
	 * Copies the list into a mutable list.
	 */
	override operator fun invoke(list: List<dev.velmevia.spotted.models.SimplifiedArtistObject>): MutableList<dev.velmevia.spotted.models.SimplifiedArtistObject> = list.toMutableList()

}
