package dev.velmevia.spotted.models

/**
 * Any exception thrown by validate passes straight to the caller; nothing is caught.
 */
internal object AlbumValidateRestrictionCheck : (dev.velmevia.spotted.models.AlbumRestrictionObject) -> Unit {

	override operator fun invoke(restriction: dev.velmevia.spotted.models.AlbumRestrictionObject) {
		restriction.validate()
	}

}
