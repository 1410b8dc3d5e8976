/*
 * Passes a chapter list through the core toImmutable helper, packaged as a function object usable
 * wherever a list mapper fits.
 */
package dev.velmevia.spotted.models.chapters

import dev.velmevia.spotted.core.toImmutable

internal object ChaptersToImmutable :
    (List<ChapterBulkRetrieveResponse.Chapter>) -> List<ChapterBulkRetrieveResponse.Chapter> {

    override fun invoke(
        list: List<ChapterBulkRetrieveResponse.Chapter>,
    ): List<ChapterBulkRetrieveResponse.Chapter> {
        return list.toImmutable()
    }
}
