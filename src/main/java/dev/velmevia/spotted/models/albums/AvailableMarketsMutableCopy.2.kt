package dev.velmevia.spotted.models.albums

internal object AvailableMarketsMutableCopy : (List<String>) -> List<String> {
    /**
     * Fresh copy per call; changing it leaves the caller's markets list untouched.
     */
    override fun invoke(it: List<String>): List<String> =
        it.toMutableList()

}
