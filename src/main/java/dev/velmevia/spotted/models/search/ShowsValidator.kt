/*
 * Exposes validation of the search response's shows as a function object delegating to validate.
 */
package dev.velmevia.spotted.models.search

// Ensure shows is valid
internal object ShowsValidator : (SearchQueryResponse.Shows) -> Unit {
    override fun invoke(shows: SearchQueryResponse.Shows) {
        shows.validate()
    }

}
