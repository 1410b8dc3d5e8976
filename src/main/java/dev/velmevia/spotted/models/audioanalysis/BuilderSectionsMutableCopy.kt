/*
 * Function object that copies Section entries into a new mutable list, so adding or removing
 * entries never alters the input.
 */
package dev.velmevia.spotted.models.audioanalysis

internal object BuilderSectionsMutableCopy :
    (List<AudioAnalysisRetrieveResponse.Section>) -> MutableList<AudioAnalysisRetrieveResponse.Section> {
    override fun invoke(list: List<AudioAnalysisRetrieveResponse.Section>): MutableList<AudioAnalysisRetrieveResponse.Section> = list.toMutableList()
}
