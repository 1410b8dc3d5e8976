/*
 * Function object that calls validate on the given section Mode and returns Unit.
 */
package dev.velmevia.spotted.models.audioanalysis

internal object SectionModeValidator : (AudioAnalysisRetrieveResponse.Section.Mode) -> Unit {
    override fun invoke(mode: AudioAnalysisRetrieveResponse.Section.Mode) {
        mode.validate()
    }
}
