/*
 * Runs validate on a chapter restriction object, wrapped as a function returning Unit.
 */
package dev.velmevia.spotted.models.chapters

import dev.velmevia.spotted.models.ChapterRestrictionObject

internal object ValidateChapterRestriction : (ChapterRestrictionObject) -> Unit {

    override fun invoke(restriction: ChapterRestrictionObject) {
        restriction.validate()
    }
}
