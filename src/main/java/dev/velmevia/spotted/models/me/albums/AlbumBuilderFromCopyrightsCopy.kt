package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.models.CopyrightObject

internal object AlbumBuilderFromCopyrightsCopy : (List<CopyrightObject>) -> List<CopyrightObject> {
    override fun invoke(list: List<CopyrightObject>) = list.toMutableList()
}
