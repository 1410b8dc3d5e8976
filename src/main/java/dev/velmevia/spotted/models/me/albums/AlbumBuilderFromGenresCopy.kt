package dev.velmevia.spotted.models.me.albums

/**
 * Same shallow copy as AlbumBuilderFromAvailableMarketsCopy, kept as a separate object.
 */
internal object AlbumBuilderFromGenresCopy : (List<String>) -> List<String> {
    override fun invoke(list: List<String>) = list.toMutableList()
}
