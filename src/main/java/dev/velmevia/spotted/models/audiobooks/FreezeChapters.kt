/*
 * Hands a chapter list to Utils.toImmutable and returns whatever list that call produces.
 */
package dev.velmevia.spotted.models.audiobooks

import dev.velmevia.spotted.core.Utils

internal object FreezeChapters : (List<SimplifiedChapterObject>) -> List<SimplifiedChapterObject> {
    override fun invoke(list: List<SimplifiedChapterObject>): List<SimplifiedChapterObject> = Utils.toImmutable(list)
}
