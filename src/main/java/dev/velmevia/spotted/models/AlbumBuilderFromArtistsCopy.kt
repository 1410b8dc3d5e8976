package dev.velmevia.spotted.models

/**
 * The override returns MutableList, but callers using the function type only see List.
 */
private object AlbumBuilderFromArtistsCopy : (List<dev.velmevia.spotted.models.SimplifiedArtistObject>) -> List<dev.velmevia.spotted.models.SimplifiedArtistObject> {

	/**
	 * Copies the list into a mutable list.
	 */
	override operator fun invoke(list: List<dev.velmevia.spotted.models.SimplifiedArtistObject>): MutableList<dev.velmevia.spotted.models.SimplifiedArtistObject> = list.toMutableList()

}
