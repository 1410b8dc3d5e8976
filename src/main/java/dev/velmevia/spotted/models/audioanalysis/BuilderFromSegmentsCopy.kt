/*
 * Copies Segment entries into a new MutableList; the list is new, but the Segment elements are
 * shared.
 */
package dev.velmevia.spotted.models.audioanalysis

internal object BuilderFromSegmentsCopy : (List<AudioAnalysisRetrieveResponse.Segment>) -> MutableList<AudioAnalysisRetrieveResponse.Segment> {
    override fun invoke(list: List<AudioAnalysisRetrieveResponse.Segment>): MutableList<AudioAnalysisRetrieveResponse.Segment> = list.toMutableList()
}
