package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.CopyrightObject

internal object CopyrightsValidate :
    (List<CopyrightObject>) -> Unit {
    override fun invoke(list: List<CopyrightObject>) {
        list.forEach { it.validate() }
    }
}
