package dev.velmevia.spotted.models.me.albums

/**
 * Same shallow copy as AlbumBuilderFromStringsCopy, kept as a separate object.
 */
internal object AlbumBuilderFromStringsCopy2 : (List<String>) -> List<String> {
    override fun invoke(list: List<String>) = list.toMutableList()
}
