/*
 * Lets the search response's audiobooks be validated through a plain function-typed callback.
 */
package dev.velmevia.spotted.models.search

// Ensure audiobooks is valid
internal object AudiobooksValidator : (SearchQueryResponse.Audiobooks) -> Unit {
    override fun invoke(audiobooks: SearchQueryResponse.Audiobooks) {
        audiobooks.validate()
    }

}
