package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.CopyrightObject

internal object CopyrightsValidate :
    (List<CopyrightObject>) -> Unit {
    override fun invoke(it: List<CopyrightObject>) {
        it.forEach { it.validate() }
    }
}
