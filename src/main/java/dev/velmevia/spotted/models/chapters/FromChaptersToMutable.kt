/*
 * Copies chapters into a new mutable list, so adding or removing items in the copy leaves the
 * input list untouched.
 */
package dev.velmevia.spotted.models.chapters

private object FromChaptersToMutable :
    (List<ChapterBulkRetrieveResponse.Chapter>) -> List<ChapterBulkRetrieveResponse.Chapter> {

    override fun invoke(
        list: List<ChapterBulkRetrieveResponse.Chapter>,
    ): List<ChapterBulkRetrieveResponse.Chapter> {
        return list.toMutableList()
    }
}
