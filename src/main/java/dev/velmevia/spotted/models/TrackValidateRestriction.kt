package dev.velmevia.spotted.models

/**
 * Keeps no state, so one shared instance serves every restriction check.
 */
internal object TrackValidateRestriction : (dev.velmevia.spotted.models.TrackRestrictionObject) -> Unit {

	override operator fun invoke(restriction: dev.velmevia.spotted.models.TrackRestrictionObject) = restriction.validate()

}
