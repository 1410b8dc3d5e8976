/*
 * Builds a fresh mutable list holding the same chapter objects as the input.
 */
package dev.velmevia.spotted.models.audiobooks

internal object CopyFromChapters : (List<SimplifiedChapterObject>) -> List<SimplifiedChapterObject> {
    override fun invoke(list: List<SimplifiedChapterObject>): List<SimplifiedChapterObject> = list.toMutableList()
}
