/*
 * Exposes validation of the search response's episodes as a function object that delegates to
 * validate.
 */
package dev.velmevia.spotted.models.search

// Ensure episodes is valid
internal object EpisodesValidator : (SearchQueryResponse.Episodes) -> Unit {
    override fun invoke(episodes: SearchQueryResponse.Episodes) {
        episodes.validate()
    }

}
