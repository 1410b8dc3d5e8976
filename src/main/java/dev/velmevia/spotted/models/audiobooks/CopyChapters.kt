/*
 * Returns a new mutable copy of a chapter list; the elements stay shared.
 */
package dev.velmevia.spotted.models.audiobooks

internal object CopyChapters : (List<SimplifiedChapterObject>) -> List<SimplifiedChapterObject> {
    override fun invoke(list: List<SimplifiedChapterObject>): List<SimplifiedChapterObject> = list.toMutableList()
}
