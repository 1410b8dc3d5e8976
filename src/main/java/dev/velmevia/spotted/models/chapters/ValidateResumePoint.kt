/*
 * Calls validate on a resume point, exposed as a function object returning Unit.
 */
package dev.velmevia.spotted.models.chapters

import dev.velmevia.spotted.models.ResumePointObject

internal object ValidateResumePoint : (ResumePointObject) -> Unit {

    override fun invoke(resumePoint: ResumePointObject) {
        resumePoint.validate()
    }
}
