/*
 * Copies the mutable audiobook list into a new MutableList; the audiobooks are shared, but adding
 * or removing in one list leaves the other alone.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.AudiobookBase

private object SearchQueryResponseAudiobooksBuilderItemsCopy : (MutableList<AudiobookBase>) ->
MutableList<AudiobookBase> {
    override fun invoke(list: MutableList<AudiobookBase>): MutableList<AudiobookBase> = list.toMutableList()
}
