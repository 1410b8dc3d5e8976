/*
 * Function object that validates an external URL by calling its own validate method.
 */
package dev.velmevia.spotted.models

internal object TrackValidateExternalUrl : (ExternalUrlObject) -> Unit {

	override operator fun invoke(externalUrl: ExternalUrlObject) = externalUrl.validate()

}
