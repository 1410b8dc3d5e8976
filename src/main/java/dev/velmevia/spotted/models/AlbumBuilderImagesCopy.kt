package dev.velmevia.spotted.models

/**
 * An empty images list yields a new, empty mutable list, not the same instance.
 */
private object AlbumBuilderImagesCopy : (List<ImageObject>) -> List<ImageObject> {

	/**
	 * Copies the list into a mutable list.
	 */
	override operator fun invoke(list: List<ImageObject>): MutableList<ImageObject> = list.toMutableList()

}
