package dev.velmevia.spotted.models

/**
 * Returns Unit. Any failure comes only as an exception from validate.
 */
internal object TrackValidateExternalId : (dev.velmevia.spotted.models.ExternalIdObject) -> Unit {

	override operator fun invoke(externalId: dev.velmevia.spotted.models.ExternalIdObject) = externalId.validate()

}
