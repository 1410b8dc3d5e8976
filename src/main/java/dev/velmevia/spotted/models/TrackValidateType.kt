package dev.velmevia.spotted.models

/**
 * Errors from the type's validate reach the caller directly; nothing is caught here.
 */
internal object TrackValidateType : (dev.velmevia.spotted.models.TrackObject.Type) -> Unit {

	override operator fun invoke(type: dev.velmevia.spotted.models.TrackObject.Type) = type.validate()

}
