/*
 * Builds a fresh mutable list holding the same image objects as the input.
 */
package dev.velmevia.spotted.models.audiobooks

import dev.velmevia.spotted.models.ImageObject

internal object CopyFromImages : (List<ImageObject>) -> List<ImageObject> {
    override fun invoke(list: List<ImageObject>): List<ImageObject> = list.toMutableList()
}
