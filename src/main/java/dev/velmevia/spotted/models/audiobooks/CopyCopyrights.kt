package dev.velmevia.spotted.models.audiobooks

import dev.velmevia.spotted.models.CopyrightObject

internal object CopyCopyrights : (List<CopyrightObject>) -> List<CopyrightObject> {
    override fun invoke(list: List<CopyrightObject>): List<CopyrightObject> = list.toMutableList()
}
