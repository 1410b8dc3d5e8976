package dev.velmevia.spotted.models

/**
 * A thrown exception from validate goes through unchanged, with nothing caught or wrapped.
 */
internal object TrackValidateLinkedTrack : (dev.velmevia.spotted.models.LinkedTrackObject) -> Unit {

	override operator fun invoke(linkedTrack: dev.velmevia.spotted.models.LinkedTrackObject) = linkedTrack.validate()

}
