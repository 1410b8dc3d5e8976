package dev.velmevia.spotted.models.audioanalysis

/**
 * Shallow copy: a new list, but the same Section objects inside.
 */
internal object BuilderFromSectionsCopy : (List<AudioAnalysisRetrieveResponse.Section>) -> MutableList<AudioAnalysisRetrieveResponse.Section> {
    override fun invoke(it: List<AudioAnalysisRetrieveResponse.Section>): MutableList<AudioAnalysisRetrieveResponse.Section> = it.toMutableList()
}
