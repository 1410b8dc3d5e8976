/*
 * Function object that copies Segment entries into a new mutable list, so adding or removing
 * entries never alters the input.
 */
package dev.velmevia.spotted.models.audioanalysis

internal object BuilderSegmentsMutableCopy : (List<AudioAnalysisRetrieveResponse.Segment>) -> MutableList<AudioAnalysisRetrieveResponse.Segment> {
    override fun invoke(list: List<AudioAnalysisRetrieveResponse.Segment>): MutableList<AudioAnalysisRetrieveResponse.Segment> = list.toMutableList()
}
