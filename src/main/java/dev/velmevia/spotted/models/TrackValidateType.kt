/*
 * Function object that validates a track's type value by calling its validate method.
 */
package dev.velmevia.spotted.models

internal object TrackValidateType : (TrackObject.Type) -> Unit {

	override operator fun invoke(type: TrackObject.Type) = type.validate()

}
