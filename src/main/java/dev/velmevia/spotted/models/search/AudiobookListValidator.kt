package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.AudiobookBase

// Ensure all audiobooks within the audiobook list are valid
internal object AudiobookListValidator : (List<AudiobookBase>) -> Unit {
    /**
     * Audiobooks are checked in list order; an empty list makes no calls.
     */
    override fun invoke(audiobooks: List<AudiobookBase>) {
        audiobooks.forEach { it.validate() }
    }

}
