/*
 * Function object that passes a Segment list through toImmutable and returns the result typed as a
 * read-only List.
 */
package dev.velmevia.spotted.models.audioanalysis

import dev.velmevia.spotted.core.toImmutable

internal object BuilderSegmentsImmutable : (List<AudioAnalysisRetrieveResponse.Segment>) -> List<AudioAnalysisRetrieveResponse.Segment> {
    override fun invoke(list: List<AudioAnalysisRetrieveResponse.Segment>): List<AudioAnalysisRetrieveResponse.Segment> = list.toImmutable()
}
