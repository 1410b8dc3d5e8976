/*
 * Exposes artist validation as a function object; any value validate returns is discarded.
 */
package dev.velmevia.spotted.models.search

// Ensure artists is valid
internal object ArtistsValidator : (SearchQueryResponse.Artists) -> Unit {
    override fun invoke(artists: SearchQueryResponse.Artists) {
        artists.validate()
    }

}
