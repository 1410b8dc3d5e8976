package dev.velmevia.spotted.models.albums

internal object GenresMutableCopy : (List<String>) -> List<String> {
    /**
     * Gives a separate genre list, so later edits leave the caller's list untouched.
     */
    override fun invoke(it: List<String>): List<String> =
        it.toMutableList()

}
