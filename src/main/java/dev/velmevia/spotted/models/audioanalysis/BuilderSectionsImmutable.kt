/*
 * Function object that passes a Section list through toImmutable and returns the result typed as a
 * read-only List.
 */
package dev.velmevia.spotted.models.audioanalysis

import dev.velmevia.spotted.core.toImmutable

internal object BuilderSectionsImmutable :
    (List<AudioAnalysisRetrieveResponse.Section>) -> List<AudioAnalysisRetrieveResponse.Section> {
    override fun invoke(list: List<AudioAnalysisRetrieveResponse.Section>): List<AudioAnalysisRetrieveResponse.Section> = list.toImmutable()
}
