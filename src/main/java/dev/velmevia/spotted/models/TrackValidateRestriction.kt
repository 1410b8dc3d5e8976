/*
 * Function object that validates a track restriction by calling its own validate method.
 */
package dev.velmevia.spotted.models

internal object TrackValidateRestriction : (TrackRestrictionObject) -> Unit {

	override operator fun invoke(restriction: TrackRestrictionObject) = restriction.validate()

}
