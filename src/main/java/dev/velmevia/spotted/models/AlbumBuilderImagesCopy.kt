package dev.velmevia.spotted.models

/**
 * An empty images list yields a new, empty mutable list, not the same instance.
 */
private object AlbumBuilderImagesCopy : (List<dev.velmevia.spotted.models.ImageObject>) -> List<dev.velmevia.spotted.models.ImageObject> {

	/**
	 * Copies the list into a mutable list.
	 */
	override operator fun invoke(list: List<dev.velmevia.spotted.models.ImageObject>): MutableList<dev.velmevia.spotted.models.ImageObject> = list.toMutableList()

}
