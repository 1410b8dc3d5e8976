/*
 * Exposes validation of the search response's tracks as a function object delegating to validate.
 */
package dev.velmevia.spotted.models.search

// Ensure tracks is valid
internal object TracksValidator : (SearchQueryResponse.Tracks) -> Unit {
    override fun invoke(tracks: SearchQueryResponse.Tracks) {
        tracks.validate()
    }
}
