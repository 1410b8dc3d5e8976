/*
 * Function object that validates an album restriction by calling its own validate method.
 */
package dev.velmevia.spotted.models

internal object AlbumValidateRestrictionCheck : (AlbumRestrictionObject) -> Unit {

	override operator fun invoke(restriction: AlbumRestrictionObject) {
		restriction.validate()
	}

}
