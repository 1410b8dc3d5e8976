/*
 * Copies a read-only audiobook list into a new MutableList in the same order, so entries can be
 * added or removed.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.AudiobookBase

private object SearchQueryResponseAudiobooksBuilderFromItems : (List<AudiobookBase>) ->
MutableList<AudiobookBase> {
    override fun invoke(list: List<AudiobookBase>): MutableList<AudiobookBase> = list.toMutableList()
}
