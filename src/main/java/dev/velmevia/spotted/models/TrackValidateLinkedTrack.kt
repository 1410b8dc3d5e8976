/*
 * Function object that validates a linked track by calling its own validate method.
 */
package dev.velmevia.spotted.models

internal object TrackValidateLinkedTrack : (LinkedTrackObject) -> Unit {

	override operator fun invoke(linkedTrack: LinkedTrackObject) = linkedTrack.validate()

}
