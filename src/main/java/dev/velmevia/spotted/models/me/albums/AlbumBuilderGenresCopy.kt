/*
 * Copies a list of genre strings into a new MutableList.
 */
package dev.velmevia.spotted.models.me.albums

internal object AlbumBuilderGenresCopy : (List<String>) -> List<String> {
    override fun invoke(list: List<String>) = list.toMutableList()
}
