package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.models.CopyrightObject

internal object AlbumValidateCopyrights : (List<CopyrightObject>) -> Unit {
    override fun invoke(list: List<CopyrightObject>) = list.forEach(CopyrightObject::validate)
}
