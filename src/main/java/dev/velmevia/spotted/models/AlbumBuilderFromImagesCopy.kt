package dev.velmevia.spotted.models

/**
 * Copying keeps the source images list unchanged when the copy is edited.
 */
private object AlbumBuilderFromImagesCopy : (List<ImageObject>) -> List<ImageObject> {

	/**
	 * Copies the list into a mutable list.
	 */
	override operator fun invoke(list: List<ImageObject>): MutableList<ImageObject> = list.toMutableList()

}
