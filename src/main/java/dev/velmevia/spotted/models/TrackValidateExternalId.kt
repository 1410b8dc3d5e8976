/*
 * Function object that validates an external id by calling its own validate method.
 */
package dev.velmevia.spotted.models

internal object TrackValidateExternalId : (ExternalIdObject) -> Unit {

	override operator fun invoke(externalId: ExternalIdObject) = externalId.validate()

}
