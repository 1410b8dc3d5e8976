/*
 * Copies Section entries into a new MutableList; the list is new, but the Section elements are
 * shared.
 */
package dev.velmevia.spotted.models.audioanalysis

internal object BuilderFromSectionsCopy : (List<AudioAnalysisRetrieveResponse.Section>) -> MutableList<AudioAnalysisRetrieveResponse.Section> {
    override fun invoke(list: List<AudioAnalysisRetrieveResponse.Section>): MutableList<AudioAnalysisRetrieveResponse.Section> = list.toMutableList()
}
