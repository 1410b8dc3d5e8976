package dev.velmevia.spotted.models

/**
 * The override returns MutableList, but callers using the function type only see List.
 */
private object AlbumBuilderFromArtistsCopy : (List<SimplifiedArtistObject>) -> List<SimplifiedArtistObject> {

	/**
	 * Copies the list into a mutable list.
	 */
	override operator fun invoke(list: List<SimplifiedArtistObject>): MutableList<SimplifiedArtistObject> = list.toMutableList()

}
