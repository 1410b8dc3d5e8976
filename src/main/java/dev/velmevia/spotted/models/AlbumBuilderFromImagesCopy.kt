package dev.velmevia.spotted.models

/**
 * Copying keeps the source images list unchanged when the copy is edited.
 */
private object AlbumBuilderFromImagesCopy : (List<dev.velmevia.spotted.models.ImageObject>) -> List<dev.velmevia.spotted.models.ImageObject> {

	/**
	 * Copies the list into a mutable list.
	 */
	override operator fun invoke(list: List<dev.velmevia.spotted.models.ImageObject>): MutableList<dev.velmevia.spotted.models.ImageObject> = list.toMutableList()

}
