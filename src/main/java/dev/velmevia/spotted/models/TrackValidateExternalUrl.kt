package dev.velmevia.spotted.models

/**
 * No checks are added here; the result rests wholly on the url object's validate.
 */
internal object TrackValidateExternalUrl : (dev.velmevia.spotted.models.ExternalUrlObject) -> Unit {

	override operator fun invoke(externalUrl: dev.velmevia.spotted.models.ExternalUrlObject) = externalUrl.validate()

}
