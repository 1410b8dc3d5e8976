/*
 * Passes the mutable audiobook list to Utils.toImmutable and returns its result typed as List,
 * which has no mutating methods.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.AudiobookBase

private object SearchQueryResponseAudiobooksBuilderBuildItems : (MutableList<AudiobookBase>) ->
List<AudiobookBase> {
    override fun invoke(list: MutableList<AudiobookBase>): List<AudiobookBase> = Utils.toImmutable(list)
}
